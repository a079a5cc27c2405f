/*
 * 助农取款 services of the bank stand-in: regions (cities and counties), withdrawal points, each
 * customer's saved points, and the agent-assisted withdrawal that debits the pay account at a point.
 *
 * code        request tags read                                 reply fields (list = <list><item>)
 * MBS0000400  level ("2" cities, "3" counties), parentId (the     list: name, id
 *             city id for level 3)
 * MBS5000110  operTyp "1" search: cityId, countyId (equal),       turnPageTotalQnt (all matches);
 *             address, contact, merName (contained), merNode      list: merNode, merName, contact,
 *             (equal), turnPageBgnPos (0-based, default 0),       address, cityId, countyId
 *             turnPageShowQnt (default all);
 *             operTyp "2": the customer's saved points
 * MBS5000120  operTyp ("0" add, "1" delete), merNode              (none)
 * MBS5000130  pyrAcctNb, transAmt (multiple of 10, 10-1000),      transAmt, merNode, merName,
 *             merNode, isSaveMer ("1" saves the point), payPwd    pyrAcctNb, seqNb
 *             (SHA-1 of the account's password); currencyTyp is
 *             sent but not read
 * A wrong password answers "401" (the confirm screen shows it and lets the user try again); every
 * other failure has its own code and opens the failure page. A withdrawal posts a deal on the pay
 * account (opposite account = the point's number) and is recorded at the point.
 */
package bankstub;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import bankstub.BankStub.Call;
import bankstub.BankStub.Fail;

final class HelpFarmersServices {
	private HelpFarmersServices() {}

	static final class Region {
		final String id, name, parentId;
		Region(String id, String name, String parentId) { this.id = id; this.name = name; this.parentId = parentId; }
	}

	static final class Point {
		final String node, name, contact, address, cityId, countyId;
		final List<Withdrawal> withdrawals = new ArrayList<>();
		Point(String node, String name, String contact, String address, String cityId, String countyId) {
			this.node = node; this.name = name; this.contact = contact; this.address = address; this.cityId = cityId; this.countyId = countyId;
		}
	}

	static final class Withdrawal {
		String time, seqNb, custId, acct;
		long amount;
	}

	/** This stand-in's regions, points and saved points (customer id -> point numbers). */
	static final class State {
		final List<Region> regions = new ArrayList<>();
		final Map<String, Point> points = new LinkedHashMap<>();
		final Map<String, List<String>> saved = new HashMap<>();

		State() {
			city("1301", "石家庄市");
			county("130123", "正定县", "1301");
			county("130129", "赞皇县", "1301");
			county("130183", "晋州市", "1301");
			city("1306", "保定市");
			county("130608", "清苑区", "1306");
			county("130623", "涞水县", "1306");
			city("1304", "邯郸市");
			county("130423", "临漳县", "1304");
			point("13012301", "诸福屯村助农取款点", "王建国", "正定县诸福屯镇诸福屯村", "130123");
			point("13012302", "新城铺村助农取款点", "李秀英", "正定县新城铺镇新城铺村", "130123");
			point("13012303", "南牛村助农取款点", "张志强", "正定县南牛乡南牛村", "130123");
			point("13012304", "曲阳桥村助农取款点", "赵丽", "正定县曲阳桥乡曲阳桥村", "130123");
			point("13012305", "西平乐村助农取款点", "刘长海", "正定县西平乐乡西平乐村", "130123");
			point("13012901", "院头村助农取款点", "孙红梅", "赞皇县院头镇院头村", "130129");
			point("13060801", "冉庄村助农取款点", "马德胜", "清苑区冉庄镇冉庄村", "130608");
			point("13062301", "三坡村助农取款点", "周海燕", "涞水县三坡镇三坡村", "130623");
			point("13042301", "柳园村助农取款点", "郭建华", "临漳县柳园镇柳园村", "130423");
			saved.put("C0001", new ArrayList<>(List.of("13012901", "13060801")));
		}

		private void city(String id, String name) { regions.add(new Region(id, name, "")); }

		private void county(String id, String name, String city) { regions.add(new Region(id, name, city)); }

		private void point(String node, String name, String contact, String address, String county) {
			String city = regions.stream().filter(r -> r.id.equals(county)).findFirst().get().parentId;
			points.put(node, new Point(node, name, contact, address, city, county));
		}

		List<String> saved(Ledger.Customer cu) { return saved.computeIfAbsent(cu.id, k -> new ArrayList<>()); }
	}

	static void register(BankStub s) {
		State st = new State();
		s.register("MBS0000400", c -> regions(st, c));
		s.register("MBS5000110", c -> points(st, c));
		s.register("MBS5000120", c -> save(st, c));
		s.register("MBS5000130", c -> withdraw(st, c));
	}

