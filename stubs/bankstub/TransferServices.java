/*
 * Payee and same-bank transfer services of the bank stand-in. Each code reads the one tag per datum
 * that the app sends (typed requests: their field names); where two screens send one code with
 * different tags, both are read (a|b, the first non-empty one is used) and the screens are named.
 *
 * code        request tags read                                 reply fields (list = <list><item>)
 * MBS0000110  queryType: "0" same-bank, "2" other-bank, else      list: pyeAcctNb, pyeNm, pyeOthNm,
 *             all (GatherMagRequest, PayeeListRequest)          pyeAcctSvcrNm, openBranchName,
 *                                                                 receiveBranchId
 * MBS0000120  acctNb, name, otherName, type ("0"/"2"), orgId,     (none)
 *             orgName (AddPayeeRequest; remark not read)
 * MBS0000140  acctNo|accountNo: acctNo from ui.ActivityGatherDel  (none)
 *             (GatherDelRequest, same-bank payee), accountNo
 *             from ui.GatherOuterDel (PayeeDeleteRequest,
 *             other-bank payee)
 * MBS1000110  payAcct, rcvAcct, rcvName (optional), amount,       seqNb, fee, transAmt
 *             memo, savePayee ("1" = save), smsSeq
 *             (TransferRequest; currency, channel, remark not
 *             read); "sends" a 6-digit SMS code (logged)
 * MBS1000120  seqNb, smsCode, password|payPwd (SHA-1 of the pay   seqNb, transAmt, fee, payCardAcctNb,
 *             account's password), mobile (payee's, for a         rcvAcct
 *             notice): InnerTransferConfirmRequest (ui.ActivityInnerConfirm,
 *             ui.SameName.ActivitySameNameConfirm,
 *             ui.inner_outer.ActivityFinancialCurrentpartialCheck)
 *             sends password; AlipayConfirmRequest
 *             (ui.Alipay.ActivityAlipayConfirm) sends payPwd (its
 *             SMS code goes as checkCode, which is not read).
 *             PhoneServices' MBS1000320 also confirms through
 *             here, with payPwd
 * MBS0000230  acctNo, startDate, endDate (yyyyMMdd), pageNo       turnPageTotalQnt (records in the
 *             (1-based record, default 1), pageSize (default 5)   range); list, newest first: tranDt
 *             (ImageRequest)                                      (yyyyMMddHHmmss), pyeAcctNb, pyeNm,
 *                                                                tranAmt, tramway, tranSt, tranSttCd
 *                                                                ("20" = success), fee, rcvAcctSvcr,
 *                                                                openBrchNm, serialNo, memo
 * MBS9000210 (SMS code resend) is registered by PhoneServices, which calls resendSms here.
 * A wrong SMS code uses the app's code "401", which its confirm screens show in a dialog (try again);
 * a wrong password (300015, the transfer stays pending) and other failures open the failure page;
 * a pending transfer older than 10 minutes gets the app's time-out code "800005".
 */
package bankstub;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import bankstub.BankStub.Call;
import bankstub.BankStub.Fail;

final class TransferServices {
	private TransferServices() {}

	static final long PENDING_MILLIS = 10 * 60 * 1000;
	static final int MAX_TRIES = 3;

	static void register(BankStub s) {
		s.register("MBS0000110", TransferServices::payees);
		s.register("MBS0000120", TransferServices::addPayee);
		s.register("MBS0000140", TransferServices::deletePayee);
		s.register("MBS1000110", TransferServices::submit);
		s.register("MBS1000120", TransferServices::confirm);
		s.register("MBS0000230", TransferServices::records);
	}

	static void payees(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		String type = c.get("queryType");
		c.rsp.list();
		for (Ledger.Payee p : cu.payees) {
			if ((type.equals("0") || type.equals("2")) && !type.equals(p.type)) continue;
			var r = c.rsp.row();
			r.put("pyeAcctNb", p.acct);
			r.put("pyeNm", p.name);
			r.put("pyeOthNm", p.otherName);
			r.put("pyeAcctSvcrNm", p.bank);
			r.put("openBranchName", p.branch);
			r.put("receiveBranchId", p.branchId);
		}
	}

