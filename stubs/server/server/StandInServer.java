// Stand-in for the app's web server (the real one can't be had): on 127.0.0.1 it answers the app's POST forms under
// /api/, POST /chat_upload (multipart) and GET /chart2/getChart.php?market=X from state kept in memory.
package server;

import com.sun.net.httpserver.*;
import org.json.JSONObject;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

import static java.nio.charset.StandardCharsets.*;

public final class StandInServer {
    public static final class Account {
        public final String mobile;
        public String password, session;
        public int balance;
        Account(String m, String p, int b) { mobile = m; password = p; balance = b; }
    }

    public static final class Upload {  // fileName, type: null for plain fields
        public final String field, fileName, type;
        public final byte[] bytes;
        Upload(String f, String n, String t, byte[] b) { field = f; fileName = n; type = t; bytes = b; }
    }

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    public final List<String> ideas = new CopyOnWriteArrayList<>(), messages = new CopyOnWriteArrayList<>();
    public final List<Map<String, String>> bets = new CopyOnWriteArrayList<>();  // mobile, number, amount, type, market, game, flag, timing
    public final List<Upload> uploads = new CopyOnWriteArrayList<>();
    public final List<String> timings = List.of("10:00 AM", "11:00 AM", "12:00 PM", "01:00 PM", "03:00 PM", "05:00 PM");
    public final List<String> markets = List.of("Kalyan", "Milan Day", "Rajdhani Night", "Main Bazar");
    private final Map<String, String> issuedOtps = new HashMap<>(), unusedOtps = new HashMap<>();
    private final HttpServer http;

    private StandInServer(int port) {
        try (InputStream in = StandInServer.class.getResourceAsStream("/accounts.csv")) {
            new String(in.readAllBytes(), UTF_8).lines().map(line -> line.trim().split(",")).filter(f -> f.length == 3)
                    .forEach(f -> accounts.put(f[0], new Account(f[0], f[1], Integer.parseInt(f[2]))));
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::handle);
        http.start();
    }

