/*
 * 账户查询 and 账户管理 services of the bank stand-in. Each code reads the one tag per datum that the
 * app sends: typed requests (model/request) send their field names, ServiceRequest callers the tags
 * they list.
 *
 * code        request tags read                                 reply fields (list = <list><item>)
 * MBS0000070  queryFlag (AccountListRequest): "true" = only       list: acct, acctTypNm, acctStat,
 *             accounts that can pay (status 正常), otherwise      openBrchNm, acctTyp, accountBalance,
 *             every linked account                                availableBalance, frozenBalance
 * MBS0000090  acctTyp ("000" or empty = all types); acctFlg is    as MBS0000070
 *             sent but not read (ServiceRequest,
 *             ui.inner_outer.ActivityFinancialRegularEntire)
 * MBS0000030  acctNo (AccountQueryRequest; queryType not read)    openBrchNm, bal, acctTyp, openDt,
 *                                                                currencyTyp, acctStat, savePeriod,
 *                                                                avlBal, acctTypNm
 * MBS0000040  acct (SubAccountRequest; bank, reserved not read)   list: acctKind, openDt, dueDt, bal,
 *                                                                sonAccountNumber, acctStt, avlBal,
 *                                                                acctRate (×10000: "17500" is 1.75%),
 *                                                                savePeriod
 * MBS0000060  acct, startDate, endDate (yyyyMMdd), pageStart      total (records in the range); list,
 *             (1-based record, default 1), pageSize (default 4)   newest first: tranDt, transChnl,
 *             (DealListRequest)                                   debitAmt, creditAmt, loanCreditFlg
 *                                                                (D/C), bal, remark, memo, oppoAcct,
 *                                                                oppoAcctNm
 * MBS0000020  account, password (SHA-1) (AccountAddRequest;       (none)
 *             remark not read)
 * MBS0000220  accountNo (AccountDeleteRequest)                    (none)
 * MBS9000110  acct, password (SHA-1) (ServiceRequest,             lostNb; the account's status
 *             ui.Loss.ActivityAccountLossList)                    becomes 挂失
 */
package bankstub;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import bankstub.BankStub.Call;
import bankstub.BankStub.Fail;

final class AccountServices {
	private AccountServices() {}

	static void register(BankStub s) {
		s.register("MBS0000070", AccountServices::list);
		s.register("MBS0000090", AccountServices::list);
		s.register("MBS0000030", AccountServices::balance);
		s.register("MBS0000040", AccountServices::subAccounts);
		s.register("MBS0000060", AccountServices::deals);
		s.register("MBS0000020", AccountServices::link);
		s.register("MBS0000220", AccountServices::unlink);
		s.register("MBS9000110", AccountServices::reportLoss);
	}

	/** One of the logged-in customer's linked accounts. */
	static Ledger.Account mine(Call c, String acct) throws Fail {
		Ledger.Customer cu = c.customer();
		Ledger.Account a = c.ledger.accounts.get(acct);
		if (a == null) throw new Fail("200001", "账户不存在");
		if (!cu.linked.contains(acct)) throw new Fail("200006", "该账户未关联到本手机银行");
		return a;
	}

	static LocalDate date(String s, String what) throws Fail {
		try {
			return LocalDate.parse(s.replace("-", ""), Ledger.D8);
		} catch (DateTimeParseException e) {
			throw new Fail("999002", what + "格式错误");
		}
	}

	/** The dates under the tags from..to, both yyyyMMdd, checked. */
	static LocalDate[] range(Call c, String fromTag, String toTag) throws Fail {
		LocalDate from = date(c.need("起始日期", fromTag), "起始日期"), to = date(c.need("截止日期", toTag), "截止日期");
		if (from.isAfter(to)) throw new Fail("999003", "起始日期应小于截止日期");
		return new LocalDate[] {from, to};
	}

	/** The page that starts at 1-based record position start, size rows long. */
	static <T> List<T> page(List<T> all, String start, String size, int defSize) throws Fail {
		int from, n;
		try {
			from = start.isEmpty() ? 1 : Integer.parseInt(start);
			n = size.isEmpty() ? defSize : Integer.parseInt(size);
		} catch (NumberFormatException e) {
			throw new Fail("999004", "翻页参数错误");
		}
		if (from < 1 || n < 1) throw new Fail("999004", "翻页参数错误");
		return from > all.size() ? List.of() : all.subList(from - 1, Math.min(all.size(), from - 1 + n));
	}