	static void addPayee(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		String acct = c.need("收款人账号", "acctNb");
		String name = c.need("收款人户名", "name");
		String type = "2".equals(c.get("type")) ? "2" : "0";
		if (acct.length() < 10 || acct.length() > 32) throw new Fail("300001", "收款人账号应为10-32位");
		for (Ledger.Payee p : cu.payees) if (p.acct.equals(acct)) throw new Fail("300002", "该收款人已存在");
		Ledger.Account a = c.ledger.accounts.get(acct);
		Ledger.Payee p = new Ledger.Payee();
		p.acct = acct;
		p.name = name;
		p.otherName = c.get("otherName");
		p.type = type;
		if (type.equals("0")) {
			if (a == null) throw new Fail("200001", "收款账号不存在");
			if (!c.ledger.holder(a).name.equals(name)) throw new Fail("300003", "收款人户名与账号不符");
			p.bank = Ledger.BANK;
			p.branch = a.branch;
			p.orgId = p.branchId = "";
		} else {
			if (a != null) throw new Fail("300004", "该账号为本行账号，请添加本行收款人");
			p.orgId = c.get("orgId");
			p.bank = c.get("orgName");
			if (p.bank.isEmpty() && p.orgId.isEmpty()) throw new Fail("999001", "收款银行不能为空");
			p.branch = p.bank;
			p.branchId = p.orgId;
		}
		cu.payees.add(p);
	}

	static void deletePayee(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		String acct = c.need("收款人账号", "acctNo", "accountNo");
		for (Iterator<Ledger.Payee> i = cu.payees.iterator(); i.hasNext();)
			if (i.next().acct.equals(acct)) { i.remove(); return; }
		throw new Fail("300005", "收款人不存在");
	}

	/** Checks that payAcct may pay amount + fee to the same-bank account rcv. */
	static void check(Call c, Ledger.Account pay, Ledger.Account rcv, long amount, long fee) throws Fail {
		if (!Ledger.NORMAL.equals(pay.status)) throw new Fail("200002", "付款账户状态异常：" + pay.status);
		if (rcv == null) throw new Fail("200001", "收款账号不存在");
		if (!Ledger.NORMAL.equals(rcv.status)) throw new Fail("200003", "收款账户状态异常，不能入账");
		if (pay.no.equals(rcv.no)) throw new Fail("300006", "收款人账号与付款账号不能相同");
		if (pay.avl() < amount + fee) throw new Fail("200005", "账户可用余额不足");
	}

	static void submit(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		Ledger.Account pay = AccountServices.mine(c, c.need("付款账号", "payAcct"));
		String rcvNo = c.need("收款人账号", "rcvAcct");
		Ledger.Account rcv = c.ledger.accounts.get(rcvNo);
		String rcvName = c.get("rcvName");
		long amount;
		try {
			amount = Ledger.cents(c.need("转账金额", "amount"));
		} catch (ArithmeticException | NumberFormatException e) {
			throw new Fail("300007", "转账金额有误");
		}
		if (amount <= 0) throw new Fail("300007", "转账金额有误");
		if (amount > 200000000) throw new Fail("300008", "转账金额超过单笔限额");
		long fee = Ledger.fee(amount, false);
		check(c, pay, rcv, amount, fee);
		if (!rcvName.isEmpty() && !c.ledger.holder(rcv).name.equals(rcvName)) throw new Fail("300003", "收款人户名与账号不符");
		Ledger.Pending p = new Ledger.Pending();
		p.seqNb = c.ledger.nextSeq(LocalDateTime.now());
		p.code = c.code;
		p.custId = cu.id;
		p.payAcct = pay.no;
		p.rcvAcct = rcv.no;
		p.rcvName = c.ledger.holder(rcv).name;
		p.amount = amount;
		p.fee = fee;
		p.memo = c.get("memo");
		p.savePayee = c.get("savePayee");
		p.smsSeq = c.get("smsSeq");
		p.created = System.currentTimeMillis();
		c.ledger.pending.put(p.seqNb, p);
		sendSms(c, cu, p);
		c.rsp.put("seqNb", p.seqNb).put("fee", Ledger.money(fee)).put("transAmt", Ledger.money(amount));
	}

	static void sendSms(Call c, Ledger.Customer cu, Ledger.Pending p) {
		p.smsCode = c.stub.digits(6);
		p.tries = 0;
		p.created = System.currentTimeMillis();
		c.stub.sms(cu.mobile, p.smsCode, "您向尾号" + p.rcvAcct.substring(p.rcvAcct.length() - 4) + "账户转账" + Ledger.money(p.amount)
				+ "元，验证码" + p.smsCode + (p.smsSeq.isEmpty() ? "" : "，序号" + p.smsSeq) + "（" + p.code + " seqNb " + p.seqNb + "）");
	}

