/*
 * 跨行转账 and branch look-up services of the bank stand-in. Each code reads the tags its typed
 * request (model/request) sends, which are that class's field names.
 *
 * code        request tags read                                 reply fields (list = <list><item>)
 * MBS0000010  BankQueryRequest: bankId (the bank's org number,     totalPages (the number of branches
 *             e.g. "102"), provinceId, cityId (may be empty for    found, which the app compares with
 *             orgs 314 and 402: the whole province), bankName      the rows it has); list: bankId (the
 *             (keyword in the branch name), startIndex (1-based,   branch's 12-digit number), bankName
 *             default 1), pageSize (default 10); queryType is
 *             not read
 * MBS1000210  OuterTransferRequest: payAccount, gatherNum,        seqNb, fee, transAmt
 *             gatherName, gatherOrg, gatherOrgId (at least one of
 *             the two), amount, memo, transferType ("1" = save the
 *             payee), sequence (SMS sequence number); currency and
 *             isRapid are not read (both ways are booked alike);
 *             "sends" a 6-digit SMS code
 * MBS1000220  OuterTransferConfirmRequest: seqNo, smsCode,        transAmt, fee, pyeAcctNb, pyrAcctNb,
 *             password (SHA-1 of the pay account's password),     pyeNm
 *             mobile (payee's, for a notice)
 * The fee follows Ledger.fee for other banks; amount and fee leave the pay account on confirm, and
 * the transfer is recorded as sent to the payee's bank. A wrong SMS code or password gets "401"
 * (the confirm screen shows a dialog); the third wrong try cancels the transfer.
 */
package bankstub;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import bankstub.BankStub.Call;
import bankstub.BankStub.Fail;

final class OuterServices {
	private OuterServices() {}

	/** Branches of other banks: org|province|city|branch number|name (the codes of nxy_lbank.db). */
	static final String[] BRANCHES = {
		"102|130000|130100|102121000123|中国工商银行石家庄中山路支行", "102|130000|130100|102121000018|中国工商银行石家庄长安支行",
		"102|130000|130100|102121000026|中国工商银行石家庄新华支行", "102|130000|130100|102121000034|中国工商银行石家庄桥西支行",
		"102|130000|130100|102121000042|中国工商银行石家庄裕华支行", "102|130000|130100|102121000059|中国工商银行石家庄和平路支行",
		"102|130000|130100|102121000067|中国工商银行石家庄建设大街支行", "102|130000|130100|102121000075|中国工商银行石家庄槐安路支行",
		"102|130000|130100|102121000083|中国工商银行石家庄友谊大街支行", "102|130000|130100|102121000091|中国工商银行石家庄胜利大街支行",
		"102|130000|130100|102121000104|中国工商银行石家庄自强路支行", "102|130000|130100|102121000112|中国工商银行石家庄谈固支行",
		"102|130000|130600|102134000015|中国工商银行保定裕华路支行", "102|130000|130600|102134000023|中国工商银行保定东风路支行",
		"102|110000|110100|102100000030|中国工商银行北京西单支行", "102|110000|110100|102100000048|中国工商银行北京王府井支行",
		"103|130000|130100|103121000015|中国农业银行石家庄中山支行", "103|130000|130100|103121000023|中国农业银行石家庄长安支行",
		"104|130000|130100|104121000014|中国银行石家庄裕华支行", "105|130000|130200|105124000011|中国建设银行唐山新华道支行",
		"105|130000|130100|105121000016|中国建设银行石家庄建华支行", "301|130000|130100|301121000019|交通银行石家庄分行营业部",
		"308|130000|130100|308121000012|招商银行石家庄分行营业部", "302|130000|130100|302121000010|中信银行石家庄分行营业部",
		"309|130000|130100|309121000017|兴业银行石家庄分行营业部", "403|130000|130100|403121000013|中国邮政储蓄银行石家庄市分行营业部",
		"403|130000|130600|403134000019|中国邮政储蓄银行保定市分行营业部", "402|130000|130100|402121000009|河北省农村信用社联合社营业部",
		"402|130000|130100|402121000025|石家庄市长安区农村信用合作联社", "402|130000|130200|402124000014|唐山市路南区农村信用合作联社",
	};

	/** The payee's bank of each submitted transfer that waits for its confirmation, by seqNb. */
	static final Map<String, Ledger.Payee> TO = new ConcurrentHashMap<>();

	static void register(BankStub s) {
		s.register("MBS0000010", OuterServices::branches);
		s.register("MBS1000210", OuterServices::submit);
		s.register("MBS1000220", OuterServices::confirm);
	}

	static void branches(Call c) throws Fail {
		c.customer();
		String org = c.need("开户行所在银行", "bankId"), province = c.need("开户行所在省", "provinceId");
		String city = c.get("cityId"), key = c.get("bankName");
		List<String[]> hits = new ArrayList<>();
		for (String b : BRANCHES) {
			String[] f = b.split("\\|");
			if (f[0].equals(org) && f[1].equals(province) && (city.isEmpty() || f[2].equals(city)) && f[4].contains(key)) hits.add(f);
		}
		if (hits.isEmpty()) throw new Fail("300020", "未查询到符合条件的开户行");
		c.rsp.put("totalPages", hits.size()).list();
		for (String[] f : AccountServices.page(hits, c.get("startIndex"), c.get("pageSize"), 10)) {
			var r = c.rsp.row();
			r.put("bankId", f[3]);
			r.put("bankName", f[4]);
		}
	}