	static void list(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		boolean payable = "true".equalsIgnoreCase(c.get("queryFlag"));
		String type = c.get("acctTyp");
		c.rsp.list();
		for (String no : cu.linked) {
			Ledger.Account a = c.ledger.accounts.get(no);
			if (payable && !Ledger.NORMAL.equals(a.status)) continue;
			if (!type.isEmpty() && !type.equals("000") && !type.equals(a.type)) continue;
			var r = c.rsp.row();
			r.put("acct", a.no);
			r.put("acctTypNm", a.typeName);
			r.put("acctStat", a.status);
			r.put("openBrchNm", a.branch);
			r.put("acctTyp", a.type);
			r.put("accountBalance", Ledger.money(a.bal));
			r.put("availableBalance", Ledger.money(a.avl()));
			r.put("frozenBalance", Ledger.money(a.frozen));
		}
	}

	static void balance(Call c) throws Fail {
		Ledger.Account a = mine(c, c.need("账号", "acctNo"));
		c.rsp.put("openBrchNm", a.branch).put("bal", Ledger.money(a.bal)).put("acctTyp", a.type).put("openDt", a.openDate)
				.put("currencyTyp", a.currency).put("acctStat", a.status).put("savePeriod", "").put("avlBal", Ledger.money(a.avl()))
				.put("acctTypNm", a.typeName);
	}

	static void subAccounts(Call c) throws Fail {
		Ledger.Account a = mine(c, c.need("账号", "acct"));
		c.rsp.list();
		for (Ledger.SubAccount s : a.subs) {
			var r = c.rsp.row();
			r.put("acctKind", s.kind);
			r.put("openDt", s.openDate);
			r.put("dueDt", s.dueDate);
			r.put("bal", Ledger.money(s.bal));
			r.put("sonAccountNumber", s.no);
			r.put("acctStt", s.status);
			r.put("avlBal", Ledger.money(s.bal));
			r.put("acctRate", s.rate);
			r.put("savePeriod", s.period);
		}
	}

	static void deals(Call c) throws Fail {
		Ledger.Account a = mine(c, c.need("账号", "acct"));
		LocalDate[] d = range(c, "startDate", "endDate");
		String from = d[0].format(Ledger.D8), to = d[1].format(Ledger.D8);
		List<Ledger.Deal> hits = new ArrayList<>();
		for (Ledger.Deal x : a.deals) if (x.date.compareTo(from) >= 0 && x.date.compareTo(to) <= 0) hits.add(x);
		Collections.reverse(hits); // newest first
		c.rsp.put("total", hits.size()).list();
		for (Ledger.Deal x : page(hits, c.get("pageStart"), c.get("pageSize"), 4)) {
			var r = c.rsp.row();
			r.put("tranDt", x.date);
			r.put("transChnl", x.channel);
			r.put("debitAmt", Ledger.money(x.debit));
			r.put("creditAmt", Ledger.money(x.credit));
			r.put("loanCreditFlg", x.credit > 0 ? "C" : "D");
			r.put("bal", Ledger.money(x.balAfter));
			r.put("remark", x.remark);
			r.put("memo", x.memo);
			r.put("oppoAcct", x.oppAcct);
			r.put("oppoAcctNm", x.oppName);
		}
	}

	static void link(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		String no = c.need("账号", "account");
		String pwd = c.need("账户密码", "password");
		Ledger.Account a = c.ledger.accounts.get(no);
		if (a == null) throw new Fail("200001", "账户不存在");
		if (!cu.id.equals(a.holder)) throw new Fail("200007", "该账户不属于当前客户");
		if (cu.linked.contains(no)) throw new Fail("200008", "该账户已关联");
		if (!Ledger.pwdOk(a.pwdHash, pwd)) throw new Fail("200004", "账户密码错误");
		cu.linked.add(no);
	}

	static void unlink(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		String no = c.need("账号", "accountNo");
		mine(c, no);
		if (cu.linked.size() == 1) throw new Fail("200009", "至少须保留一个关联账户");
		cu.linked.remove(no);
	}

	static void reportLoss(Call c) throws Fail {
		Ledger.Account a = mine(c, c.need("账号", "acct"));
		String pwd = c.need("账户密码", "password");
		if (Ledger.LOST.equals(a.status)) throw new Fail("200010", "该账户已挂失");
		if (!Ledger.pwdOk(a.pwdHash, pwd)) throw new Fail("200004", "账户密码错误");
		a.status = Ledger.LOST;
		String lostNb = "GS" + c.ledger.nextSeq(LocalDateTime.now());
		BankStub.log("account " + a.no + " reported lost, lostNb " + lostNb);
		c.rsp.put("lostNb", lostNb);
	}
}
