/*
 * Loan services of the bank stand-in (贷款管理). Each customer's loans live in this file's book,
 * one per ledger: a loan account with its repay card (a deposit account of the ledger), contract,
 * type, branch, rate (‰ a month), term, dates, state, its credit line (合约额度, valid until a date)
 * and its drawdowns (借据: amount, principal still owed, dates). The loan's amount and balance are
 * the sums over its drawdowns; the line's available amount is its limit less the balance.
 * The self-service screens send the account picked from the customer's own accounts as loanAcct:
 * a loanAcct matches a loan by its own number or by its repay card.
 *
 * code        request tags read                                  reply fields (list = <list><item>)
 * MBS5000210  (none)                                              list: loanAcct, loanTypNm
 * MBS5000220  loanAcct                                            repayCardAcctNb, loanCtrctNb, loanAmt,
 *                                                                 loanBal, intrstRate, loanProvDt,
 *                                                                 loanDueDt, loanTerm, loanStatNm,
 *                                                                 loanTypNm, loanTyp, loanBrchNmSt
 * MBS5000340  loanAcct, turnPageBgnPos (0-based), turnPageShowQnt turnPageTotalQnt; list: loanCtrctNb,
 *             (bgnDt, endDt not used)                             ctrctState (0 ended, 1 normal, 2 overdue),
 *                                                                 loanTyp, ctrctLimit, totalLimit,
 *                                                                 limitAmtAvailable, validityDate,
 *                                                                 limitState, minLoanAmt
 * MBS5000360  loanAcct, loanState ("L": drawdowns still owing),   turnPageTotalQnt; list: loanSeq,
 *             turnPageBgnPos (0-based), turnPageShowQnt           loanCtrctNb, creditAmt, paymentAmt,
 *                                                                 overdueInterest (on the owed part past
 *                                                                 dueDt), loanProvDt, dueDt,
 *                                                                 loanState, loanAcct, loanTypNm
 * MBS5000370  repayAcct, loanSeq, loanAcct, loanCtrctNb, totalAmt, loanBal; debits repayAcct, lowers the
 *             payPwd (SHA-1 of repayAcct's password)              drawdown and the loan
 * MBS1200020  acctNb, loanCtrctNb, loanAmt, idType (index of      payNb, loanAmt, intrstRate, loanDate,
 *             AppUtils.idCardTypes), idNo, payPwd (SHA-1 of the   dueDate; a new drawdown on the line,
 *             card's password)                                    credited to the repay card
 * MBS1200010  cstNm, gender (1/2), city, county, address,         applyNo; the application is kept in
 *             applyLimit (multiple of 100), applyTerm (1-36       the book
 *             months), mobile, applyUse, productsort (ndb/sdb)
 * A wrong password or ID gets the app's code "401", which its confirm screens show and stay on.
 *
 * Seed: 张伟 has 8011000000000101 (农户小额信用贷款, repay card 6229100000000000011, line 100000.00,
 * 30000.00 owed) and 8011000000000119 (个人经营贷款, card 6229100000000000029, line 200000.00,
 * 150000.00 owed); 李娜 has none. ID numbers (身份证): 张伟 130102198503150012, 李娜 130104199008210025.
 */
package bankstub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import bankstub.BankStub.Call;
import bankstub.BankStub.Fail;

final class LoanServices {
	private LoanServices() {}

	static final class Drawdown {
		String seq, provDt, dueDt;
		long amount, owed;
	}

	static final class Loan {
		String acct, card, holder, ctrct, typ, typNm, branch, rate, provDt, dueDt, validity;
		int term;
		long limit, minAmt;
		final List<Drawdown> draws = new ArrayList<>();
		long amount() { long s = 0; for (Drawdown d : draws) s += d.amount; return s; }
		long bal() { long s = 0; for (Drawdown d : draws) s += d.owed; return s; }
		boolean ended() { return validity.compareTo(LocalDate.now().format(Ledger.D8)) < 0; }
	}

	static final class Application {
		String no, custId, name, gender, city, county, address, mobile, use, product;
		long limit;
		int term;
	}