    public static StandInServer start(int port) { return new StandInServer(port); }
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }
    public void stop() { http.stop(0); }
    public synchronized String otp(String mobile) { return issuedOtps.get(mobile); }
    public synchronized int balance(String mobile) { return accounts.get(mobile).balance; }

    private synchronized void handle(HttpExchange ex) throws IOException {
        // ISO-8859-1: one char per byte, so multipart bytes stay intact
        String path = ex.getRequestURI().getPath(), body = new String(ex.getRequestBody().readAllBytes(), ISO_8859_1), text = null;
        if (path.equals("/chat_upload")) text = upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
        if (path.startsWith("/api/")) text = api(path.substring(5), form(body));
        boolean chart = path.equals("/chart2/getChart.php");
        if (chart) text = "<h1>" + form(ex.getRequestURI().getRawQuery()).getOrDefault("market", "") + " chart</h1>";
        byte[] bytes = text == null ? new byte[0] : text.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", (chart ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(text == null ? 404 : 200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private String api(String name, Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", ""), otp;
        Account a = accounts.get(mobile);
        switch (name) {
            case "login":
                if (a == null || a.password.isEmpty() || !a.password.equals(p.get("password")))
                    return answer(false, "Invalid mobile or password");
                return answer(true, "Login successful", "session", a.session = UUID.randomUUID().toString(), "wallet", "" + a.balance,
                        "link", url());
            case "resend_otp":
                issuedOtps.put(mobile, otp = String.format("%04d", new Random().nextInt(10000)));
                unusedOtps.put(mobile, otp);
                System.out.println("OTP for " + mobile + ": " + otp);
                return answer(true, "OTP sent");
            case "verifyOTP":
                if (!unusedOtps.remove(mobile, p.get("otp"))) return answer(false, "Invalid OTP");
                a = accounts.computeIfAbsent(mobile, m -> new Account(m, "", 0));
                return answer(true, "OTP verified", "session", a.session = UUID.randomUUID().toString(), "wallet", "" + a.balance);
            case "markets": return answer(true, "Markets", "markets", markets);
        }
        if (!Set.of("submit-idea", "place_bet", "deposit", "change_password", "send_to_all", "starline_timings").contains(name)) return null;
        if ((a = bySession(p.get("session"))) == null) return answer(false, "Invalid session");
        String password = p.getOrDefault("password", ""), amount = p.getOrDefault("amount", "");
        switch (name) {
            case "submit-idea": return add(ideas, p.get("idea"), "Enter idea", "Idea submitted");
            case "send_to_all": return add(messages, p.get("message"), "Enter message", "Message sent");
            case "starline_timings": return answer(true, "Timings", "timings", timings);
            case "change_password":
                if (password.length() < 4) return answer(false, "Password must be at least 4 characters");
                a.password = password;
                return answer(true, "Password updated");
            case "deposit":
                if (number(amount) <= 0) return answer(false, "Invalid amount");
                a.balance += number(amount);
                return answer(true, "Deposit added", "wallet", "" + a.balance);
        }
        String[] numbers = p.getOrDefault("number", "").split(","), amounts = amount.split(","), types = p.getOrDefault("types", "").split(",");
        if (numbers.length != amounts.length || Arrays.stream(amounts).anyMatch(s -> number(s) <= 0)) return answer(false, "Invalid amount");
        long total = Arrays.stream(amounts).mapToLong(StandInServer::number).sum();
        if (total > a.balance) return answer(false, "Insufficient balance");
        a.balance -= (int) total;
        for (int i = 0; i < numbers.length; i++)
            bets.add(Map.of("mobile", a.mobile, "number", numbers[i], "amount", amounts[i], "type", i < types.length ? types[i] : "",
                    "market", p.getOrDefault("market", ""), "game", p.getOrDefault("game", ""), "flag", p.getOrDefault("flag", ""),
                    "timing", p.getOrDefault("timing", "")));
        return answer(true, "Bet placed", "wallet", "" + a.balance);
    }

    private String upload(String contentType, String body) {
        String boundary = String.valueOf(contentType).replaceAll(".*boundary=\"?([^\";]+).*", "$1"), session = null, file = null;
        var parts = new ArrayList<Upload>();
        for (String chunk : ("\r\n" + body).split(Pattern.quote("\r\n--" + boundary))) {
            int end = chunk.indexOf("\r\n\r\n");
            if (end < 0) continue;  // preamble, closing "--"
            var h = chunk.substring(0, end);
            var part = new Upload(header(h, "\\bname=\"(.*?)\""), header(h, "filename=\"(.*?)\""),
                    header(h, "(?i)content-type: *(.+)"), chunk.substring(end + 4).getBytes(ISO_8859_1));
            parts.add(part);
            if ("session".equals(part.field)) session = new String(part.bytes, UTF_8);
            if ("file".equals(part.field)) file = part.fileName;
        }
        if (bySession(session) == null) return answer(false, "Invalid session");
        uploads.addAll(parts);
        return answer(true, "Uploaded", "file", file);
    }

    private static String header(String headers, String regex) {
        var m = Pattern.compile(regex).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** "a=1&b=2&" -> map. */
    private static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        var m = Pattern.compile("([^&=]+)=([^&]*)").matcher(text == null ? "" : text);
        while (m.find()) fields.put(URLDecoder.decode(m.group(1), UTF_8), URLDecoder.decode(m.group(2), UTF_8));
        return fields;
    }

    private static int number(String text) { return text.trim().matches("\\d{1,9}") ? Integer.parseInt(text.trim()) : -1; }

    private Account bySession(String session) {
        return accounts.values().stream().filter(a -> a.session != null && a.session.equals(session)).findFirst().orElse(null);
    }

    private static String add(List<String> to, String text, String empty, String done) {
        if (text == null || text.isBlank()) return answer(false, empty);
        to.add(text);
        return answer(true, done);
    }

    private static String answer(boolean success, String msg, Object... more) {
        var json = new HashMap<String, Object>(Map.of("success", success, "msg", msg));
        for (int i = 0; i < more.length; i += 2) json.put((String) more[i], more[i + 1]);
        return new JSONObject(json).toString();
    }
}
