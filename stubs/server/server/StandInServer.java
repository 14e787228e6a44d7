// Stand-in for the app's web server (the real one can't be had): answers every URL the app calls, from
// accounts, sessions, wallets, bets, ideas, messages and uploads kept in memory.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The app's server on 127.0.0.1: POST form calls under /api/, POST /chat_upload (multipart) and
 * GET /chart2/getChart.php?market=X. JSON answers {"success":..,"msg":..}.
 */
public final class StandInServer {

    /** A user; session is the token of the last login or OTP check (null before). */
    public static final class Account {
        public final String mobile;
        public String password, session;
        public int balance;

        Account(String mobile, String password, int balance) {
            this.mobile = mobile;
            this.password = password;
            this.balance = balance;
        }
    }

    /** One part of a chat upload; fileName and type are null for plain fields. */
    public static final class Upload {
        public final String field, fileName, type;
        public final byte[] bytes;

        Upload(String field, String fileName, String type, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** Mobile -> account, seeded from /accounts.csv (mobile,password,balance). */
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    public final List<String> ideas = new CopyOnWriteArrayList<>(), messages = new CopyOnWriteArrayList<>();
    /** One map per bet: mobile, number, amount, type, market, game, flag. */
    public final List<Map<String, String>> bets = new CopyOnWriteArrayList<>();
    public final List<Upload> uploads = new CopyOnWriteArrayList<>();
    /** The starline schedule and the market names the server answers with. */
    public final List<String> timings = List.of("10:00 AM", "11:00 AM", "12:00 PM", "01:00 PM", "03:00 PM", "05:00 PM");
    public final List<String> markets = List.of("Kalyan", "Milan Day", "Rajdhani Night", "Main Bazar");

    /** Mobile -> last OTP issued, and the OTPs not used yet. */
    private final Map<String, String> issuedOtps = new ConcurrentHashMap<>(), pendingOtps = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;

    private StandInServer(HttpServer http) throws IOException {
        this.http = http;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                StandInServer.class.getResourceAsStream("/accounts.csv"), UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.trim().split(",");
                if (f.length == 3) accounts.put(f[0], new Account(f[0], f[1], Integer.parseInt(f[2])));
            }
        }
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static StandInServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            StandInServer server = new StandInServer(http);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:PORT/" */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last OTP issued for the mobile, or null. */
    public String otp(String mobile) {
        return issuedOtps.get(mobile);
    }

    public synchronized int balance(String mobile) {
        return accounts.get(mobile).balance;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals("/chart2/getChart.php")) {
                String market = form(ex.getRequestURI().getRawQuery()).getOrDefault("market", "")
                        .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
                send(ex, market.isEmpty() ? 400 : 200, "text/html", "<html><head><title>Chart</title></head><body><h1>"
                        + (market.isEmpty() ? "No market given" : market + " chart") + "</h1></body></html>");
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            JSONObject answer = null;
            if (!"POST".equals(ex.getRequestMethod())) answer = answer(false, "POST only");
            else if (path.equals("/chat_upload")) answer = chatUpload(ex.getRequestHeaders().getFirst("Content-Type"), body);
            else if (path.startsWith("/api/")) answer = api(path.substring(5), form(new String(body, UTF_8)));
            send(ex, answer == null ? 404 : 200, "application/json",
                    (answer == null ? answer(false, "Unknown endpoint " + path) : answer).toString());
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", e.toString());
        } finally {
            ex.close();
        }
    }

    private JSONObject api(String name, Map<String, String> p) throws JSONException {
        String mobile = p.getOrDefault("mobile", "");
        switch (name) {
            case "login": {
                Account a = accounts.get(mobile);
                if (a == null || a.password.isEmpty() || !a.password.equals(p.get("password")))
                    return answer(false, "Invalid mobile or password");
                return answer(true, "Login successful").put("session", newSession(a))
                        .put("wallet", String.valueOf(a.balance)).put("link", url());
            }
            case "resend_otp": {
                if (mobile.isEmpty()) return answer(false, "Enter mobile number");
                String otp = String.format("%04d", random.nextInt(10000));
                issuedOtps.put(mobile, otp);
                pendingOtps.put(mobile, otp);
                System.out.println("OTP for " + mobile + ": " + otp);
                return answer(true, "OTP sent");
            }
            case "verifyOTP": {
                String otp = pendingOtps.get(mobile);
                if (otp == null || !otp.equals(p.get("otp"))) return answer(false, "Invalid OTP");
                pendingOtps.remove(mobile);
                Account a = accounts.computeIfAbsent(mobile, m -> new Account(m, "", 0));
                return answer(true, "OTP verified").put("session", newSession(a)).put("wallet", String.valueOf(a.balance));
            }
            case "markets":
                return answer(true, "Markets").put("markets", new JSONArray(markets));
            case "submit-idea": case "place_bet": case "deposit": case "change_password": case "send_to_all":
            case "starline_timings": {
                Account a = bySession(p.get("session"));
                return a == null ? answer(false, "Invalid session") : withSession(name, a, p);
            }
            default:
                return null;
        }
    }

