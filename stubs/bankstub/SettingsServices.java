/*
 * 设置 services of the bank stand-in: they change the logged-in customer.
 *
 * code        request tags read                         reply fields / what changes
 * MBS0000180  oldPwd, newPwd (SHA-1 hex of the login      (none); the customer's login password
 *             passwords)                                  hash becomes newPwd
 * MBS0000300  nickName (at most 20 GBK bytes, no leading  (none); the customer's nickname, which
 *             digit, none of / \ : * ? " < > | &,         the nickname login then matches
 *             not another customer's)
 * MBS0000350  content (at most 60 GBK bytes, may be       (none); the reserved message, returned
 *             empty)                                      as remMsg by the next login
 * MBS0000360  payPwd (SHA-1 hex of the trade password,    (none); the phone is unbound: the next
 *             that of one of the linked accounts)         login binds again and says so (busiTyp
 *                                                         "00")
 * Errors: 999001 empty field; 100002 no login; 300001 原密码错误; 300002 新密码不能与原密码相同;
 * 300003 昵称不符合规则; 300004 该昵称已被使用; 300005 预留信息过长; 300006 交易密码错误.
 */
package bankstub;

import java.nio.charset.Charset;

import bankstub.BankStub.Call;
import bankstub.BankStub.Fail;

final class SettingsServices {
	private SettingsServices() {}

	private static final Charset GBK = Charset.forName("GBK");

	static void register(BankStub s) {
		s.register("MBS0000180", SettingsServices::changePassword);
		s.register("MBS0000300", SettingsServices::nickName);
		s.register("MBS0000350", SettingsServices::message);
		s.register("MBS0000360", SettingsServices::unbind);
	}

	static void changePassword(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		String old = c.need("原密码", "oldPwd"), pwd = c.need("新密码", "newPwd");
		if (!Ledger.pwdOk(cu.pwdHash, old)) throw new Fail("300001", "原密码错误");
		if (pwd.equals(old)) throw new Fail("300002", "新密码不能与原密码相同");
		cu.pwdHash = pwd;
	}

	static void nickName(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		String nick = c.need("昵称", "nickName");
		if (nick.getBytes(GBK).length > 20 || Character.isDigit(nick.charAt(0)) || nick.matches(".*[/\\\\:*?\"<>|&].*"))
			throw new Fail("300003", "昵称不符合规则");
		for (Ledger.Customer o : c.ledger.customers.values())
			if (o != cu && (nick.equals(o.nick) || nick.equals(o.mobile))) throw new Fail("300004", "该昵称已被使用");
		cu.nick = nick;
	}

	static void message(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		String msg = c.get("content");
		if (msg.getBytes(GBK).length > 60) throw new Fail("300005", "预留信息过长");
		cu.remMsg = msg;
	}

	static void unbind(Call c) throws Fail {
		Ledger.Customer cu = c.customer();
		String pwd = c.need("交易密码", "payPwd");
		boolean ok = false;
		for (String no : cu.linked) ok |= Ledger.pwdOk(c.ledger.accounts.get(no).pwdHash, pwd);
		if (!ok) throw new Fail("300006", "交易密码错误");
		cu.bound = false;
	}
}
