/*
 * 理财业务 services of the bank stand-in: fixed (整存整取) and notice (通知存款) deposits, kept as
 * sub-accounts (Ledger.SubAccount) of the current account that opened them, and notices given on
 * notice deposits. Amounts are yuan with up to 2 decimals; dates yyyyMMdd; rates are per cent
 * ("1.75"), as MBS0000040 sends acctRate. Every trade asks the account's password (payPwd, SHA-1);
 * a wrong one gets "401", which the app's screens show in a dialog so that it can be typed again.
 * Interest = amount x yearly rate x days held / 360: a fixed deposit drawn before its due date, and
 * a notice deposit drawn without a notice, earn the current-account rate (0.35%); a fixed deposit
 * past its due date earns the term rate to the due date and, after it, the current rate (or the
 * term rate again when it was opened with autoFlg 1, 到期自动转存).
 *
 * code        request tags read                                 reply fields (list = <list><item>)
 * MBS3000200  curAcct, transAmt (at least 50), savePeriod         curAcct, subAcct, intrstBgnDt, dueDt,
 * 活期转整存整取 (三个月/半年/一年/二年/三年/五年), autoFlg,    intrstRate, curAcctAvlBal
 *             memo, payPwd, currencyTyp
 * MBS3000260  curAcct, transAmt (at least 50000), savePeriod      as MBS3000200 (dueDt empty)
 * 活期转通知存款 (一天/七天), memo, payPwd, currencyTyp
 * MBS3000210  fixAcct, subAcct, transAmt, operTyp (1 部分支取,   curAcct, curAcctAvlBal,
 * 整存整取转活期 2/3 全部支取), memo, payPwd, currencyTyp          transIntrstAmt, subAcct, subAcctBal
 * MBS3000230  noticeAcct, subAcct, transAmt, noticeFlg (1 = draw  noticeAcctAvaBal (left on the
 * 通知存款转活期 on the notice noticeNb), noticeNb, memo, payPwd,  deposit), curAcctAvlBal,
 *             currencyTyp                                         transIntrstAmt
 * MBS3002500  noticeAcct, subAcct, operTyp 1 通知: noticeAmt,     noticeNb, noticeDt, drawDt, noticeAmt
 * 通知 / 撤销 noticeAllFlg (1 全部), drawDt (at least the notice  (operTyp 2: noticeNb, noticeStat)
 *             days after today), memo, payPwd; operTyp 2 撤销:
 *             noticeNb, payPwd
 * MBS3002510  noticeAcct, subAcct (empty = all), bgnDt, endDt     list: noticeNb, noticeAmt, noticeDt,
 * 通知查询    (range of the notice date), noticeStat (1 通知,     drawDt, noticeTyp (2: given here, as
 *             2 已撤销), noticeDealStat (0 未支取, 1 已支取);     by the electronic channels), noticeStat,
 *             an empty filter matches all                         noticeDealStat, memo
 * Every code's tags are those its ServiceRequest caller lists; currencyTyp ("CNY") is sent but not read.
 * A partial draw or notice must leave at least the opening minimum on the deposit (50 / 50000).
 * MBS3000200 and MBS3000260 do not stand in the app's first code (their screens were missing): the
 * numbers follow their neighbours MBS3000210-3000250, see ActivityFinancialCurrent{Entire,Notify}Check.
 */
package bankstub;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import bankstub.BankStub.Call;
import bankstub.BankStub.Fail;

final class FinancialServices {
	static final String FIXED = "整存整取", NOTICE = "通知存款";
	static final long FIXED_MIN = 5000, NOTICE_MIN = 5000000; // cents
	static final int CURRENT_RATE = 3500; // per cent x 10000, as Ledger.SubAccount.rate
	static final Map<String, Integer> MONTHS = Map.of("三个月", 3, "半年", 6, "一年", 12, "二年", 24, "三年", 36, "五年", 60);
	static final Map<String, Integer> NOTICE_DAYS = Map.of("一天", 1, "七天", 7);
	static final Map<String, Integer> RATES = Map.of("三个月", 12500, "半年", 14500, "一年", 17500, "二年", 22500, "三年", 27500,
			"五年", 27500, "一天", 5500, "七天", 13500);