	static final class Book {
		final List<Loan> loans = new ArrayList<>();
		final List<Application> applications = new ArrayList<>();
		/** The customers' ID card numbers (身份证), checked on a drawdown. */
		final Map<String, String> idNo = new java.util.HashMap<>();
		int seq;
	}

	static final Map<Ledger, Book> BOOKS = Collections.synchronizedMap(new WeakHashMap<>());

	static Book book(Call c) { return BOOKS.get(c.ledger); }

	static void register(BankStub s) {
		BOOKS.put(s.ledger, seed(LocalDate.now()));
		s.register("MBS5000210", LoanServices::loans);
		s.register("MBS5000220", LoanServices::detail);
		s.register("MBS5000340", LoanServices::lines);
		s.register("MBS5000360", LoanServices::drawdowns);
		s.register("MBS5000370", LoanServices::repay);
		s.register("MBS1200020", LoanServices::drawdown);
		s.register("MBS1200010", LoanServices::apply);
	}

	/** 张伟 has two loans on his two linked accounts; 李娜 has none. */
	static Book seed(LocalDate today) {
		Book b = new Book();
		b.idNo.put("C0001", "130102198503150012");
		b.idNo.put("C0002", "130104199008210025");
		Loan a = loan(b, "C0001", "8011000000000101", "6229100000000000011", "HT20240001", "01", "农户小额信用贷款",
				"石家庄长安支行", "4.35", today.minusDays(200), 24, 10000000, 100000);
		draw(a, a.ctrct + "01", today.minusDays(200), a.dueDt, 5000000, 3000000);
		Loan d = loan(b, "C0001", "8011000000000119", "6229100000000000029", "HT20230002", "02", "个人经营贷款",
				"石家庄裕华支行", "5.10", today.minusDays(400), 36, 20000000, 500000);
		draw(d, d.ctrct + "01", today.minusDays(400), d.dueDt, 20000000, 15000000);
		return b;
	}

	static Loan loan(Book b, String holder, String acct, String card, String ctrct, String typ, String typNm, String branch,
			String rate, LocalDate prov, int term, long limit, long minAmt) {
		Loan l = new Loan();
		l.holder = holder;
		l.acct = acct;
		l.card = card;
		l.ctrct = ctrct;
		l.typ = typ;
		l.typNm = typNm;
		l.branch = branch;
		l.rate = rate;
		l.provDt = prov.format(Ledger.D8);
		l.dueDt = prov.plusMonths(term).format(Ledger.D8);
		l.validity = prov.plusYears(3).format(Ledger.D8);
		l.term = term;
		l.limit = limit;
		l.minAmt = minAmt;
		b.loans.add(l);
		return l;
	}

	static Drawdown draw(Loan l, String seq, LocalDate prov, String due, long amount, long owed) {
		Drawdown d = new Drawdown();
		d.seq = seq;
		d.provDt = prov.format(Ledger.D8);
		d.dueDt = due;
		d.amount = amount;
		d.owed = owed;
		l.draws.add(d);
		return d;
	}

	/** The customer's loans that loanAcct names, by loan number or repay card. */
	static List<Loan> mine(Call c, String acct) throws Fail {
		Ledger.Customer cu = c.customer();
		List<Loan> hits = new ArrayList<>();
		for (Loan l : book(c).loans)
			if (l.holder.equals(cu.id) && (l.acct.equals(acct) || l.card.equals(acct))) hits.add(l);
		return hits;
	}

	static Loan line(Call c, String acct, String ctrct) throws Fail {
		for (Loan l : mine(c, acct)) if (l.ctrct.equals(ctrct)) return l;
		throw new Fail("500003", "贷款合约不存在");
	}

	static long amount(String s, String what) throws Fail {
		try {
			long v = Ledger.cents(s);
			if (v <= 0) throw new Fail("999003", what + "必须大于0");
			return v;
		} catch (ArithmeticException | NumberFormatException e) {
			throw new Fail("999003", what + "格式错误");
		}
	}

	static int[] window(Call c, int total) throws Fail {
		try {
			String p = c.get("turnPageBgnPos"), n = c.get("turnPageShowQnt");
			int from = p.isEmpty() ? 0 : Integer.parseInt(p), size = n.isEmpty() ? 10 : Integer.parseInt(n);
			if (from < 0 || size < 1) throw new NumberFormatException();
			return new int[] { Math.min(from, total), Math.min(total, from + size) };
		} catch (NumberFormatException e) {
			throw new Fail("999004", "翻页参数错误");
		}
	}

