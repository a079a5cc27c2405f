/*
 * A stand-in for the bank's server. The real server can't be had, so this small HTTP server takes
 * its place for running and testing the app on this machine. It listens on 127.0.0.1 only and
 * answers every service from the in-memory ledger in Ledger.java: nothing is canned, every reply
 * is computed from (and every transaction changes) that ledger.
 *
 * Contract (every request is a POST):
 *   path ending in versionUpdate.do  version check: <reqBean><clientType/><platform/><appVersion/>
 *                                    reply serviceType "VersionCheck", verStt 0/1/2, url, ver
 *   path ending in handShake.do      handshake: the body is the session key, RSA-encrypted with
 *                                    the real server's certificate; unreadable here, so it is
 *                                    ignored; reply serviceType "HandShake" and a new sessionId
 *   any other path (login.do, mbs.do) <reqBean><serviceType>MBS…</serviceType><tag>value</tag>…
 *                                    dispatched on serviceType to a registered Handler; the reply
 *                                    code is the request code with its last digit +1
 * Replies are plain UTF-8 XML with no whitespace between elements:
 *   <rspBean><serviceType/><msgProCd/><msgDesc/>fields…<list><item>…</item></list></rspBean>
 * Each area file (SessionServices, AccountServices, TransferServices…) has a static
 * register(BankStub) that puts its codes in the handler map; a new area adds one line to the
 * constructor. Every request's serviceType and result, and each "sent" SMS code, go to stderr.
 */
package bankstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

public final class BankStub {
	public static final String OK = "000000";

	/** One service: reads c.req, works on c.ledger, fills c.rsp; throws Fail for an error reply. */
	public interface Handler { void handle(Call c) throws Fail; }

	/** An error reply: msgProCd (6 digits, or the app's own "401") and a Chinese msgDesc. */
	public static final class Fail extends Exception {
		private static final long serialVersionUID = 1L;
		public final String code;
		public Fail(String code, String msg) { super(msg); this.code = code; }
	}

	/** Tests may raise these: verStt is 1 below currentVersion, 2 below minVersion. */
	public volatile String currentVersion = "1.0", minVersion = "1.0";
	public volatile String downloadUrl = "http://app-host.example/download/app.apk";
	/** The last SMS code "sent" (also logged), so an in-process test can type it in. */
	public volatile String lastSmsCode, lastSmsMobile;
	public final Ledger ledger = new Ledger();
	private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
	private final SecureRandom random = new SecureRandom();
	private HttpServer server;

	public BankStub() {
		SessionServices.register(this);
		AccountServices.register(this);
		TransferServices.register(this);
		PhoneServices.register(this);
		HelpFarmersServices.register(this);
		OuterServices.register(this);
		LoanServices.register(this);
		FinancialServices.register(this);
		SettingsServices.register(this);
	}

	public void register(String serviceType, Handler h) { handlers.put(serviceType, h); }

