/*
 * 手机转账 and 手机充值 services of the bank stand-in.
 *
 * code        request tags read                                 reply fields (list = <list><item>)
 * MBS1000310  pyrAcctNb, currencyTyp, transAmt, isSavePyeAcct     seqNb, pyeAcctNb (the payee's
 *             ("1" = save the payee), addMsg (memo), pyePhone,    account, masked), fee; "sends" a
 *             pyeNm (must be the holder's name), tranNumber        6-digit SMS code (logged); the
 *             (ignored); the payee account is the first linked    payee mobile must belong to a
 *             account of the customer with that mobile number     customer of the bank
 * MBS1000320  seqNb, checkCode, payPwd (SHA-1 of the pay          as MBS1000120 (TransferServices):
 *             account's password), bPhoneNumber (payee notice)    the money moves, a record
 *                                                                "手机号转账" is kept
 * MBS9000210  MBS (the code the screen names; the phone confirm   (none); a new SMS code for the newest
 *             screen sends MBS1000110) (ServiceRequest,           pending of that code
 *             util.SmsCodeClickListener)                          (TransferServices.resendSms), else for
 *                                                                the session's newest pending
 * MBS2000110  mobileNumber (11 digits)                            provider (carrier by number prefix);
 *                                                                list: caseId, showAmt (face value),
 *                                                                payAmt (price)
 * MBS2000120  mobileNumber, seqNb (a caseId of that carrier),     seqNb (the held recharge), transAmt
 *             smsId (ignored)                                     (price); "sends" a 6-digit SMS code
 * MBS2000130  seqNb, verifyCode, password (SHA-1 of the           (none); debits the account
 *             account's password), account, innerMobile           ("话费充值", memo = mobile)
 * A wrong SMS code or password answers "401" (the app shows it in a dialog, the user may try again);
 * other failures open the app's failure page.
 */
package bankstub;

import java.time.LocalDate;
import java.time.LocalDateTime;

import bankstub.BankStub.Call;
import bankstub.BankStub.Fail;

final class PhoneServices {
	private PhoneServices() {}

	static final String TRANSFER = "MBS1000310", RECHARGE = "MBS2000120";
	/** Carrier: caseId prefix, name, number prefixes, price per mille of the face value. */
	static final String[][] CARRIERS = {
		{"YD", "中国移动", "134 135 136 137 138 139 147 150 151 152 157 158 159 178 182 183 184 187 188 198", "998"},
		{"LT", "中国联通", "130 131 132 145 155 156 166 175 176 185 186", "995"},
		{"DX", "中国电信", "133 149 153 173 177 180 181 189 199", "997"}};
	static final int[] FACES = {30, 50, 100, 200};

	static void register(BankStub s) {
		s.register(TRANSFER, PhoneServices::transfer);
		s.register("MBS1000320", PhoneServices::confirmTransfer);
		s.register("MBS9000210", PhoneServices::resendSms);
		s.register("MBS2000110", PhoneServices::cases);
		s.register(RECHARGE, PhoneServices::hold);
		s.register("MBS2000130", PhoneServices::recharge);
	}

	static long amount(String s) throws Fail {
		try {
			long a = Ledger.cents(s);
			if (a > 0) return a;
		} catch (ArithmeticException | NumberFormatException e) {
		}
		throw new Fail("300007", "转账金额有误");
	}

	/** Keeps p (filled by the caller) as this session's pending and "sends" its SMS code. */
	static Ledger.Pending pend(Call c, Ledger.Customer cu, Ledger.Pending p) {
		p.seqNb = c.ledger.nextSeq(LocalDateTime.now());
		p.code = c.code;
		p.custId = cu.id;
		p.smsSeq = "";
		c.ledger.pending.put(p.seqNb, p);
		sms(c, cu, p);
		return p;
	}

	static void sms(Call c, Ledger.Customer cu, Ledger.Pending p) {
		if (!RECHARGE.equals(p.code)) {
			TransferServices.sendSms(c, cu, p);
			return;
		}
		p.smsCode = c.stub.digits(6);
		p.tries = 0;
		p.created = System.currentTimeMillis();
		c.stub.sms(cu.mobile, p.smsCode, "您为手机号" + p.rcvAcct + "充值" + p.memo + "元，支付" + Ledger.money(p.amount) + "元，验证码" + p.smsCode + "（" + p.code + " seqNb " + p.seqNb + "）");
	}

	/** The pending of this session under seqNb, made by code, not timed out. */
	static Ledger.Pending mine(Call c, String seqNb, String code) throws Fail {
		Ledger.Pending p = c.ledger.pending.get(seqNb);
		if (p == null || !p.custId.equals(c.customer().id) || !code.equals(p.code)) throw new Fail("300010", "交易流水不存在或已失效");
		if (System.currentTimeMillis() - p.created > TransferServices.PENDING_MILLIS) {
			c.ledger.pending.remove(seqNb);
			throw new Fail("300011", "交易已超时，请重新提交");
		}
		return p;
	}