    private JSONObject withSession(String name, Account a, Map<String, String> p) throws JSONException {
        switch (name) {
            case "submit-idea": {
                String idea = p.getOrDefault("idea", "");
                if (idea.isBlank()) return answer(false, "Enter idea");
                ideas.add(idea);
                return answer(true, "Idea submitted");
            }
            case "place_bet": {
                String[] numbers = list(p.get("number")), amounts = list(p.get("amount")), types = list(p.get("types"));
                if (numbers.length == 0 || numbers.length != amounts.length) return answer(false, "Invalid bet");
                long total = 0;
                for (String amount : amounts) {
                    if (number(amount) <= 0) return answer(false, "Invalid amount");
                    total += number(amount);
                }
                if (total > a.balance) return answer(false, "Insufficient balance");
                a.balance -= (int) total;
                for (int i = 0; i < numbers.length; i++) {
                    bets.add(Map.of("mobile", a.mobile, "number", numbers[i], "amount", amounts[i],
                            "type", i < types.length ? types[i] : "", "market", p.getOrDefault("market", ""),
                            "game", p.getOrDefault("game", ""), "flag", p.getOrDefault("flag", "")));
                }
                return answer(true, "Bet placed").put("wallet", String.valueOf(a.balance));
            }
            case "deposit": {
                int amount = number(p.get("amount"));
                if (amount <= 0) return answer(false, "Invalid amount");
                a.balance += amount;
                return answer(true, "Deposit added").put("wallet", String.valueOf(a.balance));
            }
            case "change_password": {
                String password = p.getOrDefault("password", "");
                if (password.length() < 4) return answer(false, "Password must be at least 4 characters");
                a.password = password;
                return answer(true, "Password updated");
            }
            case "send_to_all": {
                String message = p.getOrDefault("message", "");
                if (message.isBlank()) return answer(false, "Enter message");
                messages.add(message);
                return answer(true, "Message sent");
            }
            default:
                return answer(true, "Timings").put("timings", new JSONArray(timings));
        }
    }

    /** Fields session, duration and file parts "file", "thumbnail"; every part is kept as an Upload. */
    private JSONObject chatUpload(String contentType, byte[] body) throws JSONException {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) return answer(false, "Expected multipart/form-data");
        List<Upload> parts = multipart(body, boundary.group(1).trim());
        String session = null;
        Upload file = null;
        for (Upload part : parts) {
            if (part.fileName == null && part.field.equals("session")) session = new String(part.bytes, UTF_8);
            if (part.fileName != null && part.field.equals("file")) file = part;
        }
        if (bySession(session) == null) return answer(false, "Invalid session");
        if (file == null) return answer(false, "No file");
        uploads.addAll(parts);
        return answer(true, "Uploaded").put("file", file.fileName);
    }

    private String newSession(Account a) {
        return a.session = new BigInteger(128, random).toString(16);
    }

    private Account bySession(String session) {
        for (Account a : accounts.values()) {
            if (a.session != null && a.session.equals(session)) return a;
        }
        return null;
    }

    /** Splits a raw multipart body; the bytes between a part's headers and the next delimiter are kept as sent. */
    static List<Upload> multipart(byte[] body, String boundary) {
        byte[] data = new byte[body.length + 2];  // a CRLF in front makes the first delimiter like the others
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(ISO_8859_1), blankLine = "\r\n\r\n".getBytes(ISO_8859_1);
        List<Upload> parts = new ArrayList<>();
        for (int at = indexOf(data, delimiter, 0); at >= 0; ) {
            int start = at + delimiter.length, next = indexOf(data, delimiter, start);
            int headersEnd = indexOf(data, blankLine, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;  // also the closing "--boundary--"
            String headers = new String(data, start, headersEnd - start, UTF_8);
            parts.add(new Upload(header(headers, "[;\\s]name=\"([^\"]*)\""), header(headers, "filename=\"([^\"]*)\""),
                    header(headers, "(?i)content-type:\\s*([^\\r\\n]+)"), Arrays.copyOfRange(data, headersEnd + 4, next)));
            at = next;
        }
        return parts;
    }

    private static String header(String headers, String regex) {
        Matcher m = Pattern.compile(regex).matcher(headers);
        return m.find() ? m.group(1).trim() : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = from, j = 0; i <= data.length - part.length; i++, j = 0) {
            while (j < part.length && data[i + j] == part[j]) j++;
            if (j == part.length) return i;
        }
        return -1;
    }

    /** URL-encoded "a=1&b=2&" (trailing & tolerated) -> map. */
    static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : (text == null ? "" : text).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) fields.put(URLDecoder.decode(pair.substring(0, eq), UTF_8), URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return fields;
    }

    private static String[] list(String joined) {
        return joined == null || joined.isEmpty() ? new String[0] : joined.split(",");
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JSONObject answer(boolean success, String msg) throws JSONException {
        return new JSONObject().put("success", success).put("msg", msg);
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