	/** Binds 127.0.0.1:port (0 = any free port) and starts serving. */
	public static BankStub start(int port) throws IOException {
		BankStub s = new BankStub();
		// loopback only; -Dbankstub.ip picks another loopback address (127.0.0.x) so that several runs can share a machine
		s.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(System.getProperty("bankstub.ip", "127.0.0.1")), port), 0);
		s.server.createContext("/", s::exchange);
		s.server.start();
		log("listening on " + s.server.getAddress());
		return s;
	}

	public int port() { return server.getAddress().getPort(); }

	public void stop() { server.stop(0); }

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 80); // runs until killed
	}

	static void log(String s) { System.err.println("[bankstub] " + s); }

	/** Logs a "sent" SMS and keeps it for tests. */
	void sms(String mobile, String code, String text) {
		lastSmsMobile = mobile;
		lastSmsCode = code;
		log("SMS to " + mobile + ": " + text);
	}

	String digits(int n) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < n; i++) b.append((char) ('0' + random.nextInt(10)));
		return b.toString();
	}

	private void exchange(HttpExchange ex) throws IOException {
		int status = 200;
		String out;
		try {
			byte[] body = ex.getRequestBody().readAllBytes();
			String path = ex.getRequestURI().getPath();
			if (!"POST".equals(ex.getRequestMethod())) { status = 405; out = "POST only"; }
			else if (path.endsWith("versionUpdate.do")) out = versionCheck(body);
			else if (path.endsWith("handShake.do")) out = handshake();
			else out = service(body);
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
			out = "stub error";
		}
		byte[] bytes = pad(out);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream o = ex.getResponseBody()) { o.write(bytes); }
	}

	/*
	 * The client first tries to DESede-decrypt every reply with its session key, which the
	 * stand-in cannot know (the handshake sends it encrypted for the real server), and on failure
	 * parses the raw bytes. A body whose length is a whole number of 8-byte blocks could, rarely,
	 * "decrypt" into garbage with valid padding; so a newline after the root element keeps every
	 * reply's length off a multiple of 8 (XML allows whitespace after the root).
	 */
	static byte[] pad(String s) {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		return b.length % 8 != 0 ? b : (s + "\n").getBytes(StandardCharsets.UTF_8);
	}

	private String versionCheck(byte[] body) {
		Map<String, String> req = parse(body);
		String v = req.getOrDefault("appVersion", "");
		int stt = compare(v, currentVersion) >= 0 ? 0 : compare(v, minVersion) >= 0 ? 1 : 2;
		log("version check appVersion=" + v + " -> verStt " + stt);
		return new Rsp().put("verStt", stt).put("url", downloadUrl).put("ver", currentVersion).xml("VersionCheck", OK, "交易成功");
	}

	/** Compares dotted versions numerically part by part ("1.10" > "1.9"); missing parts are 0. */
	static int compare(String a, String b) {
		String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int d = Long.compare(num(i < x.length ? x[i] : ""), num(i < y.length ? y[i] : ""));
			if (d != 0) return d;
		}
		return 0;
	}

	private static long num(String s) {
		String d = s.replaceAll("\\D.*", "");
		return d.isEmpty() ? 0 : Long.parseLong(d.length() > 18 ? d.substring(0, 18) : d);
	}

	private String handshake() {
		StringBuilder id = new StringBuilder();
		for (int i = 0; i < 16; i++) id.append(Integer.toHexString(random.nextInt(16)));
		log("handshake -> sessionId " + id);
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rspBean><serviceType>HandShake</serviceType><sessionId>" + id + "</sessionId></rspBean>";
	}

	private String service(byte[] body) {
		Map<String, String> req = parse(body);
		String code = req.getOrDefault("serviceType", "");
		String rc = replyCode(code);
		Handler h = handlers.get(code);
		Call c = new Call(this, code, req);
		String pc = OK, desc = "交易成功";
		if (code.isEmpty()) { pc = "999998"; desc = "报文格式错误"; }
		else if (h == null) { pc = "999999"; desc = "不支持的交易"; }
		else try {
			synchronized (ledger) { h.handle(c); }
		} catch (Fail f) {
			pc = f.code;
			desc = f.getMessage();
		}
		log(code + " -> " + rc + " " + pc + (OK.equals(pc) ? "" : " " + desc));
		return OK.equals(pc) ? c.rsp.xml(rc, pc, desc) : new Rsp().xml(rc, pc, desc);
	}

	/** MBS0000050 -> MBS0000051: the last digit +1. */
	static String replyCode(String code) {
		if (code.isEmpty()) return "";
		char last = code.charAt(code.length() - 1);
		if (!Character.isDigit(last)) return code + "1";
		return code.substring(0, code.length() - 1) + (char) ('0' + (last - '0' + 1) % 10);
	}

	/** The root's child elements as tag -> trimmed text; an unreadable body gives an empty map. */
	static Map<String, String> parse(byte[] body) {
		Map<String, String> m = new LinkedHashMap<>();
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			DocumentBuilder db = f.newDocumentBuilder();
			db.setErrorHandler(new DefaultHandler()); // silent: the exception is logged below
			Element root = db.parse(new ByteArrayInputStream(body)).getDocumentElement();
			for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
				if (n.getNodeType() == Node.ELEMENT_NODE) m.put(n.getNodeName(), n.getTextContent().trim());
		} catch (Exception e) {
			log("unreadable request body (" + body.length + " bytes): " + e.getMessage());
		}
		return m;
	}

	/** One request being served. */
	public static final class Call {
		public final BankStub stub;
		public final Ledger ledger;
		public final String code;
		public final Map<String, String> req;
		public final Rsp rsp = new Rsp();

		Call(BankStub stub, String code, Map<String, String> req) {
			this.stub = stub;
			this.ledger = stub.ledger;
			this.code = code;
			this.req = req;
		}

		/** The first non-empty value among the given tags (the app's field aliases), else "". */
		public String get(String... tags) {
			for (String t : tags) {
				String v = req.get(t);
				if (v != null && !v.isEmpty()) return v;
			}
			return "";
		}

		public String need(String what, String... tags) throws Fail {
			String v = get(tags);
			if (v.isEmpty()) throw new Fail("999001", what + "不能为空");
			return v;
		}

		/**
		 * The logged-in customer. The app sends no session id on ordinary requests, so the
		 * stand-in keeps one session: the customer of the last successful login.
		 */
		public Ledger.Customer customer() throws Fail {
			if (ledger.current == null) throw new Fail("100002", "会话已超时，请重新登录");
			return ledger.current;
		}
	}

	/** Reply builder: top-level fields, then an optional list of items. */
	public static final class Rsp {
		private final StringBuilder fields = new StringBuilder();
		private List<Map<String, Object>> list;

		public Rsp put(String tag, Object value) { el(fields, tag, value); return this; }

		/** Makes the reply carry a list (empty until rows are added). */
		public Rsp list() { if (list == null) list = new ArrayList<>(); return this; }

		/** Adds a list item; fill it with put(tag, value). */
		public Map<String, Object> row() {
			list();
			Map<String, Object> r = new LinkedHashMap<>();
			list.add(r);
			return r;
		}

		String xml(String serviceType, String code, String desc) {
			StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><rspBean>");
			el(b, "serviceType", serviceType);
			el(b, "msgProCd", code);
			el(b, "msgDesc", desc);
			b.append(fields);
			if (list != null) {
				b.append("<list>");
				for (Map<String, Object> r : list) {
					b.append("<item>");
					r.forEach((k, v) -> el(b, k, v));
					b.append("</item>");
				}
				b.append("</list>");
			}
			return b.append("</rspBean>").toString();
		}

		/** An empty or blank value gives an empty element, never whitespace-only text. */
		private static void el(StringBuilder b, String tag, Object value) {
			String v = value == null ? "" : value.toString().trim();
			if (v.isEmpty()) { b.append('<').append(tag).append("/>"); return; }
			b.append('<').append(tag).append('>');
			for (char ch : v.toCharArray())
				b.append(ch == '&' ? "&amp;" : ch == '<' ? "&lt;" : ch == '>' ? "&gt;" : String.valueOf(ch));
			b.append("</").append(tag).append('>');
		}
	}
}