	/** A wrong SMS code or password: "401" to try again, the pending cancelled after MAX_TRIES. */
	static void wrong(Call c, Ledger.Pending p, String what) throws Fail {
		if (++p.tries >= TransferServices.MAX_TRIES) {
			c.ledger.pending.remove(p.seqNb);
			throw new Fail("300012", what + "错误次数过多，交易已取消");
		}
		throw new Fail("401", what + "错误");
	}

	static void transfer(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		Ledger.Account pay = AccountServices.mine(c, c.need("付款账号", "pyrAcctNb"));
		String phone = c.need("收款人手机号", "pyePhone"), name = c.need("收款人户名", "pyeNm");
		long amount = amount(c.need("转账金额", "transAmt"));
		Ledger.Customer to = null;
		for (Ledger.Customer x : c.ledger.customers.values()) if (x.mobile.equals(phone)) to = x;
		if (to == null || to.linked.isEmpty()) throw new Fail("300020", "该手机号未开通本行手机号转账");
		if (!to.name.equals(name)) throw new Fail("300003", "收款人户名与手机号不符");
		Ledger.Account rcv = c.ledger.accounts.get(to.linked.get(0));
		TransferServices.check(c, pay, rcv, amount, 0);
		Ledger.Pending p = new Ledger.Pending();
		p.payAcct = pay.no;
		p.rcvAcct = rcv.no;
		p.rcvName = to.name;
		p.amount = amount;
		p.memo = c.get("addMsg");
		p.savePayee = c.get("isSavePyeAcct");
		pend(c, cu, p);
		c.rsp.put("seqNb", p.seqNb).put("pyeAcctNb", rcv.no.substring(0, 4) + "****" + rcv.no.substring(rcv.no.length() - 4)).put("fee", Ledger.money(0));
	}

	/** Checks the pending is a phone transfer, then confirms it as TransferServices does for MBS1000120. */
	static void confirmTransfer(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		mine(c, c.need("交易流水号", "seqNb"), TRANSFER);
		c.req.put("smsCode", c.get("checkCode"));
		c.req.put("mobile", c.get("bPhoneNumber"));
		TransferServices.confirm(c);
		cu.transfers.get(cu.transfers.size() - 1).way = "手机号转账";
	}

	static void resendSms(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		String code = c.get("MBS");
		Ledger.Pending newest = null;
		for (Ledger.Pending p : c.ledger.pending.values()) {
			if (!p.custId.equals(cu.id)) continue;
			if (p.code.equals(code)) {
				TransferServices.resendSms(c);
				return;
			}
			newest = p;
		}
		if (newest == null) throw new Fail("300014", "没有待确认的交易");
		sms(c, cu, newest);
	}

	/** The carrier row of an 11-digit mobile number. */
	static String[] carrier(String mobile) throws Fail {
		if (!mobile.matches("1\\d{10}")) throw new Fail("300030", "手机号码格式有误");
		for (String[] k : CARRIERS) if ((" " + k[2] + " ").contains(" " + mobile.substring(0, 3) + " ")) return k;
		throw new Fail("300031", "暂不支持该号段充值");
	}

	static long price(String[] k, int face) { return face * Long.parseLong(k[3]) / 10; }

	static void cases(Call c) throws Fail {
		c.customer();
		String[] k = carrier(c.need("手机号码", "mobileNumber"));
		c.rsp.put("provider", k[1]).list();
		for (int face : FACES) {
			var r = c.rsp.row();
			r.put("caseId", k[0] + face);
			r.put("showAmt", face);
			r.put("payAmt", Ledger.money(price(k, face)));
		}
	}

	static void hold(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		String mobile = c.need("手机号码", "mobileNumber"), caseId = c.need("充值面额", "seqNb");
		String[] k = carrier(mobile);
		Ledger.Pending p = new Ledger.Pending();
		for (int face : FACES) {
			if (!caseId.equals(k[0] + face)) continue;
			p.rcvAcct = mobile;
			p.rcvName = k[1];
			p.memo = String.valueOf(face);
			p.amount = price(k, face);
			pend(c, cu, p);
			c.rsp.put("seqNb", p.seqNb).put("transAmt", Ledger.money(p.amount));
			return;
		}
		throw new Fail("300032", "充值面额不存在");
	}

	static void recharge(Call c) throws Fail {
		Ledger.Pending p = mine(c, c.need("交易流水号", "seqNb"), RECHARGE);
		Ledger.Account a = AccountServices.mine(c, c.need("付款账号", "account"));
		if (!p.smsCode.equals(c.need("短信验证码", "verifyCode"))) wrong(c, p, "短信验证码");
		if (!Ledger.pwdOk(a.pwdHash, c.need("交易密码", "password"))) wrong(c, p, "交易密码");
		c.ledger.pending.remove(p.seqNb);
		if (!Ledger.NORMAL.equals(a.status)) throw new Fail("200002", "付款账户状态异常：" + a.status);
		if (a.avl() < p.amount) throw new Fail("200005", "账户可用余额不足");
		c.ledger.post(a, LocalDate.now(), p.amount, 0, "手机银行", "话费充值", p.rcvAcct, "", p.rcvName);
		String notice = c.get("innerMobile");
		if (!notice.isEmpty()) BankStub.log("SMS to " + notice + ": 手机号" + p.rcvAcct + "已充值" + p.memo + "元");
	}
}