	/** A notice given on a notice deposit; stat "1" 通知, "2" 已撤销; dealt once drawn on. */
	static final class Notice {
		String nb, acct, sub, date, drawDt, typ, stat, memo;
		long amount;
		boolean dealt;
	}

	final List<Notice> notices = new ArrayList<>();
	final Set<Ledger.SubAccount> autoRenew = new HashSet<>();

	private FinancialServices() {}

	static void register(BankStub s) {
		FinancialServices f = new FinancialServices();
		s.register("MBS3000200", f::openFixed);
		s.register("MBS3000260", f::openNotice);
		s.register("MBS3000210", f::drawFixed);
		s.register("MBS3000230", f::drawNotice);
		s.register("MBS3002500", f::notice);
		s.register("MBS3002510", f::notices);
	}

	static String pct(int rate) { return BigDecimal.valueOf(rate, 4).stripTrailingZeros().toPlainString(); }

	static long interest(long amount, int rate, LocalDate from, LocalDate to) {
		long days = Math.max(0, ChronoUnit.DAYS.between(from, to));
		return BigDecimal.valueOf(amount).multiply(BigDecimal.valueOf(rate * days))
				.divide(BigDecimal.valueOf(360L * 1000000), 0, RoundingMode.HALF_UP).longValue();
	}

	/** The customer's account named by tag, in order to pay from it, with its password checked. */
	static Ledger.Account pay(Call c, String tag) throws Fail {
		Ledger.Account a = AccountServices.mine(c, c.need("账号", tag));
		if (!Ledger.NORMAL.equals(a.status)) throw new Fail("200002", "账户状态异常：" + a.status);
		if (!Ledger.pwdOk(a.pwdHash, c.need("交易密码", "payPwd"))) throw new Fail("401", "交易密码错误");
		return a;
	}

	static long amount(Call c, String what, String tag) throws Fail {
		try {
			long v = Ledger.cents(c.need(what, tag));
			if (v > 0) return v;
		} catch (ArithmeticException | NumberFormatException e) {
			// falls through to the error below
		}
		throw new Fail("400001", what + "有误");
	}

	static Ledger.SubAccount sub(Call c, Ledger.Account a, String kind) throws Fail {
		String no = c.need("子账户", "subAcct");
		for (Ledger.SubAccount s : a.subs)
			if (s.no.equals(no)) {
				if (!kind.equals(s.kind)) throw new Fail("400002", "该子账户不是" + kind);
				if (!Ledger.NORMAL.equals(s.status)) throw new Fail("400003", "子账户状态异常：" + s.status);
				return s;
			}
		throw new Fail("400004", "子账户不存在");
	}

	void openFixed(Call c) throws Fail { open(c, FIXED, FIXED_MIN, "活期转整存整取"); }

	void openNotice(Call c) throws Fail { open(c, NOTICE, NOTICE_MIN, "活期转通知存款"); }

	/** Moves transAmt from the current account into a new sub-account of that account. */
	void open(Call c, String kind, long min, String remark) throws Fail {
		Ledger.Account a = pay(c, "curAcct");
		long amt = amount(c, "转存金额", "transAmt");
		String period = c.need("存期", "savePeriod");
		Integer months = MONTHS.get(period);
		if ((kind.equals(FIXED) ? months : NOTICE_DAYS.get(period)) == null) throw new Fail("400005", "存期有误");
		if (amt < min) throw new Fail("400006", kind + "起存金额为" + Ledger.money(min) + "元");
		if (a.avl() < amt) throw new Fail("200005", "账户可用余额不足");
		LocalDate today = LocalDate.now();
		int n = 0;
		for (Ledger.SubAccount x : a.subs) n = Math.max(n, Integer.parseInt(x.no));
		Ledger.SubAccount s = new Ledger.SubAccount();
		s.no = String.format("%04d", n + 1);
		s.kind = kind;
		s.period = period;
		s.openDate = today.format(Ledger.D8);
		s.dueDate = kind.equals(FIXED) ? today.plusMonths(months).format(Ledger.D8) : "";
		s.bal = amt;
		s.rate = RATES.get(period);
		a.subs.add(s);
		if (kind.equals(FIXED) && "1".equals(c.get("autoFlg"))) autoRenew.add(s);
		c.ledger.post(a, today, amt, 0, "手机银行", remark, c.get("memo"), "", "");
		c.rsp.put("curAcct", a.no).put("subAcct", s.no).put("intrstBgnDt", s.openDate).put("dueDt", s.dueDate)
				.put("intrstRate", pct(s.rate)).put("curAcctAvlBal", Ledger.money(a.avl()));
	}