	static void submit(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		Ledger.Account pay = AccountServices.mine(c, c.need("付款账号", "payAccount"));
		String rcvNo = c.need("收款人账号", "gatherNum"), rcvName = c.need("收款人户名", "gatherName");
		if (rcvNo.length() < 10 || rcvNo.length() > 32) throw new Fail("300001", "收款人账号应为10-32位");
		if (c.ledger.accounts.containsKey(rcvNo)) throw new Fail("300004", "该账号为本行账号，请使用行内转账");
		Ledger.Payee to = new Ledger.Payee();
		to.acct = rcvNo;
		to.name = rcvName;
		to.otherName = "";
		to.type = "2";
		to.bank = to.branch = c.get("gatherOrg");
		to.orgId = to.branchId = c.get("gatherOrgId");
		if (to.bank.isEmpty() && to.orgId.isEmpty()) throw new Fail("999001", "收款人开户行不能为空");
		long amount;
		try {
			amount = Ledger.cents(c.need("转账金额", "amount"));
		} catch (ArithmeticException | NumberFormatException e) {
			throw new Fail("300007", "转账金额有误");
		}
		if (amount <= 0) throw new Fail("300007", "转账金额有误");
		if (amount > 200000000) throw new Fail("300008", "转账金额超过单笔限额");
		long fee = Ledger.fee(amount, true);
		payable(pay, amount, fee);
		Ledger.Pending p = new Ledger.Pending();
		p.seqNb = c.ledger.nextSeq(LocalDateTime.now());
		p.code = c.code;
		p.custId = cu.id;
		p.payAcct = pay.no;
		p.rcvAcct = rcvNo;
		p.rcvName = rcvName;
		p.amount = amount;
		p.fee = fee;
		p.memo = c.get("memo");
		p.savePayee = c.get("transferType");
		p.smsSeq = c.get("sequence");
		c.ledger.pending.put(p.seqNb, p);
		TO.put(p.seqNb, to);
		TransferServices.sendSms(c, cu, p);
		c.rsp.put("seqNb", p.seqNb).put("fee", Ledger.money(fee)).put("transAmt", Ledger.money(amount));
	}

	static void payable(Ledger.Account pay, long amount, long fee) throws Fail {
		if (!Ledger.NORMAL.equals(pay.status)) throw new Fail("200002", "付款账户状态异常：" + pay.status);
		if (pay.avl() < amount + fee) throw new Fail("200005", "账户可用余额不足");
	}

	static void confirm(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		String seqNb = c.need("交易流水号", "seqNo");
		String sms = c.need("短信验证码", "smsCode");
		String pwd = c.need("交易密码", "password");
		Ledger.Pending p = c.ledger.pending.get(seqNb);
		if (p == null || !p.custId.equals(cu.id) || !"MBS1000210".equals(p.code)) throw new Fail("300010", "交易流水不存在或已失效");
		if (System.currentTimeMillis() - p.created > TransferServices.PENDING_MILLIS) {
			drop(c, seqNb);
			throw new Fail("300011", "交易已超时，请重新提交");
		}
		Ledger.Account pay = c.ledger.accounts.get(p.payAcct);
		boolean smsOk = p.smsCode.equals(sms);
		if (!smsOk || !Ledger.pwdOk(pay.pwdHash, pwd)) {
			if (++p.tries >= TransferServices.MAX_TRIES) {
				drop(c, seqNb);
				throw new Fail(smsOk ? "300013" : "300012", (smsOk ? "交易密码" : "短信验证码") + "错误次数过多，交易已取消");
			}
			throw new Fail("401", smsOk ? "交易密码错误" : "短信验证码错误");
		}
		Ledger.Payee to = TO.get(seqNb);
		drop(c, seqNb);
		payable(pay, p.amount, p.fee);
		Ledger.Transfer t = c.ledger.transferOut(pay, to, p.amount, p.memo, LocalDateTime.now());
		t.seqNb = p.seqNb;
		if ("1".equals(p.savePayee) && cu.payees.stream().noneMatch(x -> x.acct.equals(to.acct))) cu.payees.add(to);
		String mobile = c.get("mobile");
		if (!mobile.isEmpty()) BankStub.log("SMS to " + mobile + ": " + cu.name + "向您尾号" + to.acct.substring(to.acct.length() - 4) + "的" + to.bank + "账户汇入" + Ledger.money(p.amount) + "元");
		c.rsp.put("transAmt", Ledger.money(p.amount)).put("fee", Ledger.money(p.fee)).put("pyeAcctNb", to.acct).put("pyrAcctNb", pay.no).put("pyeNm", to.name);
	}

	static void drop(Call c, String seqNb) {
		c.ledger.pending.remove(seqNb);
		TO.remove(seqNb);
	}
}
