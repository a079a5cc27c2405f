/*
 * Log-in service of the bank stand-in.
 *
 * code        request tags read (LoginRequest)                 reply fields
 * MBS0000050  mobile (mobile number or nickname), passwordHash  remMsg, lastLogonDate (the previous
 *             (SHA-1 hex), clientType ("mobile" or "name":        login, yyyyMMddHHmmss), logonCount
 *             optional, narrows the look-up); bankId,            (counting this one), custNm, name
 *             sessionKey, osType, appVersion are not checked     (nickname), busiTyp "01" ("00": bound to
 *                                                                this phone now, after an unbinding), mobile
 * Errors: 999001 empty name or password; 100001 用户名或密码错误 (the session is then dropped).
 */
package bankstub;

import java.time.LocalDateTime;

final class SessionServices {
	private SessionServices() {}

	static void register(BankStub s) {
		s.register("MBS0000050", SessionServices::login);
	}

	static void login(BankStub.Call c) throws BankStub.Fail {
		Ledger l = c.ledger;
		l.current = null;
		String id = c.need("登录名", "mobile");
		String pwd = c.need("登录密码", "passwordHash");
		Ledger.Customer cu = l.findLogin(id, c.get("clientType"));
		if (cu == null || !Ledger.pwdOk(cu.pwdHash, pwd)) throw new BankStub.Fail("100001", "用户名或密码错误");
		String previous = cu.lastLogin;
		cu.lastLogin = LocalDateTime.now().format(Ledger.D14);
		cu.logonCount++;
		l.current = cu;
		c.rsp.put("remMsg", cu.remMsg).put("lastLogonDate", previous).put("logonCount", cu.logonCount)
				.put("custNm", cu.name).put("name", cu.nick).put("busiTyp", cu.bound ? "01" : "00").put("mobile", cu.mobile);
		cu.bound = true;
	}
}