	/** Takes amt (and its interest) out of the deposit into its current account; an emptied deposit is closed. */
	void draw(Call c, Ledger.Account a, Ledger.SubAccount s, long amt, long interest, String remark) {
		LocalDate today = LocalDate.now();
		s.bal -= amt;
		if (s.bal == 0) {
			a.subs.remove(s);
			autoRenew.remove(s);
		}
		c.ledger.post(a, today, 0, amt, "手机银行", remark, c.get("memo"), "", "");
		if (interest > 0) c.ledger.post(a, today, 0, interest, "手机银行", "利息", s.kind + s.no, "", "");
	}

	void drawFixed(Call c) throws Fail {
		Ledger.Account a = pay(c, "fixAcct");
		Ledger.SubAccount s = sub(c, a, FIXED);
		long amt = amount(c, "支取金额", "transAmt");
		boolean all = !"1".equals(c.get("operTyp"));
		if (amt > s.bal) throw new Fail("400007", "支取金额超过存款余额");
		if (all && amt != s.bal) throw new Fail("400008", "全部支取的金额应等于存款余额");
		if (!all && s.bal - amt < FIXED_MIN) throw new Fail("400009", "部分支取后留存金额不能低于50元，请全部支取");
		LocalDate today = LocalDate.now(), open = LocalDate.parse(s.openDate, Ledger.D8), due = LocalDate.parse(s.dueDate, Ledger.D8);
		long interest = today.isBefore(due) ? interest(amt, CURRENT_RATE, open, today)
				: interest(amt, s.rate, open, due) + interest(amt, autoRenew.contains(s) ? s.rate : CURRENT_RATE, due, today);
		draw(c, a, s, amt, interest, "整存整取转活期");
		c.rsp.put("curAcct", a.no).put("curAcctAvlBal", Ledger.money(a.avl())).put("transIntrstAmt", Ledger.money(interest))
				.put("subAcct", s.no).put("subAcctBal", Ledger.money(s.bal));
	}

	Notice find(Ledger.Account a, Ledger.SubAccount s, String nb) throws Fail {
		for (Notice n : notices)
			if (n.nb.equals(nb) && n.acct.equals(a.no) && n.sub.equals(s.no)) {
				if (!"1".equals(n.stat) || n.dealt) throw new Fail("400010", "该通知已撤销或已支取");
				return n;
			}
		throw new Fail("400011", "通知不存在");
	}

	void drawNotice(Call c) throws Fail {
		Ledger.Account a = pay(c, "noticeAcct");
		Ledger.SubAccount s = sub(c, a, NOTICE);
		long amt = amount(c, "支取金额", "transAmt");
		if (amt > s.bal) throw new Fail("400007", "支取金额超过存款余额");
		if (s.bal - amt > 0 && s.bal - amt < NOTICE_MIN) throw new Fail("400012", "部分支取后留存金额不能低于50000元，请全部支取");
		LocalDate today = LocalDate.now();
		int rate = CURRENT_RATE; // drawn without a notice
		if ("1".equals(c.get("noticeFlg"))) {
			Notice n = find(a, s, c.need("通知编号", "noticeNb"));
			if (today.isBefore(LocalDate.parse(n.drawDt, Ledger.D8))) throw new Fail("400013", "未到通知的支取日期" + n.drawDt);
			if (amt > n.amount) throw new Fail("400014", "支取金额超过通知金额");
			n.dealt = true;
			rate = s.rate;
		}
		long interest = interest(amt, rate, LocalDate.parse(s.openDate, Ledger.D8), today);
		draw(c, a, s, amt, interest, "通知存款转活期");
		c.rsp.put("noticeAcctAvaBal", Ledger.money(s.bal)).put("curAcctAvlBal", Ledger.money(a.avl()))
				.put("transIntrstAmt", Ledger.money(interest));
	}