	static void loans(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		c.rsp.list();
		for (Loan l : book(c).loans) {
			if (!l.holder.equals(cu.id)) continue;
			var r = c.rsp.row();
			r.put("loanAcct", l.acct);
			r.put("loanTypNm", l.typNm);
		}
	}

	static void detail(Call c) throws Fail {
		String acct = c.need("贷款账号", "loanAcct");
		Loan l = null;
		for (Loan x : mine(c, acct)) if (x.acct.equals(acct)) l = x;
		if (l == null) throw new Fail("500001", "贷款账号不存在");
		c.rsp.put("repayCardAcctNb", l.card).put("loanCtrctNb", l.ctrct).put("loanAmt", Ledger.money(l.amount()))
				.put("loanBal", Ledger.money(l.bal())).put("intrstRate", l.rate).put("loanProvDt", l.provDt)
				.put("loanDueDt", l.dueDt).put("loanTerm", l.term).put("loanStatNm", l.bal() == 0 ? "结清" : "正常")
				.put("loanTypNm", l.typNm).put("loanTyp", l.typ).put("loanBrchNmSt", l.branch);
	}

	static void lines(Call c) throws Fail {
		List<Loan> hits = mine(c, c.need("账号", "loanAcct"));
		int[] w = window(c, hits.size());
		c.rsp.put("turnPageTotalQnt", hits.size()).list();
		for (Loan l : hits.subList(w[0], w[1])) {
			var r = c.rsp.row();
			r.put("loanCtrctNb", l.ctrct);
			r.put("ctrctState", l.ended() ? "0" : "1");
			r.put("loanTyp", l.typNm);
			r.put("ctrctLimit", Ledger.money(l.limit));
			r.put("totalLimit", Ledger.money(l.limit));
			r.put("limitAmtAvailable", Ledger.money(l.limit - l.bal()));
			r.put("validityDate", l.validity);
			r.put("limitState", l.ended() ? "0" : "1");
			r.put("minLoanAmt", Ledger.money(l.minAmt));
		}
	}

	static void drawdowns(Call c) throws Fail {
		boolean owing = "L".equals(c.get("loanState"));
		List<Object[]> hits = new ArrayList<>();
		for (Loan l : mine(c, c.need("账号", "loanAcct")))
			for (Drawdown d : l.draws) if (!owing || d.owed > 0) hits.add(new Object[] { l, d });
		int[] w = window(c, hits.size());
		c.rsp.put("turnPageTotalQnt", hits.size()).list();
		for (Object[] h : hits.subList(w[0], w[1])) {
			Loan l = (Loan) h[0];
			Drawdown d = (Drawdown) h[1];
			var r = c.rsp.row();
			r.put("loanSeq", d.seq);
			r.put("loanCtrctNb", l.ctrct);
			r.put("creditAmt", Ledger.money(d.amount));
			r.put("paymentAmt", Ledger.money(d.owed));
			r.put("overdueInterest", Ledger.money(overdueInterest(l, d, LocalDate.now())));
			r.put("loanProvDt", d.provDt);
			r.put("dueDt", d.dueDt);
			r.put("loanState", d.owed == 0 ? "结清" : "正常");
			r.put("loanAcct", l.acct);
			r.put("loanTypNm", l.typNm);
		}
	}

	/** Interest on what a drawdown still owes past its due date: owed x rate (‰ a month) x days overdue / 30. */
	static long overdueInterest(Loan l, Drawdown d, LocalDate today) {
		long days = Math.max(0, ChronoUnit.DAYS.between(LocalDate.parse(d.dueDt, Ledger.D8), today));
		return new BigDecimal(l.rate).multiply(BigDecimal.valueOf(d.owed * days))
				.divide(BigDecimal.valueOf(30000), 0, RoundingMode.HALF_UP).longValue();
	}

