/*
 * The bank stand-in's in-memory data: customers, their accounts (balances, sub-accounts, dated
 * deals), payees, transfer records and transfers waiting for their SMS confirmation. Amounts are
 * long cents, written as plain "1234.56". Dates are yyyyMMdd, times yyyyMMddHHmmss. The seed is
 * laid out relative to today, so that "today / last week / last month / three months" queries all
 * find deals; each deal's balance follows from the account's opening balance and earlier deals.
 *
 * Seed (login password 123456 for both; every account's password, which is also the trade
 * password asked when confirming a transfer, is 654321):
 *   张伟  mobile 13800000001  nickname zhangwei  linked 6229100000000000011 (with three
 *         sub-accounts), 6229100000000000029; not linked 6229100000000000037 (to add)
 *   李娜  mobile 13900000002  nickname lina      linked 6229100000000000045, 6229100000000000052
 *         (reported lost)
 * The app sends passwords as SHA-1 hex (AppUtils.sha1Hex); the ledger stores lowercase hex.
 */
package bankstub;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Ledger {
	/** This bank's name, as shown for same-bank payees and transfers. */
	public static final String BANK = "河北省农村信用社";
	public static final String NORMAL = "正常", LOST = "挂失";
	static final DateTimeFormatter D8 = DateTimeFormatter.ofPattern("yyyyMMdd"), D14 = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

	public static final class Customer {
		public String id, mobile, nick, name, pwdHash, remMsg, lastLogin;
		public int logonCount;
		/** false once the phone is unbound (MBS0000360); the next login binds again */
		public boolean bound = true;
		public final List<String> linked = new ArrayList<>();
		public final List<Payee> payees = new ArrayList<>();
		public final List<Transfer> transfers = new ArrayList<>();
	}

	public static final class Account {
		public String no, holder, type, typeName, status = NORMAL, branch, openDate, currency = "人民币", pwdHash;
		public long bal, frozen;
		public final List<SubAccount> subs = new ArrayList<>();
		public final List<Deal> deals = new ArrayList<>(); // oldest first
		public long avl() { return bal - frozen; }
	}

	public static final class SubAccount {
		public String no, kind, period, openDate, dueDate, status = NORMAL;
		public long bal;
		public int rate; // per cent x 10000: 17500 = 1.75%; replies send it as per cent, "1.75" (FinancialServices.pct)
	}

	public static final class Deal {
		public String date, channel, remark, memo, oppAcct, oppName;
		public long debit, credit, balAfter;
	}

	/** type "0" same-bank, "2" other-bank. */
	public static final class Payee {
		public String acct, name, otherName, type, bank, orgId, branch, branchId;
	}

	public static final class Transfer {
		public String time, seqNb, payAcct, pyeAcct, pyeName, way, status, statusCode, bank, branch, memo;
		public long amount, fee;
	}

	/** A submitted transfer waiting for its confirmation (password + SMS code). */
	public static final class Pending {
		public String seqNb, code, custId, payAcct, rcvAcct, rcvName, memo, savePayee, smsSeq, smsCode;
		public long amount, fee, created;
		public int tries;
	}

	public final Map<String, Customer> customers = new LinkedHashMap<>();
	public final Map<String, Account> accounts = new LinkedHashMap<>();
	public final Map<String, Pending> pending = new LinkedHashMap<>();
	/**
	 * The customer of the last successful login. The app's ordinary requests carry no session id,
	 * so the stand-in serves one session at a time: the last customer who logged in.
	 */
	public Customer current;
	private int seq;

	public Ledger() { seed(LocalDate.now()); }

	// ---- look-ups and rules ----

	/** By mobile number or nickname; kind "mobile" or "name" (the login tab) narrows it. */
	public Customer findLogin(String id, String kind) {
		for (Customer c : customers.values())
			if ((!"name".equals(kind) && id.equals(c.mobile)) || (!"mobile".equals(kind) && id.equals(c.nick))) return c;
		return null;
	}

	public Customer holder(Account a) { return customers.get(a.holder); }

	/** The app sends the SHA-1 hex of the password (AppUtils.sha1Hex). */
	public static boolean pwdOk(String storedHash, String given) {
		return storedHash.equals(given);
	}

	public static String sha1(String s) {
		try {
			StringBuilder b = new StringBuilder();
			for (byte x : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
			return b.toString();
		} catch (Exception e) { throw new IllegalStateException(e); }
	}

	public static String money(long cents) { return BigDecimal.valueOf(cents, 2).toPlainString(); }

	/** "100", "100.0", "100.5", "100.55" -> cents; more than 2 decimals, or junk, throws. */
	public static long cents(String s) {
		return new BigDecimal(s.trim()).movePointRight(2).longValueExact();
	}

	/** Same-bank transfers are free; other banks by amount tier. */
	public static long fee(long amount, boolean otherBank) {
		if (!otherBank) return 0;
		return amount <= 200000 ? 200 : amount <= 500000 ? 500 : amount <= 1000000 ? 1000 : amount <= 5000000 ? 1500 : 2500;
	}

	public synchronized String nextSeq(LocalDateTime t) { return t.format(D14) + String.format("%04d", ++seq % 10000); }

	// ---- money movements ----

	/** Books one deal on the account and moves its balance. */
	public Deal post(Account a, LocalDate d, long debit, long credit, String channel, String remark, String memo, String oppAcct, String oppName) {
		a.bal += credit - debit;
		Deal x = new Deal();
		x.date = d.format(D8);
		x.debit = debit;
		x.credit = credit;
		x.balAfter = a.bal;
		x.channel = channel;
		x.remark = remark;
		x.memo = memo;
		x.oppAcct = oppAcct;
		x.oppName = oppName;
		a.deals.add(x);
		return x;
	}

	/** A same-bank transfer: deals on both accounts and a record for the payer. */
	public Transfer transferInner(Account from, Account to, long amount, String memo, LocalDateTime t, String channel, String seqNb) {
		Customer payer = holder(from), payee = holder(to);
		post(from, t.toLocalDate(), amount, 0, channel, "转账支出", memo, to.no, payee.name);
		post(to, t.toLocalDate(), 0, amount, channel, "转账存入", memo, from.no, payer.name);
		Transfer r = record(payer, t, from.no, to.no, payee.name, "行内转账", amount, 0, BANK, to.branch, memo);
		if (seqNb != null) r.seqNb = seqNb;
		return r;
	}

	/** A transfer to another bank: the money and fee leave the payer's account. */
	public Transfer transferOut(Account from, Payee to, long amount, String memo, LocalDateTime t) {
		long fee = fee(amount, true);
		post(from, t.toLocalDate(), amount, 0, "手机银行", "跨行汇款", memo, to.acct, to.name);
		if (fee > 0) post(from, t.toLocalDate(), fee, 0, "手机银行", "汇款手续费", "", "", "");
		return record(holder(from), t, from.no, to.acct, to.name, "跨行转账", amount, fee, to.bank, to.branch, memo);
	}

	Transfer record(Customer c, LocalDateTime t, String pay, String pye, String pyeName, String way, long amount, long fee, String bank, String branch, String memo) {
		Transfer r = new Transfer();
		r.time = t.format(D14);
		r.seqNb = nextSeq(t);
		r.payAcct = pay;
		r.pyeAcct = pye;
		r.pyeName = pyeName;
		r.way = way;
		r.status = "交易成功";
		r.statusCode = "20";
		r.amount = amount;
		r.fee = fee;
		r.bank = bank;
		r.branch = branch;
		r.memo = memo;
		c.transfers.add(r);
		return r;
	}

	// ---- seed ----

	private Customer customer(String id, String mobile, String nick, String name, String remMsg, String lastLogin, int count) {
		Customer c = new Customer();
		c.id = id;
		c.mobile = mobile;
		c.nick = nick;
		c.name = name;
		c.pwdHash = sha1("123456");
		c.remMsg = remMsg;
		c.lastLogin = lastLogin;
		c.logonCount = count;
		customers.put(id, c);
		return c;
	}

	private Account open(Customer c, String no, String branch, String openDate, long bal, boolean linked) {
		Account a = new Account();
		a.no = no;
		a.holder = c.id;
		a.type = "01";
		a.typeName = "活期储蓄";
		a.branch = branch;
		a.openDate = openDate;
		a.bal = bal;
		a.pwdHash = sha1("654321");
		accounts.put(no, a);
		if (linked) c.linked.add(no);
		return a;
	}

	private void sub(Account a, String no, String kind, String period, LocalDate open, LocalDate due, long bal, int rate) {
		SubAccount s = new SubAccount();
		s.no = no;
		s.kind = kind;
		s.period = period;
		s.openDate = open.format(D8);
		s.dueDate = due == null ? "" : due.format(D8);
		s.bal = bal;
		s.rate = rate;
		a.subs.add(s);
	}

	private Payee payee(Customer c, String acct, String name, String other, String type, String bank, String orgId, String branch, String branchId) {
		Payee p = new Payee();
		p.acct = acct;
		p.name = name;
		p.otherName = other;
		p.type = type;
		p.bank = bank;
		p.orgId = orgId;
		p.branch = branch;
		p.branchId = branchId;
		c.payees.add(p);
		return p;
	}

	private void seed(LocalDate today) {
		LocalDateTime now = LocalDateTime.now();
		String last1 = now.minusDays(3).withHour(20).withMinute(15).withSecond(32).format(D14);
		String last2 = now.minusDays(9).withHour(8).withMinute(41).withSecond(5).format(D14);
		Customer zw = customer("C0001", "13800000001", "zhangwei", "张伟", "平安是福", last1, 12);
		Customer ln = customer("C0002", "13900000002", "lina", "李娜", "天天好心情", last2, 5);
		Account z1 = open(zw, "6229100000000000011", "石家庄长安支行", "20150316", 415230, true);
		Account z2 = open(zw, "6229100000000000029", "石家庄裕华支行", "20180702", 32000, true);
		Account z3 = open(zw, "6229100000000000037", "保定竞秀支行", "20200911", 0, false);
		Account l1 = open(ln, "6229100000000000045", "石家庄桥西支行", "20161125", 200000, true);
		Account l2 = open(ln, "6229100000000000052", "石家庄桥西支行", "20190420", 150000, true);
		l2.status = LOST;
		z2.frozen = 10000;
		sub(z1, "0001", "整存整取", "一年", today.minusDays(200), today.minusDays(200).plusYears(1), 1000000, 17500);
		sub(z1, "0002", "通知存款", "七天", today.minusDays(75), null, 500000, 13500);
		sub(z1, "0003", "整存整取", "三个月", today.minusDays(40), today.minusDays(40).plusMonths(3), 200000, 12500);
		Payee wq = payee(zw, "6222021234567890123", "王强", "", "2", "中国工商银行", "102", "中国工商银行石家庄中山路支行", "102121000123");
		payee(zw, l1.no, ln.name, "娜娜", "0", BANK, "", l1.branch, "");
		payee(ln, z1.no, zw.name, "", "0", BANK, "", z1.branch, "");
		String corp = "6229100000009990001", corpNm = "石家庄华远科技有限公司";
		// oldest first, so that each deal's balance follows from the one before
		post(l1, today.minusDays(92), 0, 600000, "柜面", "代发工资", "", corp, corpNm);
		post(z1, today.minusDays(92), 0, 850000, "柜面", "代发工资", "", corp, corpNm);
		post(z1, today.minusDays(80), 200000, 0, "ATM", "ATM取款", "", "", "");
		post(z3, today.minusDays(70), 0, 80000, "柜面", "现金存入", "", "", "");
		post(z1, today.minusDays(61), 0, 850000, "柜面", "代发工资", "", corp, corpNm);
		post(l1, today.minusDays(61), 150000, 0, "POS", "消费", "", "", "国美电器");
		post(z1, today.minusDays(50), 32640, 0, "POS", "消费", "", "", "北国超市");
		post(z2, today.minusDays(40), 0, 300000, "柜面", "现金存入", "", "", "");
		post(z1, today.minusDays(31), 0, 850000, "柜面", "代发工资", "", corp, corpNm);
		post(l1, today.minusDays(31), 0, 600000, "柜面", "代发工资", "", corp, corpNm);
		transferInner(z1, l1, 50000, "还款", today.minusDays(20).atTime(LocalTime.of(19, 2, 11)), "手机银行", null);
		transferOut(z1, wq, 120000, "房租", today.minusDays(12).atTime(LocalTime.of(10, 30, 45)));
		post(z2, today.minusDays(10), 12000, 0, "ATM", "ATM取款", "", "", "");
		post(z1, today.minusDays(5), 0, 850000, "柜面", "代发工资", "", corp, corpNm);
		post(z1, today.minusDays(3), 8990, 0, "POS", "消费", "", "", "北国超市");
		post(z1, today, 5000, 0, "手机银行", "话费充值", "13800000001", "", "");
	}
}