	void notice(Call c) throws Fail {
		String op = c.get("operTyp");
		if (!op.equals("1") && !op.equals("2")) throw new Fail("400015", "操作类型有误");
		Ledger.Account a = pay(c, "noticeAcct");
		Ledger.SubAccount s = sub(c, a, NOTICE);
		if (op.equals("2")) { // 撤销
			Notice n = find(a, s, c.need("通知编号", "noticeNb"));
			n.stat = "2";
			c.rsp.put("noticeNb", n.nb).put("noticeStat", n.stat);
			return;
		}
		long amt = amount(c, "通知金额", "noticeAmt"), noticed = 0;
		for (Notice n : notices)
			if (n.acct.equals(a.no) && n.sub.equals(s.no) && "1".equals(n.stat) && !n.dealt) noticed += n.amount;
		if (amt + noticed > s.bal) throw new Fail("400016", "通知金额超过可通知余额");
		if ("1".equals(c.get("noticeAllFlg")) ? amt != s.bal : s.bal - amt < NOTICE_MIN)
			throw new Fail("400017", "1".equals(c.get("noticeAllFlg")) ? "全部支取的通知金额应等于存款余额" : "部分支取后留存金额不能低于50000元，请全部支取");
		LocalDate today = LocalDate.now(), first = today.plusDays(NOTICE_DAYS.getOrDefault(s.period, 7));
		LocalDate draw = AccountServices.date(c.need("支取日期", "drawDt"), "支取日期");
		if (draw.isBefore(first)) throw new Fail("400018", "支取日期不能早于" + first.format(Ledger.D8));
		Notice n = new Notice();
		n.nb = "TZ" + c.ledger.nextSeq(LocalDateTime.now());
		n.acct = a.no;
		n.sub = s.no;
		n.date = today.format(Ledger.D8);
		n.drawDt = draw.format(Ledger.D8);
		n.typ = "2";
		n.stat = "1";
		n.memo = c.get("memo");
		n.amount = amt;
		notices.add(n);
		c.rsp.put("noticeNb", n.nb).put("noticeDt", n.date).put("drawDt", n.drawDt).put("noticeAmt", Ledger.money(amt));
	}

	void notices(Call c) throws Fail {
		Ledger.Account a = AccountServices.mine(c, c.need("账号", "noticeAcct"));
		LocalDate[] d = AccountServices.range(c, "bgnDt", "endDt");
		String from = d[0].format(Ledger.D8), to = d[1].format(Ledger.D8);
		String sub = c.get("subAcct"), stat = c.get("noticeStat"), deal = c.get("noticeDealStat");
		int found = 0;
		for (Notice n : notices) {
			if (!n.acct.equals(a.no) || (!sub.isEmpty() && !sub.equals(n.sub)) || n.date.compareTo(from) < 0 || n.date.compareTo(to) > 0) continue;
			if ((!stat.isEmpty() && !stat.equals(n.stat)) || (!deal.isEmpty() && !deal.equals(n.dealt ? "1" : "0"))) continue;
			var r = c.rsp.row();
			found++;
			r.put("noticeNb", n.nb);
			r.put("noticeAmt", Ledger.money(n.amount));
			r.put("noticeDt", n.date);
			r.put("drawDt", n.drawDt);
			r.put("noticeTyp", n.typ);
			r.put("noticeStat", n.stat);
			r.put("noticeDealStat", n.dealt ? "1" : "0");
			r.put("memo", n.memo);
		}
		if (found == 0) throw new Fail("400019", "没有符合条件的通知记录");
	}
}