	static void repay(Call c) throws Fail {
		Ledger.Account a = AccountServices.mine(c, c.need("还款账号", "repayAcct"));
		Loan l = line(c, c.need("贷款账号", "loanAcct"), c.need("合约号", "loanCtrctNb"));
		String seq = c.need("贷款序号", "loanSeq");
		Drawdown d = null;
		for (Drawdown x : l.draws) if (x.seq.equals(seq)) d = x;
		if (d == null) throw new Fail("500004", "借据不存在");
		long amt = amount(c.get("totalAmt"), "还款金额");
		if (!Ledger.NORMAL.equals(a.status)) throw new Fail("200003", "还款账户状态异常");
		if (!Ledger.pwdOk(a.pwdHash, c.get("payPwd"))) throw new Fail("401", "交易密码错误");
		if (d.owed == 0) throw new Fail("500005", "该笔贷款已结清");
		if (amt > d.owed) throw new Fail("500006", "还款金额不能大于尚欠本金" + Ledger.money(d.owed) + "元");
		if (amt > a.avl()) throw new Fail("200004", "账户可用余额不足");
		d.owed -= amt;
		c.ledger.post(a, LocalDate.now(), amt, 0, "手机银行", "贷款还款", l.acct, l.acct, c.customer().name);
		c.rsp.put("loanBal", Ledger.money(l.bal()));
	}

	static void drawdown(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		Loan l = line(c, c.need("收款账号", "acctNb"), c.need("合约号", "loanCtrctNb"));
		Ledger.Account a = c.ledger.accounts.get(l.card);
		long amt = amount(c.get("loanAmt"), "用信金额");
		if (l.ended()) throw new Fail("500007", "授信合约已到期");
		if (!"0".equals(c.get("idType")) || !c.get("idNo").equalsIgnoreCase(book(c).idNo.get(cu.id)))
			throw new Fail("401", "证件信息与客户信息不符");
		if (!Ledger.pwdOk(a.pwdHash, c.get("payPwd"))) throw new Fail("401", "交易密码错误");
		if (amt < l.minAmt) throw new Fail("500008", "用信金额不能小于" + Ledger.money(l.minAmt) + "元");
		if (amt > l.limit - l.bal()) throw new Fail("500009", "用信金额不能大于可用额度");
		LocalDate today = LocalDate.now();
		String due = l.dueDt.compareTo(today.plusYears(1).format(Ledger.D8)) < 0 ? l.dueDt : today.plusYears(1).format(Ledger.D8);
		Drawdown d = draw(l, l.ctrct + String.format("%02d", l.draws.size() + 1), today, due, amt, amt);
		c.ledger.post(a, today, 0, amt, "手机银行", "贷款发放", d.seq, l.acct, cu.name);
		c.rsp.put("payNb", d.seq).put("loanAmt", Ledger.money(amt)).put("intrstRate", l.rate).put("loanDate", d.provDt)
				.put("dueDate", d.dueDt);
	}

	static void apply(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		Application p = new Application();
		p.name = c.need("姓名", "cstNm");
		p.gender = c.get("gender");
		p.city = c.need("所在市", "city");
		p.county = c.need("所在县", "county");
		p.address = c.need("街道地址", "address");
		p.mobile = c.need("手机号", "mobile");
		p.use = c.need("借款用途", "applyUse");
		p.product = c.get("productsort");
		try {
			p.limit = new BigDecimal(c.need("申请额度", "applyLimit")).longValueExact();
			p.term = Integer.parseInt(c.need("申请期限", "applyTerm"));
		} catch (ArithmeticException | NumberFormatException e) {
			throw new Fail("999003", "申请额度或期限格式错误");
		}
		if (p.limit <= 0 || p.limit % 100 != 0) throw new Fail("500010", "申请额度必须为整百");
		if (p.term < 1 || p.term > 36) throw new Fail("500011", "申请期限在1-36之间");
		if (!p.mobile.matches("1\\d{10}")) throw new Fail("500012", "手机号格式错误");
		if (!p.product.equals("ndb") && !p.product.equals("sdb")) throw new Fail("500013", "请选择贷款产品");
		Book b = book(c);
		p.custId = cu.id;
		p.no = "SQ" + LocalDate.now().format(Ledger.D8) + String.format("%04d", ++b.seq);
		b.applications.add(p);
		c.rsp.put("applyNo", p.no);
	}
}