	static void regions(State st, Call c) throws Fail {
		c.customer();
		String level = c.get("level"), parent = c.get("parentId");
		if (!level.equals("2") && !level.equals("3")) throw new Fail("999005", "查询级别错误");
		if (level.equals("3") && parent.isEmpty()) throw new Fail("999001", "所在市不能为空");
		c.rsp.list();
		for (Region r : st.regions) {
			if (level.equals("2") ? !r.parentId.isEmpty() : !r.parentId.equals(parent)) continue;
			var row = c.rsp.row();
			row.put("name", r.name);
			row.put("id", r.id);
		}
	}

	static void points(State st, Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		String op = c.get("operTyp");
		List<Point> found = new ArrayList<>();
		if (op.equals("2")) {
			for (String node : st.saved(cu)) found.add(st.points.get(node));
		} else if (op.equals("1")) {
			String city = c.get("cityId"), county = c.get("countyId"), node = c.get("merNode");
			for (Point p : st.points.values()) {
				if ((city.isEmpty() || city.equals(p.cityId)) && (county.isEmpty() || county.equals(p.countyId))
						&& (node.isEmpty() || node.equals(p.node)) && p.address.contains(c.get("address"))
						&& p.contact.contains(c.get("contact")) && p.name.contains(c.get("merName")))
					found.add(p);
			}
		} else {
			throw new Fail("999005", "操作类型错误");
		}
		int from, n;
		try {
			from = c.get("turnPageBgnPos").isEmpty() ? 0 : Integer.parseInt(c.get("turnPageBgnPos"));
			n = c.get("turnPageShowQnt").isEmpty() ? found.size() : Integer.parseInt(c.get("turnPageShowQnt"));
		} catch (NumberFormatException e) {
			throw new Fail("999004", "翻页参数错误");
		}
		if (from < 0 || n < 0) throw new Fail("999004", "翻页参数错误");
		c.rsp.put("turnPageTotalQnt", found.size()).list();
		for (Point p : found.subList(Math.min(from, found.size()), Math.min(found.size(), from + n))) {
			var row = c.rsp.row();
			row.put("merNode", p.node);
			row.put("merName", p.name);
			row.put("contact", p.contact);
			row.put("address", p.address);
			row.put("cityId", p.cityId);
			row.put("countyId", p.countyId);
		}
	}

	static void save(State st, Call c) throws Fail {
		List<String> mine = st.saved(c.customer());
		String op = c.get("operTyp"), node = c.need("取款点编号", "merNode");
		if (op.equals("0")) {
			if (!st.points.containsKey(node)) throw new Fail("500001", "取款点不存在");
			if (mine.contains(node)) throw new Fail("500002", "该取款点已是常用取款点");
			mine.add(node);
		} else if (op.equals("1")) {
			if (!mine.remove(node)) throw new Fail("500004", "该取款点不是常用取款点");
		} else {
			throw new Fail("999005", "操作类型错误");
		}
	}

	static void withdraw(State st, Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		Ledger.Account a = AccountServices.mine(c, c.need("付款账号", "pyrAcctNb"));
		Point p = st.points.get(c.need("取款点编号", "merNode"));
		if (p == null) throw new Fail("500001", "取款点不存在");
		long amount;
		try {
			amount = Ledger.cents(c.need("取现金额", "transAmt"));
		} catch (ArithmeticException | NumberFormatException e) {
			throw new Fail("500003", "取现金额有误");
		}
		if (amount <= 0 || amount % 1000 != 0) throw new Fail("500003", "取现金额必须为10的倍数");
		if (amount > 100000) throw new Fail("500005", "取现金额不能大于1000元");
		if (!Ledger.pwdOk(a.pwdHash, c.need("交易密码", "payPwd"))) throw new Fail("401", "交易密码错误");
		if (!Ledger.NORMAL.equals(a.status)) throw new Fail("200002", "付款账户状态异常：" + a.status);
		if (a.avl() < amount) throw new Fail("200005", "账户可用余额不足");
		LocalDateTime now = LocalDateTime.now();
		c.ledger.post(a, now.toLocalDate(), amount, 0, "助农取款", "助农取款", p.address, p.node, p.name);
		Withdrawal w = new Withdrawal();
		w.time = now.format(Ledger.D14);
		w.seqNb = c.ledger.nextSeq(now);
		w.custId = cu.id;
		w.acct = a.no;
		w.amount = amount;
		p.withdrawals.add(w);
		if ("1".equals(c.get("isSaveMer")) && !st.saved(cu).contains(p.node)) st.saved(cu).add(p.node);
		c.rsp.put("transAmt", Ledger.money(amount)).put("merNode", p.node).put("merName", p.name).put("pyrAcctNb", a.no).put("seqNb", w.seqNb);
	}
}