	static void confirm(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		String seqNb = c.need("交易流水号", "seqNb");
		String sms = c.need("短信验证码", "smsCode");
		String pwd = c.need("交易密码", "password", "payPwd");
		Ledger.Pending p = c.ledger.pending.get(seqNb);
		if (p == null || !p.custId.equals(cu.id)) throw new Fail("300010", "交易流水不存在或已失效");
		if (System.currentTimeMillis() - p.created > PENDING_MILLIS) {
			c.ledger.pending.remove(seqNb);
			throw new Fail("800005", "交易已超时，请重新提交");
		}
		Ledger.Account pay = c.ledger.accounts.get(p.payAcct), rcv = c.ledger.accounts.get(p.rcvAcct);
		if (!p.smsCode.equals(sms)) {
			if (++p.tries >= MAX_TRIES) {
				c.ledger.pending.remove(seqNb);
				throw new Fail("300012", "短信验证码错误次数过多，交易已取消");
			}
			throw new Fail("401", "短信验证码错误");
		}
		if (!Ledger.pwdOk(pay.pwdHash, pwd)) {
			if (++p.tries >= MAX_TRIES) {
				c.ledger.pending.remove(seqNb);
				throw new Fail("300013", "交易密码错误次数过多，交易已取消");
			}
			throw new Fail("300015", "交易密码错误");
		}
		c.ledger.pending.remove(seqNb);
		check(c, pay, rcv, p.amount, p.fee);
		Ledger.Transfer t = c.ledger.transferInner(pay, rcv, p.amount, p.memo, LocalDateTime.now(), "手机银行", p.seqNb);
		if ("1".equals(p.savePayee) && cu.payees.stream().noneMatch(x -> x.acct.equals(rcv.no))) {
			Ledger.Payee y = new Ledger.Payee();
			y.acct = rcv.no;
			y.name = p.rcvName;
			y.otherName = y.orgId = y.branchId = "";
			y.type = "0";
			y.bank = Ledger.BANK;
			y.branch = rcv.branch;
			cu.payees.add(y);
		}
		String mobile = c.get("mobile");
		if (!mobile.isEmpty()) BankStub.log("SMS to " + mobile + ": " + cu.name + "向您尾号" + rcv.no.substring(rcv.no.length() - 4) + "的账户转入" + Ledger.money(p.amount) + "元");
		c.rsp.put("seqNb", t.seqNb).put("transAmt", Ledger.money(p.amount)).put("fee", Ledger.money(p.fee))
				.put("payCardAcctNb", pay.no).put("rcvAcct", rcv.no);
	}

	static void records(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		Ledger.Account a = AccountServices.mine(c, c.need("账号", "acctNo"));
		LocalDate[] d = AccountServices.range(c, "startDate", "endDate");
		String from = d[0].format(Ledger.D8), to = d[1].format(Ledger.D8);
		List<Ledger.Transfer> hits = new ArrayList<>();
		for (int i = cu.transfers.size() - 1; i >= 0; i--) { // newest first
			Ledger.Transfer t = cu.transfers.get(i);
			String day = t.time.substring(0, 8);
			if (t.payAcct.equals(a.no) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) hits.add(t);
		}
		c.rsp.put("turnPageTotalQnt", hits.size()).list();
		for (Ledger.Transfer t : AccountServices.page(hits, c.get("pageNo"), c.get("pageSize"), 5)) {
			var r = c.rsp.row();
			r.put("tranDt", t.time);
			r.put("pyeAcctNb", t.pyeAcct);
			r.put("pyeNm", t.pyeName);
			r.put("tranAmt", Ledger.money(t.amount));
			r.put("tramway", t.way);
			r.put("tranSt", t.status);
			r.put("tranSttCd", t.statusCode);
			r.put("fee", Ledger.money(t.fee));
			r.put("rcvAcctSvcr", t.bank);
			r.put("openBrchNm", t.branch);
			r.put("serialNo", t.seqNb);
			r.put("memo", t.memo);
		}
	}

	/** Called by PhoneServices.resendSms (MBS9000210): a new SMS code for the newest pending of the code in MBS. */
	static void resendSms(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		String code = c.get("MBS");
		Ledger.Pending newest = null;
		for (Ledger.Pending p : c.ledger.pending.values())
			if (p.custId.equals(cu.id) && (code.isEmpty() || code.equals(p.code))) newest = p;
		if (newest == null) throw new Fail("300014", "没有待确认的交易");
		sendSms(c, cu, newest);
	}
}
