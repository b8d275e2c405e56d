// Stands in for the app's server (the API of data/source/http/service/DemoApiService.java), which cannot be had
// here: a small real HTTP server on loopback, its state kept in memory and seeded from seed.json beside this file.
// Every call is a form POST (belongWeb, language, body); body is the call's parameters as one JSON object,
// AES/ECB/PKCS5 + Base64 with the app's AESUtils key (plain JSON is taken too). Answers {code, message, data}:
// 1 = done, 0 = refused (message says why), 530 = unknown, logged-out or expired user. It also serves the files
// it stores (/files/..., uploads and placeholders), the APK of the version record and stand-in H5 pages (/h5/...).
// WeChat Pay and Alipay cannot be reached: their orders are created and stay unpaid; balance payments are real.
// Start: java -cp <gson jar> stubs/server/AppServer.java [port] [seed file]   (port 8080 by default, 0 = free).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AppServer {
    public static final String PREFIX = "/bicycle/ti/api/app";
    static final String WX = "6325247918988910527", ALI = "8027958525941225338", BAL = "7874067455443816072";
    static final long DAY = 86_400_000L;

    /** A refused request: code 0 with a message, or 530 for the session. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Route {
        Object run(Req r);
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private final JsonObject seed;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Object[]> sessions = new HashMap<>();   // token -> {userId, expiry}
    private final Map<String, Object[]> codes = new HashMap<>();      // phone -> {code, expiry}
    private final Map<String, byte[]> files = new HashMap<>();
    private final JsonArray orders = new JsonArray();      // charging and top-up orders
    private final JsonArray shopOrders = new JsonArray();  // car and battery orders (new API)
    private final JsonArray recycles = new JsonArray();    // battery recycling orders
    private final JsonArray leads = new JsonArray();       // floor-price requests
    private final Random random = new Random();
    private final String aesKey;
    private final long tokenTtl;
    private long seq = 1000;

    /** port: 0 picks a free one; seedFile null: stubs/server/seed.json (or the class-path copy). */
    public AppServer(int port, String seedFile) throws IOException {
        aesKey = System.getProperty("server.aesKey", "YOUR_16BYTE_KEY!");
        tokenTtl = Long.getLong("server.tokenTtlMinutes", 30L * 24 * 60) * 60_000L;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        String text = readSeed(seedFile).replace("$BASE", "http://127.0.0.1:" + http.getAddress().getPort());
        seed = JsonParser.parseString(text).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) addUser(e.getAsJsonObject());
        shopOrders.addAll(seed.getAsJsonArray("shopOrders"));
        orders.addAll(seed.getAsJsonArray("orders"));
        routes();
    }

    public AppServer(int port) throws IOException {
        this(port, null);
    }

    public AppServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ — what the app's base URL setting is given. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        AppServer s = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : null).start();
        System.out.println("app server stand-in on " + s.getBaseUrl() + "  (SMS code " + s.seed.get("smsCode").getAsString() + ")");
    }

    private static String readSeed(String file) throws IOException {
        String f = file != null ? file : System.getProperty("server.seed", "stubs/server/seed.json");
        if (Files.exists(Path.of(f))) return Files.readString(Path.of(f));
        try (InputStream in = AppServer.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IOException("seed file not found: " + f);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // ------------------------------------------------------------------ transport

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        try {
            if (path.startsWith("/files/")) {
                String name = path.substring(7);
                byte[] b = files.get(name);
                // A stored APK is served as it is. Any other name ending in .apk gets a few bytes
                // of plain text, which Android's package installer will not accept as a package.
                if (b == null && name.endsWith(".apk")) b = "stand-in apk".getBytes(StandardCharsets.UTF_8);
                send(ex, 200, name.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png", b != null ? b : placeholder(name));
                return;
            }
            if (!path.startsWith(PREFIX + "/")) {
                String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>绿行</title></head><body><h3>本地替身页面</h3><p>"
                        + path.replace("<", "") + "</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = routes.get(path.substring(PREFIX.length()));
            JsonObject out = new JsonObject();
            if (route == null) {
                reply(out, 0, "接口不存在: " + path, null);
            } else {
                try {
                    Req r = new Req(path.substring(PREFIX.length()), form(ex), ex);
                    Object data;
                    synchronized (this) {
                        data = route.run(r);
                    }
                    reply(out, 1, "操作成功", data == null ? new JsonObject() : gson.toJsonTree(data));
                } catch (Fail f) {
                    reply(out, f.code, f.getMessage(), null);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            JsonObject out = new JsonObject();
            reply(out, 300, "请求失败: " + e, null);
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(JsonObject out, int code, String message, JsonElement data) {
        out.addProperty("code", code);
        out.addProperty("message", message);
        out.add("data", data == null ? JsonNull.INSTANCE : data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> m = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String s : new String[]{q, text}) {
            if (s == null || s.isEmpty()) continue;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return m;
    }

    /** body: AES (the app's encoding), else plain JSON, else the form fields themselves. */
    private JsonObject decode(String body, Map<String, String> form) {
        if (body != null && !body.isEmpty()) {
            try {
                Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
                StringBuilder k = new StringBuilder(aesKey);
                while (k.length() < 16) k.append('0');
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k.toString().getBytes(StandardCharsets.UTF_8), "AES"));
                return JsonParser.parseString(new String(c.doFinal(Base64.getDecoder().decode(body.trim())), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (Exception notAes) {
                try {
                    return JsonParser.parseString(body).getAsJsonObject();
                } catch (Exception notJson) {
                    throw new Fail(503, "参数为空");
                }
            }
        }
        JsonObject o = new JsonObject();
        form.forEach(o::addProperty);
        return o;
    }

    /** One request: the path below PREFIX and the decoded body. */
    class Req {
        final String path;
        final JsonObject b;
        final HttpExchange ex;

        Req(String path, Map<String, String> form, HttpExchange ex) {
            this.path = path;
            this.ex = ex;
            this.b = decode(form.get("body"), form);
        }

        String s(String... keys) {
            for (String k : keys) {
                JsonElement e = b.get(k);
                if (e == null || e.isJsonNull()) continue;
                String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                if (!v.isEmpty()) return v.trim();
            }
            return "";
        }

        String need(String key, String what) {
            String v = s(key);
            if (v.isEmpty()) throw no("请填写" + what);
            return v;
        }

        int i(String key, int def) {
            try {
                String v = s(key);
                return v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = b.get(key);
            if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
            else for (String v : s(key).split(",")) if (!v.isBlank()) out.add(v.trim());
            return out;
        }

        double lat() {
            return dbl(s("lat", "storeLat", "latitude"), 39.904989);
        }

        double lng() {
            return dbl(s("lng", "storeLng", "longitude"), 116.405285);
        }

        /** The caller: its token (userToken) first, else its user id under one of keys. Null when none is sent. */
        JsonObject who(String... keys) {
            String token = s("userToken");
            if (token.isEmpty()) token = header("token");
            if (!token.isEmpty()) {
                Object[] sess = sessions.get(token);
                if (sess == null || (long) sess[1] < System.currentTimeMillis()) {
                    sessions.remove(token);
                    throw new Fail(530, "登录已失效，请重新登录");
                }
                return user((String) sess[0]);
            }
            for (String k : keys) {
                String id = s(k);
                if (!id.isEmpty()) return user(id);
            }
            return null;
        }

        /** The caller, who must be logged in. */
        JsonObject me(String... keys) {
            JsonObject u = who(keys);
            if (u == null) throw new Fail(530, "请先登录");
            return u;
        }

        /** The caller where one is known and valid; a guest otherwise (lists that do not need a user). */
        JsonObject guest(String... keys) {
            try {
                return who(keys);
            } catch (Fail f) {
                return null;
            }
        }

        private String header(String name) {
            String v = ex.getRequestHeaders().getFirst(name);
            return v == null ? "" : v.trim();
        }
    }

    private JsonObject user(String id) {
        JsonObject u = users.get(id);
        if (u == null) throw new Fail(530, "用户不存在或已注销，请重新登录");
        return u;
    }

    static Fail no(String message) {
        return new Fail(0, message);
    }

    // ------------------------------------------------------------------ small JSON helpers

    private JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return o;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static double num(JsonObject o, String k) {
        return dbl(str(o, k), 0);
    }

    private static int in(JsonObject o, String k) {
        return (int) num(o, k);
    }

    private static double dbl(String s, double def) {
        try {
            return s == null || s.isEmpty() ? def : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static JsonObject obj(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonObject()) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    private JsonArray seedArr(String k) {
        return seed.getAsJsonArray(k);
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : a) if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray filter(JsonArray a, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    private static JsonArray reversed(JsonArray a) {
        JsonArray out = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) out.add(a.get(i));
        return out;
    }

    private static boolean has(JsonArray a, String v) {
        for (JsonElement e : a) if (e.getAsString().equals(v)) return true;
        return false;
    }

    private static String join(JsonArray a) {
        StringBuilder sb = new StringBuilder();
        for (JsonElement e : a) sb.append(sb.length() == 0 ? "" : "|").append(e.getAsString());
        return sb.toString();
    }

    /** Old lists: page (1-based) of ten. */
    private static JsonArray slice(JsonArray a, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < a.size() && out.size() < size; i++) out.add(a.get(i));
        return out;
    }

    /** New lists: {hasNext, hasPrev, pageIdx, pageSize, records, totalPage, totalRow}. */
    private JsonObject pageOf(JsonArray a, Req r) {
        int idx = Math.max(1, r.i("pageIdx", r.i("page", 1))), size = Math.max(1, r.i("pageSize", 10));
        int pages = (a.size() + size - 1) / size;
        return o("hasNext", String.valueOf(idx < pages), "hasPrev", String.valueOf(idx > 1), "pageIdx", String.valueOf(idx),
                "pageSize", String.valueOf(size), "records", slice(a, idx, size), "totalPage", String.valueOf(pages),
                "totalRow", String.valueOf(a.size()));
    }

    private static String now() {
        return date(System.currentTimeMillis());
    }

    private static String date(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    private static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
    }

    private static String money(double v) {
        return String.format("%.2f", Math.round(v * 100) / 100.0);
    }

    private String nextId() {
        return String.valueOf(++seq);
    }

    private String orderNo(String head) {
        return head + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
    }

    private static String distance(Req r, String lat, String lng) {
        double la1 = Math.toRadians(r.lat()), la2 = Math.toRadians(dbl(lat, 0)), dLng = Math.toRadians(dbl(lng, 0) - r.lng());
        double d = 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLng)));
        return d < 1 ? Math.round(d * 1000) + "m" : String.format("%.1fkm", d);
    }

    private static double km(String d) {
        return d.endsWith("km") ? dbl(d.replace("km", ""), 0) : dbl(d.replace("m", ""), 0) / 1000;
    }

    /** A 1x1 PNG of a colour taken from the name: the placeholder for every seeded picture. */
    private static byte[] placeholder(String name) {
        int h = name.hashCode();
        byte[] raw = {0, (byte) (h >> 16), (byte) (h >> 8), (byte) h};
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            chunk(png, "IHDR", new byte[]{0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0});
            java.util.zip.Deflater d = new java.util.zip.Deflater();
            d.setInput(raw);
            d.finish();
            byte[] z = new byte[64];
            int n = d.deflate(z);
            chunk(png, "IDAT", java.util.Arrays.copyOf(z, n));
            chunk(png, "IEND", new byte[0]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ------------------------------------------------------------------ users, codes, sessions

    private void addUser(JsonObject u) {
        for (JsonElement c : arr(u, "coupons")) {
            JsonObject co = c.getAsJsonObject();
            if (!co.has("id")) co.addProperty("id", nextId());
        }
        obj(u, "follows");
        users.put(str(u, "userId"), u);
    }

    private JsonObject byPhone(String phone) {
        for (JsonObject u : users.values()) if (phone.equals(str(u, "phone"))) return u;
        return null;
    }

    private static String phone(String p) {
        if (!p.matches("1\\d{10}")) throw no("请输入正确的手机号");
        return p;
    }

    private void checkCode(String phone, String code) {
        Object[] c = codes.get(phone);
        if (code.isEmpty() || c == null || (long) c[1] < System.currentTimeMillis() || !c[0].equals(code)) throw no("验证码错误或已过期");
        codes.remove(phone);
    }

    /** A new user by phone; the sign-up gift coupon with it. */
    private JsonObject register(String phone) {
        int n = 10001;
        while (users.containsKey(String.valueOf(n))) n++;
        String id = String.valueOf(n);
        JsonObject u = o("userId", id, "phone", phone, "nickname", "用户" + phone.substring(7), "head", "", "balance", 0, "points", 0, "isNotice", 1);
        addUser(u);
        giveCoupon(u, str(seed, "signupCoupon"));
        return u;
    }

    private JsonObject giveCoupon(JsonObject u, String type) {
        JsonObject t = find(seedArr("couponTypes"), "id", type);
        if (t == null) return null;
        arr(u, "coupons").add(o("id", nextId(), "couponId", type, "date", day(System.currentTimeMillis() + 30 * DAY)));
        message(u, "优惠券到账", "您获得一张" + str(t, "description"));
        return t;
    }

    private JsonObject login(JsonObject u, int couponNum, String content) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Object[]{str(u, "userId"), System.currentTimeMillis() + tokenTtl});
        return o("userId", str(u, "userId"), "head", str(u, "head"), "nickname", str(u, "nickname"), "couponNum", couponNum,
                "content", content, "isMobile", 1, "userToken", token, "phone", str(u, "phone"));
    }

    private JsonObject loginNew(String phone) {
        JsonObject u = byPhone(phone);
        if (u != null) return login(u, 0, "");
        u = register(phone);
        JsonObject t = find(seedArr("couponTypes"), "id", str(seed, "signupCoupon"));
        return login(u, t == null ? 0 : 1, t == null ? "" : str(t, "description"));
    }

    private void message(JsonObject u, String name, String title) {
        arr(u, "messages").add(o("itemType", 6, "name", name, "title", title, "date", now(), "url", "", "unread", true));
    }

    private void points(JsonObject u, int n, String title, int activity) {
        u.addProperty("points", in(u, "points") + n);
        arr(u, "pointLog").add(o("createTime", now(), "pointNum", (n > 0 ? "+" : "") + n, "pointActivityId", activity, "titleName", title));
    }

    private void credit(JsonObject u, double amount) {
        u.addProperty("balance", Math.round((num(u, "balance") + amount) * 100) / 100.0);
    }

    // ------------------------------------------------------------------ catalogue views

    private JsonObject pile(String idOrCode) {
        JsonObject p = find(seedArr("piles"), "id", idOrCode);
        return p != null ? p : find(seedArr("piles"), "codeNumber", idOrCode);
    }

    /** 1 free, 2 busy (a running order holds it), 3 out of order. */
    private int socketStatus(JsonObject p, String socket) {
        if (has(arr(p, "fault"), socket)) return 3;
        for (JsonElement e : orders) {
            JsonObject or = e.getAsJsonObject();
            if (in(or, "status") == 1 && str(or, "pileId").equals(str(p, "id")) && str(or, "port").equals(socket)) return 2;
        }
        return 1;
    }

    private int free(JsonObject p) {
        int n = 0;
        for (int s = 1; s <= in(p, "sockets"); s++) if (socketStatus(p, String.valueOf(s)) == 1) n++;
        return n;
    }

    private JsonObject pileItem(JsonObject p, Req r) {
        return o("id", str(p, "id"), "name", str(p, "name"), "pileAddress", str(p, "pileAddress"), "pileLat", str(p, "pileLat"),
                "pileLng", str(p, "pileLng"), "freeVacancy", free(p), "distance", distance(r, str(p, "pileLat"), str(p, "pileLng")),
                "cost", p.get("cost"));
    }

    private JsonArray piles(Req r, String search) {
        JsonArray a = new JsonArray();
        for (JsonElement e : seedArr("piles")) {
            JsonObject p = e.getAsJsonObject();
            if (search.isEmpty() || str(p, "name").contains(search) || str(p, "pileAddress").contains(search)) a.add(pileItem(p, r));
        }
        return byDistance(a);
    }

    private static JsonArray byDistance(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        l.sort((x, y) -> Double.compare(km(str(x.getAsJsonObject(), "distance")), km(str(y.getAsJsonObject(), "distance"))));
        JsonArray out = new JsonArray();
        l.forEach(out::add);
        return out;
    }

    private JsonObject store(String id) {
        JsonObject s = find(seedArr("stores"), "id", id);
        return s != null ? s : find(seedArr("stores"), "code", id);
    }

    private JsonObject storeItem(JsonObject s, Req r) {
        return o("id", str(s, "id"), "name", str(s, "name"), "pic", str(s, "pic"), "comprehensiveScore", s.get("comprehensiveScore"),
                "comments", str(s, "comments"), "address", str(s, "address"), "distance", distance(r, str(s, "lat"), str(s, "lng")),
                "storeType", s.get("storeType"), "phone", str(s, "phone"));
    }

    private JsonArray stores(Req r, String search) {
        return byDistance(storeItems(r, filter(seedArr("stores"), s -> search.isEmpty() || str(s, "name").contains(search) || str(s, "address").contains(search))));
    }

    private JsonArray storeItems(Req r, JsonArray a) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) out.add(storeItem(e.getAsJsonObject(), r));
        return out;
    }

    private JsonObject model(String id) {
        JsonObject m = find(seedArr("models"), "id", id);
        if (m == null) throw no("车型不存在");
        return m;
    }

    private JsonObject brand(String id) {
        JsonObject b = find(seedArr("brands"), "id", id);
        return b == null ? new JsonObject() : b;
    }

    /** A spec without its unit (80km -> 80, 48V24Ah -> 48V24): the new car screens add the unit themselves. */
    private static String bare(JsonObject m, String k) {
        return str(m, k).replaceAll("[^0-9.]+$", "");
    }

    private JsonObject goodsOf(JsonObject m) {
        JsonObject g = find(seedArr("carGoods"), "modelId", str(m, "id"));
        return g == null ? new JsonObject() : g;
    }

    private JsonObject hotModel(JsonObject m) {
        return o("id", str(m, "id"), "storeId", str(goodsOf(m), "storeId"), "img", str(m, "img"), "name", str(m, "name"),
                "price", str(m, "price"), "recommend", str(m, "recommend"), "label", m.get("label"));
    }

    /** Old car chooser: jsonData {"<paramKey>": "<itemId>|v1,v2,", ...}; a model matches every key it is given. */
    private JsonArray chosenModels(String keywords, String json) {
        JsonObject q = json.isEmpty() ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
        return filter(seedArr("models"), m -> {
            if (!keywords.isEmpty() && !str(m, "name").contains(keywords)) return false;
            for (String k : q.keySet()) {
                if (k.equals("page")) continue;
                String v = str(q, k);
                v = v.substring(v.indexOf('|') + 1);
                boolean any = false, hit = false;
                for (String x : v.split(",")) {
                    if (x.isBlank()) continue;
                    any = true;
                    hit |= k.equals("brandId") ? x.equals(str(m, "brandId")) : has(arr(m, k), x);
                }
                if (any && !hit) return false;
            }
            return true;
        });
    }

    private JsonObject article(JsonObject n) {
        return o("id", str(n, "id"), "name", str(n, "name"), "itemType", in(n, "itemType"), "image", str(n, "image"),
                "imageList", n.get("imageList"), "videoImg", str(n, "videoImg"), "pubDate", str(n, "pubDate"), "hits", str(n, "hits"));
    }

    /** Running and unpaid charging sessions of the user, for the home screens. */
    private JsonArray processing(JsonObject u) {
        JsonArray out = new JsonArray();
        if (u == null) return out;
        for (JsonElement e : orders) {
            JsonObject or = progress(e.getAsJsonObject());
            if (!str(or, "userId").equals(str(u, "userId")) || in(or, "status") != 1) continue;
            out.add(o("id", str(or, "id"), "address", str(or, "address"), "price", str(or, "price"), "startDate", str(or, "startDate"),
                    "nowDate", now(), "chargingDate", str(or, "endDate"), "stopDate", str(or, "endDate"),
                    "remainingTime", ((long) num(or, "endMs") - System.currentTimeMillis()) / 60000 + "分钟"));
        }
        return out;
    }

    private JsonObject rotation(JsonObject b) {
        return o("id", str(b, "id"), "type", in(b, "type"), "jumpId", str(b, "jumpId"), "url", str(b, "url"), "image", str(b, "image"),
                "img", str(b, "img"), "name", str(b, "name"), "state", 1);
    }

    private JsonArray rotations() {
        JsonArray a = new JsonArray();
        for (JsonElement e : seedArr("banners")) a.add(rotation(e.getAsJsonObject()));
        return a;
    }

    // ------------------------------------------------------------------ charging orders

    /** Moves a charging session with time: once its end time has passed it is finished. */
    private JsonObject progress(JsonObject or) {
        if (str(or, "kind").equals("charge") && in(or, "status") == 1 && System.currentTimeMillis() >= (long) num(or, "endMs")) {
            finish(or, (long) num(or, "endMs"));
        }
        return or;
    }

    /** Ends a session at time t; the unused share of what was paid goes back to the balance. */
    private void finish(JsonObject or, long t) {
        long start = (long) num(or, "startMs"), end = (long) num(or, "endMs");
        double share = Math.max(0, Math.min(1, (double) (t - start) / Math.max(1, end - start)));
        double paid = num(or, "price"), refund = Math.round(paid * (1 - share) * 100) / 100.0;
        JsonObject u = users.get(str(or, "userId"));
        if (u != null && refund > 0) credit(u, refund);
        if (u != null && refund > 0 && refund >= paid) { // nothing was used: coupon and points come back too
            JsonObject c = find(arr(u, "coupons"), "id", str(or, "couponId"));
            if (c != null) c.addProperty("used", false);
            if (in(or, "usePoint") == 1) points(u, 100, "充电退款", 0);
        }
        or.addProperty("status", 2);
        or.addProperty("statusName", refund > 0 && refund >= paid ? "已退款" : "已完成");
        or.addProperty("stopMs", t);
        or.addProperty("stopDate", date(t));
        or.addProperty("refundPrice", money(refund));
        or.addProperty("refundStatus", refund > 0 ? 3 : 0);
        or.addProperty("actualAmount", money(paid - refund));
        if (u != null) message(u, "充电结束", "您在" + str(or, "address") + "的充电已结束" + (refund > 0 ? "，退款" + money(refund) + "元已退回余额" : ""));
    }

    private static String duration(long ms) {
        long m = Math.max(0, ms) / 60000;
        return m / 60 + "小时" + m % 60 + "分钟";
    }

    /** Pays an order: coupon and points are used, the charging session starts, a top-up credits the balance. */
    private void paid(JsonObject or, String method) {
        JsonObject u = user(str(or, "userId"));
        String name = str(find(seedArr("payList"), "id", method), "name");
        or.addProperty("payMethod", name);
        or.addProperty("payMethodName", name);
        or.addProperty("payDate", now());
        String couponId = str(or, "couponId");
        if (!couponId.isEmpty()) {
            JsonObject c = find(arr(u, "coupons"), "id", couponId);
            if (c != null) {
                c.addProperty("used", true);
                c.addProperty("usename", "充电抵扣");
                c.addProperty("chargingId", str(or, "pileId"));
            }
        }
        if (in(or, "usePoint") == 1) points(u, -100, "充电抵扣", 0);
        switch (str(or, "kind")) {
            case "charge": {
                long t = System.currentTimeMillis(), end = t + (long) (num(or, "hours") * 3_600_000L);
                or.addProperty("status", 1);
                or.addProperty("statusName", "进行中");
                or.addProperty("startMs", t);
                or.addProperty("endMs", end);
                or.addProperty("startDate", date(t));
                or.addProperty("endDate", date(end));
                message(u, "充电开始", "您在" + str(or, "address") + "的" + str(or, "port") + "号插座已开始充电");
                break;
            }
            case "topup":
                credit(u, num(or, "chargePrice") + num(or, "givePrice"));
                or.addProperty("status", 2);
                or.addProperty("statusName", "已完成");
                message(u, "充值成功", "余额充值" + str(or, "chargePrice") + "元已到账");
                if (!str(or, "gift").isEmpty()) arr(u, "services").add(o("id", nextId(), "name", str(or, "gift"), "status", 0, "url",
                        "http://127.0.0.1:" + getPort() + "/h5/service", "exDate", day(System.currentTimeMillis() + 30 * DAY), "startDate", "", "endDate", ""));
                break;
            default:
                if (or.has("orderNum")) break; // a service order (made by the H5 pages) keeps its status: now paid
                or.addProperty("orderStatus", 2);
                or.addProperty("payTime", now());
                JsonObject cc = find(arr(u, "carCoupons"), "carCouponGoodsId", couponId);
                if (cc != null) cc.addProperty("status", 2);
        }
    }

    private JsonObject chargeOrder(String id) {
        JsonObject or = find(orders, "id", id);
        if (or == null) or = find(orders, "orderNum", id);
        if (or == null) throw no("订单不存在");
        return progress(or);
    }

    private JsonArray myOrders(JsonObject u, String kind) {
        JsonArray a = filter(orders, or -> str(or, "userId").equals(str(u, "userId")) && (kind == null || str(or, "kind").equals(kind)));
        for (JsonElement e : a) progress(e.getAsJsonObject());
        return reversed(a);
    }

    /** An amount as a JSON number with two decimals (1.00): the old lists read it as text, the new ones as a number. */
    private static java.math.BigDecimal amount(JsonObject or, String k) {
        return new java.math.BigDecimal(money(num(or, k)));
    }

    private JsonObject chargeView(JsonObject or) {
        return o("id", str(or, "id"), "chargId", str(or, "pileId"), "orderId", str(or, "id"), "orderNum", str(or, "orderNum"),
                "status", in(or, "status"), "statusName", str(or, "statusName"), "refundStatus", in(or, "refundStatus"),
                "refundDisplay", in(or, "refundStatus") > 0 ? 1 : 0, "refundPrice", amount(or, "refundPrice"), "applyRefundDate", str(or, "stopDate"),
                "startDate", str(or, "startDate"), "stopDate", str(or, "stopDate"), "chargingPrice", amount(or, "planPrice"),
                "couponPrice", amount(or, "couponPrice"), "actualAmount", amount(or, "actualAmount"), "address", str(or, "address"),
                "couponCode", "");
    }

    /** A package's gift other than money (its name) shows on the order; once paid it is in the user's services. */
    private JsonObject topUpView(JsonObject or) {
        boolean gift = !str(or, "gift").isEmpty(), paid = in(or, "status") == 2;
        return o("id", str(or, "id"), "orderNum", str(or, "orderNum"), "createDate", str(or, "createDate"), "chargingPrice", amount(or, "price"),
                "chargePrice", amount(or, "chargePrice"), "givePrice", amount(or, "givePrice"), "statusName", str(or, "statusName"),
                "status", in(or, "status"), "isShowInsurance", gift ? 1 : 0, "insuranceStatus", gift && paid ? 0 : -1, "insuranceName", str(or, "gift"),
                "insuranceDate", gift && paid ? str(or, "payDate") : "", "insuranceUrl", "");
    }

    /** Coupons of the user: status 0 usable, 1 used, 2 expired. */
    private static int couponStatus(JsonObject c) {
        if (c.has("used") && c.get("used").getAsBoolean()) return 1;
        return str(c, "date").compareTo(day(System.currentTimeMillis())) < 0 ? 2 : 0;
    }

    private JsonArray usable(JsonObject u, double amount) {
        JsonArray out = new JsonArray();
        if (u == null) return out;
        for (JsonElement e : arr(u, "coupons")) {
            JsonObject c = e.getAsJsonObject(), t = find(seedArr("couponTypes"), "id", str(c, "couponId"));
            if (t != null && couponStatus(c) == 0 && amount >= num(t, "minPrice"))
                out.add(o("id", str(c, "id"), "description", str(t, "description"), "yhPrice", str(t, "yhPrice"), "date", str(c, "date")));
        }
        return out;
    }

    // ------------------------------------------------------------------ shop (car and battery) and recycling orders

    private JsonObject shopOrder(String no) {
        JsonObject or = findShopOrder(no);
        if (or == null) throw no("订单不存在");
        return or;
    }

    private JsonObject findShopOrder(String no) {
        JsonObject or = find(shopOrders, "orderNo", no);
        return or != null ? or : find(shopOrders, "id", no);
    }

    /** Cancels an unpaid shop order, or refunds a paid one to the balance; its recycling order is cancelled with it. */
    private JsonObject refund(JsonObject u, JsonObject or, String reason) {
        int st = in(or, "orderStatus");
        if (st != 1 && st != 2) throw no("订单不可退款");
        or.addProperty("orderStatus", st == 1 ? 3 : 5);
        or.addProperty("cancelTime", now());
        or.addProperty("cancelReason", reason);
        if (st == 2) {
            or.addProperty("refundTime", now());
            credit(u, num(or, "payAmount"));
        }
        JsonObject rec = find(recycles, "carOrderNo", str(or, "orderNo"));
        if (rec != null && in(rec, "orderStatus") == 1) {
            rec.addProperty("orderStatus", 2);
            rec.addProperty("cancelTime", now());
        }
        message(u, st == 1 ? "订单取消" : "退款成功", "订单" + str(or, "orderNo") + (st == 1 ? "已取消" : "已退款" + str(or, "payAmount") + "元至余额"));
        return o("price", st == 1 ? "0.00" : str(or, "payAmount"), "balance", money(num(u, "balance")), "appid", "", "noncestr", "",
                "package", "", "partnerid", "", "prepayid", "", "sign", "", "timestamp", 0);
    }

    /** A car order of the new API in the form of the older order details: 1 to be verified, 2 verified, 11 cancelled. */
    private JsonObject serviceView(JsonObject or) {
        int st = in(or, "orderStatus");
        return o("id", str(or, "orderNo"), "orderNum", str(or, "orderNo"), "status", st >= 1 && st <= 5 ? new String[]{"待支付", "已支付", "已取消", "已完成", "已退款"}[st - 1] : "",
                "orderStatus", st == 2 ? 1 : st == 4 ? 2 : st == 3 || st == 5 ? 11 : 0, "productName", str(or, "productName"), "price", str(or, "payAmount"),
                "storeId", str(or, "storeId"), "createDate", str(or, "createTime"), "payDate", str(or, "payTime"), "payMethodName", str(or, "payMethod"),
                "verifyCode", str(or, "verificationCode"), "verifyDate", str(or, "writeOffTime"), "cancelDate", str(or, "cancelTime"),
                "refundStatus", 0, "arrivalDate", str(or, "refundTime"));
    }

    private JsonObject recycle(String id) {
        JsonObject or = find(recycles, "orderNo", id);
        if (or == null) or = find(recycles, "id", id);
        if (or == null) throw no("回收订单不存在");
        return or;
    }

    private JsonObject newRecycle(JsonObject u, Req r, String orderType, String carOrderNo) {
        JsonObject or = o("id", Integer.parseInt(nextId()), "orderNo", orderNo("HS"), "userId", str(u, "userId"), "address", r.s("address", "consigneeAddress"),
                "batteryType", r.s("batteryType"), "callTime", r.s("callTime"), "estimatePrice", (int) dbl(r.s("estimatePrice"), 0),
                "name", r.s("name", "consigneeName"), "phone", r.s("phone", "consigneePhone"), "voltageCapacitance", r.s("voltageCapacitance"),
                "orderType", (int) dbl(orderType, 1), "orderStatus", 1, "orderAmount", (int) dbl(r.s("estimatePrice"), 0), "createTime", now(),
                "recoveryTime", r.s("callTime"), "carOrderNo", carOrderNo, "cancelReason", "", "cancelTime", "", "point", "",
                "recyclingMaster", str(seed, "kfPhone"), "bossName", "张师傅", "bossPhone", str(seed, "kfPhone"), "storeId", "", "storeName", "", "storeAddress", "",
                "estimateLeadWeight", "", "estimateLithiumWeight", "", "imgRecord", "", "leadBatteriesAmount", 0, "leadBatteriesPrice", 0,
                "leadBatteriesWeight", "", "lithiumBatteryAmount", 0, "lithiumBatteryPrice", 0, "lithiumBatteryWeight", "");
        recycles.add(or);
        return or;
    }

    private JsonObject shopListItem(JsonObject or) {
        return o("id", in(or, "id"), "orderStatus", in(or, "orderStatus"), "orderType", in(or, "orderType"), "payAmount", num(or, "payAmount"),
                "productId", in(or, "productId"), "orderNo", str(or, "orderNo"), "productImg", str(or, "productImg"), "productName", str(or, "productName"));
    }

    private JsonObject carOrderOld(JsonObject or) {
        return o("actualAmount", num(or, "payAmount"), "couponPrice", num(or, "couponAmount"), "createDate", str(or, "createTime"),
                "headIcon", str(or, "productImg"), "id", str(or, "id"), "isUseCoupon", str(or, "couponId").isEmpty() ? 0 : 1,
                "orderNo", str(or, "orderNo"), "orderStatus", in(or, "orderStatus"), "orderType", in(or, "orderType"),
                "payNumber", str(or, "payNumber"), "productId", in(or, "productId"), "productName", str(or, "productName"),
                "storeId", str(or, "storeId"), "userId", str(or, "userId"));
    }

    /** Old mixed list row: every part present, the type decides which one is shown. */
    private JsonObject oldRow(int type, String part, JsonObject value) {
        JsonObject row = o("type", type, "itemType", type, "carOrder", new JsonObject(), "chargingPileOrder", new JsonObject(),
                "topUpOrder", new JsonObject(), "batteryRecyclingOrder", new JsonObject(), "car", new JsonObject());
        row.add(part, value);
        return row;
    }

    /** A car/rescue/repair/recycle order made by the H5 pages; the calls name only the order. */
    private JsonObject serviceOrder(String id) {
        for (JsonObject u : users.values()) {
            JsonObject so = find(arr(u, "serviceOrders"), "id", id);
            if (so == null) so = find(arr(u, "serviceOrders"), "orderNum", id);
            if (so != null) {
                so.addProperty("userId", str(u, "userId"));
                return so;
            }
        }
        throw no("订单不存在");
    }

    private JsonObject task(String id) {
        JsonObject t = find(seedArr("tasks"), "id", id);
        if (t == null) throw no("积分任务不存在");
        return t;
    }

    private JsonArray tasks(JsonObject u) {
        JsonArray out = new JsonArray();
        String today = day(System.currentTimeMillis());
        for (JsonElement e : seedArr("tasks")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("isAccomplish", u != null && today.equals(str(obj(u, "tasksDone"), str(t, "id"))) ? "1" : "0");
            t.remove("points");
            out.add(t);
        }
        return out;
    }

    private JsonObject carCoupon(JsonObject c) {
        JsonObject g = find(seedArr("carGoods"), "id", str(c, "carGoodsId"));
        JsonObject m = g == null ? new JsonObject() : model(str(g, "modelId"));
        JsonObject out = c.deepCopy();
        out.remove("days");
        out.addProperty("carGoodsName", str(m, "name"));
        out.addProperty("carGoodsImg", str(m, "img"));
        out.addProperty("modelImg", str(m, "img"));
        out.addProperty("couponName", str(c, "serviceThreshold"));
        return out;
    }

    // ------------------------------------------------------------------ the routes

    private void on(String path, Route r) {
        routes.put(path, r);
    }

    private void routes() {
        // fixed catalogue answers, straight from the seed
        on("/v2/public/getProvinceList", r -> seedArr("provinces"));
        on("/bicyleNew/selectCarParam", r -> seedArr("selectCarParam"));
        on("/information/categoryList", r -> o("categoryList", seedArr("categories")));
        on("/personal/getVersion", r -> seed.get("version"));
        on("/v3/recycle/residentInfo", r -> seed.get("recycle"));
        on("/v3/car/allParameter", r -> o("list", seedArr("params")));
        on("/v2/personal/recharge", r -> o("priceList", seedArr("recharge"), "payList", filter(seedArr("payList"), p -> !str(p, "id").equals(BAL))));
        on("/public/findAppPic", r -> o("rotationPic", rotations()));
        on("/public/getPopupAdInfo", r -> {
            JsonObject ad = seed.getAsJsonObject("ads").getAsJsonObject(r.s("openType"));
            return ad != null ? ad : o("isShow", 0, "img", "", "jumpType", 0, "id", "", "paramId", "", "url", "");
        });
        on("/public/adClickNum", r -> {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("ads").entrySet()) {
                JsonObject ad = e.getValue().getAsJsonObject();
                if (str(ad, "id").equals(r.s("adId"))) ad.addProperty("clicks", in(ad, "clicks") + 1);
            }
            return new JsonObject();
        });
        on("/public/getCityList", r -> filter(seedArr("cities"), c -> str(c, "name").contains(r.s("name"))));

        // ---- sign-in and account
        on("/getCode", r -> {
            String p = phone(r.s("mobile")), code = str(seed, "smsCode");
            // A non-empty smsCode in the seed makes every code the same fixed value. A random
            // six-digit code is drawn only when the seed has none.
            if (code.isEmpty()) code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(p, new Object[]{code, System.currentTimeMillis() + 5 * 60_000L});
            System.out.println("[app server] SMS code for " + p + " (" + r.s("action") + "): " + code);
            return new JsonObject(); // the code goes by SMS (here the console) only; the sign-in and binding paths check it
        });
        on("/login", r -> {
            String p = phone(r.s("mobile"));
            checkCode(p, r.s("code"));
            return loginNew(p);
        });
        on("/oneClickLogin", r -> {
            // The first 11-digit number starting with 1 that appears anywhere in the token text is
            // taken as the phone, which is then signed in, or registered if new. No check with a
            // carrier's one-click login service is made. A token with no such number is refused.
            Matcher m = Pattern.compile("1\\d{10}").matcher(r.s("token"));
            if (!m.find()) throw no("一键登录失败，请使用验证码登录");
            return loginNew(m.group());
        });
        on("/appWxLogin", r -> {
            String code = r.need("code", "微信授权码"), openid = "wx_" + code;
            for (JsonObject u : users.values()) if (openid.equals(str(u, "openid"))) return login(u, 0, "");
            return o("isMobile", 0, "userId", "", "head", "", "nickname", "微信用户", "accessToken", "at_" + code, "openid", openid,
                    "registrationID", r.s("registrationID"), "couponNum", 0, "content", "", "userToken", "");
        });
        on("/personal/appEditWx", r -> {
            JsonObject u = r.me("memberId");
            String openid = "wx_" + r.need("code", "微信授权码");
            for (JsonObject x : users.values()) if (x != u && openid.equals(str(x, "openid"))) throw no("该微信已绑定其他账号");
            u.addProperty("openid", openid);
            u.addProperty("wxNickname", "微信用户" + openid.substring(Math.max(3, openid.length() - 4)));
            return o("wxNickname", str(u, "wxNickname"));
        });
        on("/personal/appDelWx", r -> {
            JsonObject u = r.me("memberId");
            u.remove("openid");
            u.remove("wxNickname");
            return new JsonObject();
        });
        on("/personal/isBindMobile", r -> {
            String p = phone(r.s("mobile"));
            checkCode(p, r.s("code"));
            return new JsonObject();
        });
        on("/personal/editMobile", r -> {
            String p = phone(r.s("mobile"));
            checkCode(p, r.s("code"));
            JsonObject other = byPhone(p);
            if (!r.s("openid").isEmpty()) { // a WeChat user binds a phone and so logs in
                JsonObject u = other != null ? other : register(p);
                u.addProperty("openid", r.s("openid"));
                u.addProperty("wxNickname", "微信用户");
                return login(u, other == null ? 1 : 0, other == null ? "新用户注册赠送优惠券" : "");
            }
            JsonObject u = r.me("memberId");
            if (other != null && other != u) throw no("该手机号已绑定其他账号");
            u.addProperty("phone", p);
            return new JsonObject();
        });
        on("/cancelAccount", r -> {
            JsonObject u = r.me("memberId");
            users.remove(str(u, "userId"));
            sessions.values().removeIf(s -> s[0].equals(str(u, "userId")));
            return new JsonObject();
        });
        on("/v2/personal/info", r -> {
            JsonObject u = r.who("memberId", "id"), ad = seed.getAsJsonObject("myAd");
            if (u == null) u = new JsonObject(); // a guest: no user, only the tab's ad and the service contacts
            int unread = 0;
            for (JsonElement e : arr(u, "messages")) if (!e.getAsJsonObject().has("unread") || e.getAsJsonObject().get("unread").getAsBoolean()) unread++;
            JsonArray cars = arr(u, "cars");
            return o("userId", str(u, "userId"), "nickname", str(u, "nickname"), "head", str(u, "head"),
                    "name", cars.size() == 0 ? "" : str(brand(str(cars.get(0).getAsJsonObject(), "brandId")), "name"), "noticeNum", unread,
                    "isBindingPhone", str(u, "phone").isEmpty() ? 0 : 1, "isBindingWx", str(u, "openid").isEmpty() ? 0 : 1,
                    "isNotice", in(u, "isNotice"), "phone", str(u, "phone"), "kfEmail", str(seed, "kfEmail"), "kfPhone", str(seed, "kfPhone"),
                    "ad", str(ad, "ad"), "type", in(ad, "type"), "id", str(ad, "id"), "url", str(ad, "url"), "wxNickname", str(u, "wxNickname"));
        });
        on("/personal/editInfo", r -> {
            JsonObject u = r.me("id");
            if (r.s("nickName").isEmpty() && r.s("head").isEmpty()) throw no("没有要修改的内容");
            if (!r.s("nickName").isEmpty()) u.addProperty("nickname", r.s("nickName"));
            if (!r.s("head").isEmpty()) u.addProperty("head", r.s("head"));
            return new JsonObject();
        });
        on("/public/uploadImage", r -> {
            r.me("id");
            String img = r.need("img", "图片");
            byte[] b;
            try {
                b = Base64.getMimeDecoder().decode(img.substring(img.indexOf(',') + 1));
            } catch (IllegalArgumentException e) {
                throw no("图片格式错误");
            }
            if (b.length < 4) throw no("图片格式错误");
            String name = r.s("action") + nextId() + (b[0] == (byte) 0xFF ? ".jpg" : ".png");
            files.put(name, b);
            return o("returnUrl", "http://127.0.0.1:" + getPort() + "/files/" + name);
        });
        on("/personal/updateIsNotice", r -> {
            JsonObject u = r.me("memberId");
            String s = r.s("status");
            if (!s.equals("0") && !s.equals("1")) throw no("参数错误");
            u.addProperty("isNotice", Integer.parseInt(s));
            return o("isNotice", in(u, "isNotice"));
        });
        on("/v2/public/getRongYunToken", r -> o("token", "rong_" + str(r.me("memberId"), "userId")));

        // ---- home and content
        on("/home/index", r -> o("itemType", 0, "information", ""));
        on("/v2/homepage/indexTop", r -> {
            JsonArray running = processing(r.guest("memberId"));
            return o("rotationPic", rotations(), "menuTop", seedArr("menuTop"), "menuList", seedArr("menuList"),
                    "isProcessing", running.size() > 0 ? 1 : 0, "processingOrder", running);
        });
        on("/v3/homepage/indexTop", r -> {
            JsonArray running = processing(r.guest("userId")), brands = new JsonArray();
            for (JsonElement e : seedArr("brands")) {
                JsonObject b = e.getAsJsonObject();
                brands.add(o("isCheck", 0, "key", str(b, "id"), "logo", str(b, "logo"), "value", str(b, "name")));
            }
            return o("brandList", brands, "isProcessing", running.size() > 0 ? 1 : 0, "menuList", seedArr("menuList"), "menuTop", seedArr("menuTop"),
                    "recommendedModel", seedArr("recommendedModel"), "batteriesAndRecycling", seedArr("batteriesAndRecycling"),
                    "processingOrder", running, "rotationPic", rotations(), "screenInfo", seedArr("screenInfo"));
        });
        on("/v2/homepage/indexDown", r -> {
            JsonArray list = new JsonArray();
            if (r.i("page", 1) == 1) {
                list.add(o("itemType", 3, "carousel", o("rotationPic", rotations())));
                list.add(o("itemType", 1));
                for (JsonElement e : seedArr("models")) list.add(o("itemType", 0, "car", hotModel(e.getAsJsonObject())));
                for (JsonElement e : seedArr("news")) {
                    JsonObject n = e.getAsJsonObject();
                    list.add(o("itemType", 2, "article", o("id", str(n, "id"), "atricletType", in(n, "itemType") == 3 ? 2 : 1,
                            "image", str(n, "image"), "title", str(n, "name"), "date", str(n, "pubDate"))));
                }
            }
            return o("list", list);
        });
        on("/v2/homepage/chargingPileList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : piles(r, "")) {
                JsonObject p = e.getAsJsonObject();
                list.add(o("id", str(p, "id"), "name", str(p, "name"), "distance", str(p, "distance"), "status", in(p, "freeVacancy") > 0 ? 1 : 0));
            }
            return o("list", list);
        });
        on("/information/list", r -> {
            String cat = r.s("category");
            JsonArray a = new JsonArray();
            for (JsonElement e : seedArr("news"))
                if (cat.isEmpty() || cat.equals("0") || cat.equals(str(e.getAsJsonObject(), "categoryId"))) a.add(article(e.getAsJsonObject()));
            return o("articleList", slice(a, r.i("page", 1), r.i("pageSize", 10)));
        });
        on("/public/topSearch", r -> {
            String kw = r.s("keyword");
            int type = r.i("type", 0);
            JsonArray[] groups = new JsonArray[5];
            for (int t = 1; t <= 4; t++) groups[t] = new JsonArray();
            for (JsonElement e : seedArr("piles")) {
                JsonObject p = e.getAsJsonObject();
                if (!str(p, "name").contains(kw) && !str(p, "pileAddress").contains(kw)) continue;
                groups[1].add(o("itemType", 1, "id", str(p, "id"), "name", str(p, "name"), "address", str(p, "pileAddress"), "lat", str(p, "pileLat"),
                        "lng", str(p, "pileLng"), "distance", distance(r, str(p, "pileLat"), str(p, "pileLng")), "freeVacancy", free(p), "costList", p.get("cost")));
            }
            for (JsonElement e : stores(r, kw)) {
                JsonObject s = e.getAsJsonObject(), st = store(str(s, "id"));
                groups[2].add(o("itemType", 2, "id", str(s, "id"), "name", str(s, "name"), "address", str(s, "address"), "phone", str(s, "phone"),
                        "lat", str(st, "lat"), "lng", str(st, "lng"), "distance", str(s, "distance"), "pic", str(s, "pic"),
                        "score", s.get("comprehensiveScore"), "comments", str(s, "comments"), "labelsList", s.get("storeType")));
            }
            for (JsonElement e : seedArr("models")) {
                JsonObject m = e.getAsJsonObject();
                if (str(m, "name").contains(kw)) groups[3].add(o("itemType", 3, "id", str(m, "id"), "name", str(m, "name"), "pic", str(m, "img"),
                        "endurance", str(m, "endurance"), "battery", str(m, "batteryType"), "labelsList", m.get("label"), "price", str(m, "price"),
                        "score", m.get("score"), "comments", str(m, "comments")));
            }
            for (JsonElement e : seedArr("news")) {
                JsonObject n = e.getAsJsonObject();
                if (str(n, "name").contains(kw)) groups[4].add(o("itemType", 3 + in(n, "itemType"), "id", str(n, "id"), "name", str(n, "name"),
                        "pic", str(n, "image"), "pubDate", str(n, "pubDate"), "hits", str(n, "hits"), "imageList", n.get("imageList")));
            }
            if (type >= 1 && type <= 4) return o("list", slice(groups[type], r.i("page", 1), 10));
            String[] names = {"", "充电桩", "门店", "车型", "资讯"};
            JsonArray all = new JsonArray();
            for (int t = 1; t <= 4; t++) if (groups[t].size() > 0) all.add(o("itemType", t, "typeTxt", names[t], "list", slice(groups[t], 1, 3)));
            return o("allList", all, "list", new JsonArray());
        });
        on("/yunxin/store", r -> {
            JsonObject s = store(r.s("id"));
            if (s == null) throw no("门店不存在");
            return o("phone", str(s, "phone"));
        });

        // ---- charging
        on("/charge/list", r -> {
            JsonObject u = r.guest("uid", "memberId");
            JsonArray recent = new JsonArray(), seen = new JsonArray();
            if (u != null) for (JsonElement e : myOrders(u, "charge")) {
                String pid = str(e.getAsJsonObject(), "pileId");
                if (!has(seen, pid) && pile(pid) != null && in(e.getAsJsonObject(), "status") != 0) { // charged: paid, not only ordered
                    seen.add(pid);
                    recent.add(pileItem(pile(pid), r));
                }
            }
            JsonArray banners = new JsonArray();
            for (JsonElement e : seedArr("banners")) {
                JsonObject b = e.getAsJsonObject();
                banners.add(o("id", str(b, "id"), "type", in(b, "type"), "url", str(b, "url"), "img", str(b, "image")));
            }
            return o("itemType", 1, "bannerList", banners, "recent", slice(recent, 1, 3),
                    "list", slice(piles(r, r.s("search")), r.i("page", 1), Math.max(10, r.i("isTop", 10))));
        });
        on("/charge/view", r -> {
            JsonObject p = pile(r.s("id"));
            if (p == null) throw no("充电桩不存在");
            JsonObject u = r.guest("uid");
            int free = free(p);
            return o("id", str(p, "id"), "name", str(p, "name"), "pileAddress", str(p, "pileAddress"), "pileLat", str(p, "pileLat"),
                    "pileLng", str(p, "pileLng"), "distance", distance(r, str(p, "pileLat"), str(p, "pileLng")), "freeVacancy", String.valueOf(free),
                    "usedVacancy", String.valueOf(in(p, "sockets") - free), "explain", str(p, "explain"), "note", str(p, "note"),
                    "isAttention", u != null && has(arr(obj(u, "follows"), "3"), str(p, "id")) ? 1 : 0, "image", str(p, "image"), "images", p.get("images"));
        });
        on("/charge/addFollow", r -> {
            JsonObject u = r.me("uid"), p = pile(r.s("id"));
            if (p == null) throw no("充电桩不存在");
            JsonArray f = arr(obj(u, "follows"), "3");
            if (!has(f, str(p, "id"))) f.add(str(p, "id"));
            return new JsonObject();
        });
        on("/charge/delFollow", r -> {
            JsonObject u = r.me("uid");
            JsonArray f = arr(obj(u, "follows"), "3"); // the followed piles only
            for (int i = f.size() - 1; i >= 0; i--) if (f.get(i).getAsString().equals(r.s("id"))) f.remove(i);
            return new JsonObject();
        });
        on("/charge/getChargView", r -> {
            JsonObject p = pile(r.s("id"));
            if (p == null) throw no("未找到该充电设备，请核对设备号");
            String want = r.s("code");
            JsonArray sockets = new JsonArray();
            String[] names = {"", "空闲", "占用", "故障"};
            for (int s = 1; s <= in(p, "sockets"); s++) {
                int st = socketStatus(p, String.valueOf(s));
                sockets.add(o("socket", String.valueOf(s), "status", st, "statusName", names[st], "check", false));
            }
            boolean chosen = !want.isEmpty() && !want.equals("0") && (int) dbl(want, 0) >= 1 && (int) dbl(want, 0) <= in(p, "sockets");
            int st = chosen ? socketStatus(p, want) : 1;
            return o("address", str(p, "pileAddress"), "charges", str(p, "charges"), "pileImage", join(p.getAsJsonArray("images")),
                    "warning", str(p, "warning"), "code", str(p, "codeNumber"), "socketCode", chosen ? want : "0", "socketStatus", st,
                    "socketMsg", new String[]{"", "请选择充电插座", "该插座正在使用，请选择其他插座", "该插座故障，请选择其他插座"}[st], "socketList", sockets, "id", str(p, "id"), "name", str(p, "name"));
        });
        on("/charge/chargePrice", r -> {
            JsonObject p = pile(r.s("id"));
            if (p == null) throw no("充电桩不存在");
            JsonObject u = r.guest("uid");
            JsonArray prices = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("prices")) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                x.addProperty("isSel", prices.size() == 0 ? 1 : 0);
                prices.add(x);
            }
            double amount = r.s("price").isEmpty() ? num(prices.get(0).getAsJsonObject(), "price") : dbl(r.s("price"), 0);
            return o("txt", str(p, "charges"), "balance", money(u == null ? 0 : num(u, "balance")), "priceList", prices,
                    "payList", seedArr("payList"), "availableList", usable(u, amount));
        });
        on("/v2/order/createOrder", r -> {
            JsonObject u = r.me("memberId");
            String type = r.s("type");
            if (type.equals("1")) {
                JsonObject cp = r.s("chargeParam").isEmpty() ? new JsonObject() : JsonParser.parseString(r.s("chargeParam")).getAsJsonObject();
                JsonObject p = pile(str(cp, "chargingId"));
                if (p == null) throw no("充电桩不存在");
                String port = str(cp, "chargingPort");
                int sn = (int) dbl(port, 0);
                if (sn < 1 || sn > in(p, "sockets")) throw no("请选择充电插座");
                if (socketStatus(p, port) == 2) throw no("当前插座被占用，请更换插座");
                if (socketStatus(p, port) == 3) throw no("当前插座故障，请更换插座");
                JsonObject plan = find(p.getAsJsonArray("prices"), "chargingPriceId", str(cp, "chargingPriceId"));
                if (plan == null) throw no("请选择充电套餐");
                double price = num(plan, "price"), off = 0;
                String couponId = "";
                if (str(cp, "isUserCoupon").equals("1")) {
                    couponId = str(cp, "couponId");
                    JsonObject c = find(usable(u, price), "id", couponId);
                    if (c == null) throw no("优惠券不可用");
                    off += num(c, "yhPrice");
                }
                boolean point = str(cp, "isUserPoint").equals("1");
                if (point && in(u, "points") < 100) throw no("积分不足100，不可抵扣");
                if (point) off += 1;
                double pay = Math.max(0, price - off);
                JsonObject or = o("id", nextId(), "orderNum", orderNo("CD"), "kind", "charge", "userId", str(u, "userId"), "pileId", str(p, "id"),
                        "port", port, "hours", num(plan, "hours"), "planPrice", money(price), "couponPrice", money(price - pay), "couponId", couponId,
                        "usePoint", point ? 1 : 0, "price", money(pay), "actualAmount", money(pay), "address", str(p, "name"), "status", 0,
                        "statusName", "待支付", "refundStatus", 0, "createDate", now(), "startDate", "", "stopDate", "", "endDate", "");
                orders.add(or);
                return o("orderId", str(or, "id"), "payMethodId", pay <= 0 ? BAL : r.s("payMethodId"));
            }
            JsonObject pkg = find(seedArr("recharge"), "id", r.s("rechargeId"));
            double amount = pkg != null && !str(pkg, "price").isEmpty() ? num(pkg, "price") : dbl(r.s("price"), 0);
            if (amount <= 0) throw no("请输入充值金额");
            JsonObject or = o("id", nextId(), "orderNum", orderNo("CZ"), "kind", "topup", "userId", str(u, "userId"), "price", money(amount),
                    "chargePrice", money(amount), "givePrice", money(pkg == null ? 0 : num(pkg, "givePrice")), "status", 0, "statusName", "待支付",
                    "createDate", now(), "gift", pkg != null && in(pkg, "type") == 1 ? str(pkg, "name") : "");
            orders.add(or);
            return o("orderId", str(or, "id"), "payMethodId", r.s("payMethodId"));
        });
        on("/v2/pay/requestPay", r -> {
            JsonObject u = r.me("memberId");
            String id = r.s("orderId"), method = r.s("payMethodId");
            JsonObject or = find(orders, "id", id);
            if (or == null) or = find(orders, "orderNum", id);
            JsonObject shopOr = or == null ? findShopOrder(id) : null;
            boolean shop = shopOr != null, service = or == null && !shop; // service: a car, rescue, repair or recycling order of the H5 pages
            if (or == null) or = shop ? shopOr : serviceOrder(id);
            if (!str(or, "userId").equals(str(u, "userId"))) throw no("订单不存在");
            if (shop ? in(or, "orderStatus") != 1 : service ? !str(or, "payDate").isEmpty() || in(or, "orderStatus") == 11 : in(or, "status") != 0)
                throw no("订单已支付或已关闭");
            double price = num(or, shop ? "payAmount" : "price");
            if (method.equals(BAL)) {
                if (str(or, "kind").equals("topup")) throw no("充值请选择微信或支付宝");
                if (num(u, "balance") < price) throw no("余额不足，请先充值");
                credit(u, -price);
                paid(or, method);
                return o("price", money(price), "balance", money(num(u, "balance")), "appid", "", "partnerid", "", "prepayid", "",
                        "pkg", "", "noncestr", "", "timestamp", "", "sign", "", "alipayOrderStr", "");
            }
            if (!method.equals(WX) && !method.equals(ALI)) throw no("请选择支付方式");
            // WeChat Pay / Alipay cannot be reached here: well-formed requests that stay unpaid
            String no = str(or, shop ? "orderNo" : "orderNum");
            // The WeChat fields are fixed text (partner id, the prepay id "unpaid_" plus the order
            // number, sign "unpaid"), and the Alipay string is unsigned, so the payment SDK on the
            // device cannot complete them. Nothing here marks the order paid. It stays at status
            // 0, or orderStatus 1 for a shop order, and can still be paid from the balance.
            return o("price", money(price), "balance", money(num(u, "balance")), "appid", str(seed, "wxAppId"), "partnerid", "0000000000",
                    "prepayid", "unpaid_" + no, "pkg", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unpaid",
                    "alipayOrderStr", method.equals(ALI) ? "out_trade_no=" + no + "&unpaid=true" : "");
        });
        on("/order/orderProgress", r -> {
            JsonObject or = chargeOrder(r.s("orderId")), p = pile(str(or, "pileId"));
            long t = System.currentTimeMillis(), start = (long) num(or, "startMs");
            long stop = or.has("stopMs") ? (long) num(or, "stopMs") : start == 0 ? start : Math.min(t, (long) num(or, "endMs"));
            return o("orderStatus", in(or, "status"), "statusName", str(or, "statusName"), "pileName", str(p, "name"), "pilePort", str(or, "port"),
                    "pileAddress", str(p, "pileAddress"), "pileCode", str(p, "codeNumber"), "codeNumber", str(p, "codeNumber"), "code", str(or, "port"),
                    "orderNum", str(or, "orderNum"), "duration", duration(stop - start), "chargingPrice", str(or, "planPrice"),
                    "couponPrice", str(or, "couponPrice"), "price", str(or, "actualAmount"), "startDate", str(or, "startDate"),
                    "endDate", str(or, or.has("stopMs") ? "stopDate" : "endDate"), "curDate", now());
        });
        Route end = r -> {
            JsonObject or = chargeOrder(r.s("orderId"));
            if (in(or, "status") == 1) finish(or, System.currentTimeMillis());
            else if (r.path.endsWith("/endCharging")) throw no("订单未在充电");
            return new JsonObject();
        };
        on("/v2/order/endCharging", end);
        on("/v2/order/platformEndCharging", end);

        // ---- order lists, wallet, coupons, messages, feedback
        on("/personal/orderList", r -> {
            JsonObject u = r.me("id");
            JsonArray list = new JsonArray();
            boolean charge = !r.s("type").equals("2");
            for (JsonElement e : myOrders(u, charge ? "charge" : "topup")) list.add(charge ? chargeView(e.getAsJsonObject()) : topUpView(e.getAsJsonObject()));
            return o("list", slice(list, r.i("page", 1), 10));
        });
        on("/v2/personal/orderList", r -> {
            JsonObject u = r.me("id");
            int status = r.i("type", r.i("status", 0));
            JsonArray list = new JsonArray();
            for (JsonElement e : myOrders(u, null)) {
                JsonObject or = e.getAsJsonObject();
                boolean c = str(or, "kind").equals("charge");
                JsonObject row = c ? o("type", 1, "chargingPileOrder", chargeView(or)) : o("type", 2, "topUpOrder", topUpView(or));
                if (c) row.getAsJsonObject("chargingPileOrder").addProperty("id", str(or, "pileId")); // its 再次充电 opens the pile by this id
                if (status == 0 || status == (c ? 1 : 2)) list.add(row);
            }
            String[] part = {"", "", "", "car", "help", "maintain", "recover"};
            for (JsonElement e : reversed(arr(u, "serviceOrders"))) {
                JsonObject so = e.getAsJsonObject();
                int t = in(so, "type");
                if (status == 0 || status == t) list.add(o("type", t, part[t], o("id", str(so, "id"), "orderNum", str(so, "orderNum"),
                        "status", str(so, "status"), "image", str(so, "image"), "productName", str(so, "productName"), "price", str(so, "price"),
                        "createDate", str(so, "createDate"))));
            }
            return o("list", slice(list, r.i("page", 1), 10));
        });
        on("/v2/order/orderDetails", r -> {
            JsonObject car = find(shopOrders, "orderNo", r.s("orderId")); // a car order of the new API, paid from an H5 page
            JsonObject so = car != null ? serviceView(car) : serviceOrder(r.s("orderId")).deepCopy(), st = store(str(so, "storeId"));
            if (st == null) st = new JsonObject();
            so.addProperty("orderStatusTxt", str(so, "status"));
            for (String[] k : new String[][]{{"storeName", "name"}, {"storePhone", "phone"}, {"storeAddress", "address"}, {"storeLat", "lat"}, {"storeLng", "lng"}})
                so.addProperty(k[0], str(st, k[1]));
            so.addProperty("name", str(so, "productName"));
            so.add("cancelReason", seedArr("cancelReasons"));
            so.add("giftInfo", new JsonArray());
            so.add("advertisement", seed.get("myAd"));
            return so;
        });
        on("/v2/order/cancelOrder", r -> {
            JsonObject car = find(shopOrders, "orderNo", r.s("orderId"));
            if (car != null) return refund(user(str(car, "userId")), car, r.need("cancelReason", "取消原因"));
            JsonObject so = serviceOrder(r.s("orderId")), u = user(str(so, "userId"));
            if (in(so, "orderStatus") != 1) throw no("订单不可取消");
            if (r.s("cancelReason").isEmpty()) throw no("请选择取消原因");
            so.addProperty("orderStatus", 11);
            so.addProperty("status", "已取消");
            so.addProperty("cancelDate", now());
            if (!str(so, "payDate").isEmpty()) credit(u, num(so, "price"));
            message(u, "订单取消", "订单" + str(so, "orderNum") + "已取消");
            return new JsonObject();
        });
        on("/v2/order/getHotModels", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : seedArr("models")) a.add(hotModel(e.getAsJsonObject()));
            return slice(a, r.i("page", 1), 10);
        });
        on("/personal/myCoupon", r -> {
            JsonObject u = r.me("id");
            int want = r.i("type", r.i("status", 0));
            JsonArray list = new JsonArray();
            for (JsonElement e : arr(u, "coupons")) {
                JsonObject c = e.getAsJsonObject(), t = find(seedArr("couponTypes"), "id", str(c, "couponId"));
                if (t != null && couponStatus(c) == want) list.add(o("yhPrice", str(t, "yhPrice"), "description", str(t, "description"),
                        "date", str(c, "date"), "usename", str(c, "usename"), "chargingId", str(c, "chargingId")));
            }
            return o("list", slice(list, r.i("page", 1), 10));
        });
        on("/v2/personal/myService", r -> {
            JsonArray list = seedArr("services").deepCopy();
            list.addAll(arr(r.me("memberId"), "services")); // and the gifts of the user's top-ups
            return o("list", list);
        });
        on("/personal/newsList", r -> {
            JsonObject u = r.me("uid");
            int type = r.i("type", 0);
            JsonArray list = new JsonArray();
            for (JsonElement e : reversed(arr(u, "messages"))) {
                JsonObject m = e.getAsJsonObject();
                if (type == 0 || (in(m, "itemType") + 1) / 2 == type) {
                    m.addProperty("unread", false);
                    list.add(m);
                }
            }
            return o("list", slice(list, r.i("page", 1), 10));
        });
        on("/personal/saveProposal", r -> {
            JsonObject u = r.me("uid");
            JsonArray img = new JsonArray();
            for (String s : r.s("img").split("\\|")) if (!s.isBlank()) img.add(s);
            arr(u, "feedback").add(o("date", now(), "content", r.need("content", "反馈内容"), "img", img, "phone", r.s("phone")));
            return new JsonObject();
        });
        on("/personal/proposalList", r -> o("list", reversed(arr(r.me("id"), "feedback"))));

        // ---- follows, stores, my cars
        on("/v2/personal/followList", r -> {
            JsonObject u = r.me("id");
            String kind = r.s("type"); // 1 car models, 2 stores, 3 charging piles
            JsonArray ids = arr(obj(u, "follows"), kind), list = new JsonArray();
            for (JsonElement e : ids) {
                String id = e.getAsString();
                if (kind.equals("1")) {
                    JsonObject m = find(seedArr("models"), "id", id);
                    if (m != null) list.add(o("id", id, "img", str(m, "img"), "name", str(m, "name"), "endurance", str(m, "endurance"),
                            "batteryType", str(m, "batteryType"), "price", str(m, "price")));
                } else if (kind.equals("2")) {
                    if (store(id) != null) list.add(storeItem(store(id), r));
                } else if (pile(id) != null) list.add(pileItem(pile(id), r));
            }
            return o("list", slice(list, r.i("page", 1), 10));
        });
        on("/v3/car/carGoodsCollectList", r -> {
            JsonObject u = r.me("userId");
            JsonArray a = new JsonArray();
            for (JsonElement e : arr(obj(u, "follows"), "1")) {
                JsonObject m = find(seedArr("models"), "id", e.getAsString());
                if (m == null) continue;
                JsonObject g = goodsOf(m);
                a.add(o("carModelId", str(m, "id"), "id", str(g, "id"), "carGoodsName", str(m, "name"), "carGoodsImg", str(m, "img"),
                        "modelImg", str(m, "img"), "originalPrice", str(m, "originalPrice"), "priceType", str(g, "priceType"), "price", str(g, "price"),
                        "floorPrice", str(g, "price"), "ceilingPrice", str(m, "originalPrice"), "batteryType", str(m, "batteryType"),
                        "enduranceMileage", bare(m, "endurance")));
            }
            return pageOf(a, r);
        });
        on("/bindingStore", r -> {
            JsonObject u = r.me("id"), s = store(r.s("code"));
            if (s == null) throw no("无效的门店二维码");
            JsonArray bound = arr(u, "boundStores");
            if (has(bound, str(s, "id"))) throw no("您已绑定过该门店");
            bound.add(str(s, "id"));
            JsonObject t = giveCoupon(u, str(seed, "storeCoupon"));
            return o("couponNum", t == null ? 0 : 1, "content", t == null ? "" : str(t, "description"));
        });
        on("/public/getStoreList", r -> o("list", slice(stores(r, r.s("search")), r.i("page", 1), 10)));
        on("/personal/myStoreList", r -> o("list", reversed(arr(r.me("id"), "myStores"))));
        on("/personal/addMyStore", r -> {
            JsonObject u = r.me("id"), s = store(r.s("store"));
            if (s == null) throw no("请选择门店");
            if (r.s("brandId").isEmpty()) throw no("请选择品牌");
            if (r.s("bicycleId").isEmpty()) throw no("请填写车型");
            JsonArray mine = arr(u, "myStores");
            JsonObject m = find(seedArr("models"), "id", r.s("bicycleId"));
            mine.add(o("id", nextId(), "storeId", str(s, "id"), "storeName", str(s, "name"), "brandName", str(brand(r.s("brandId")), "name"),
                    "carName", m == null ? r.s("bicycleId") : str(m, "name"), "date", day(System.currentTimeMillis()), "phone", str(s, "phone")));
            JsonObject t = mine.size() == 1 ? giveCoupon(u, str(seed, "storeCoupon")) : null;
            return o("couponNum", t == null ? 0 : 1, "content", t == null ? "" : str(t, "description"));
        });
        on("/public/getBicycleList", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : seedArr("models")) a.add(str(e.getAsJsonObject(), "name"));
            return o("list", a);
        });
        on("/public/getBrandList", r -> o("list", filter(seedArr("brands"), b -> str(b, "name").contains(r.s("search")))));
        on("/v2/personal/storeList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(r.me("id"), "cars")) out.add(carView(e.getAsJsonObject()));
            return out;
        });
        on("/v2/personal/toEditStore", r -> carView(myCar(r)));
        on("/v2/personal/getCarByImg", r -> {
            JsonObject m = null;
            if (r.s("name").isEmpty()) return o("img", ""); // no model named yet: no picture
            for (JsonElement e : seedArr("models")) if (str(e.getAsJsonObject(), "name").contains(r.s("name")) && !str(m, "name").equals(r.s("name"))) m = e.getAsJsonObject();
            if (m == null) throw no("未找到该车型的图片");
            return o("img", str(m, "img"));
        });
        on("/v2/personal/addMyStore", r -> {
            JsonObject u = r.me("id"), car = o("id", "K" + nextId());
            editCar(car, r);
            arr(u, "cars").add(car);
            return new JsonObject();
        });
        on("/v2/personal/editMyStore", r -> {
            editCar(myCar(r), r);
            return new JsonObject();
        });
        on("/v2/personal/delMyStore", r -> {
            JsonObject car = myCar(r);
            for (JsonObject u : users.values()) arr(u, "cars").remove(car);
            return new JsonObject();
        });
        on("/bicyleNew/getBicycleInfoList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : chosenModels(r.s("keywords"), r.s("jsonData"))) {
                JsonObject m = e.getAsJsonObject();
                out.add(o("id", str(m, "id"), "storeId", str(goodsOf(m), "storeId"), "name", str(m, "name"), "pic", str(m, "img"),
                        "price", str(m, "price"), "endurance", str(m, "endurance"), "batteryType", str(m, "batteryType"), "isShow", 1));
            }
            return slice(out, r.i("page", 1), 10);
        });
        on("/bicyleNew/getBicycleInfoCount", r -> o("count", String.valueOf(chosenModels(r.s("keywords"), r.s("json")).size())));

        // ---- cars (new API)
        on("/v3/car/carModelList", r -> {
            List<String> brands = r.list("brandsId"), params = r.list("parameterIds");
            JsonArray a = new JsonArray();
            for (JsonElement e : seedArr("models")) {
                JsonObject m = e.getAsJsonObject();
                if (!brands.isEmpty() && !brands.contains(str(m, "brandId"))) continue;
                if (!params.stream().allMatch(p -> has(arr(m, "params"), p))) continue;
                JsonObject b = brand(str(m, "brandId"));
                a.add(o("batteryType", str(m, "batteryType"), "carModelId", str(m, "id"), "enduranceMileage", bare(m, "endurance"),
                        "modelImg", str(m, "img"), "modelName", str(m, "name"), "price", str(m, "price"), "brandName", str(b, "name"), "brandLogo", str(b, "logo")));
            }
            return pageOf(a, r);
        });
        on("/v3/car/seriesModelList", r -> {
            JsonObject m0 = model(r.s("carModelId"));
            JsonArray a = new JsonArray();
            for (JsonElement e : seedArr("models")) {
                JsonObject m = e.getAsJsonObject();
                if (str(m, "seriesId").equals(str(m0, "seriesId"))) a.add(o("carModelId", Integer.parseInt(str(m, "id")), "modelImg", str(m, "img"),
                        "modelName", str(m, "name"), "price", str(m, "price"), "status", 1, "isSel", m == m0));
            }
            return o("list", a);
        });
        on("/v3/car/carModelDetails", r -> {
            JsonObject m = model(r.s("carModelId")), b = brand(str(m, "brandId"));
            return o("batteryCapacity", bare(m, "batteryCapacity"), "batteryType", str(m, "batteryType"), "carModelDetailName", str(m, "name"),
                    "carModelId", str(m, "id"), "carModelNum", "NO." + str(m, "id"), "carSeriesId", str(m, "seriesId"), "chargingTime", bare(m, "chargingTime"),
                    "enduranceMileage", bare(m, "endurance"), "maximumSpeed", bare(m, "maximumSpeed"), "modelImg", str(m, "img"), "motorPower", bare(m, "motorPower"),
                    "modelName", str(m, "name"), "originalPrice", str(m, "originalPrice"), "brandLogo", str(b, "logo"), "modelDescribe", str(m, "modelDescribe"));
        });
        on("/v3/car/nearbyStoreList", r -> {
            JsonObject m = model(r.s("carModelId"));
            JsonArray a = new JsonArray();
            for (JsonElement e : seedArr("carGoods")) {
                JsonObject g = e.getAsJsonObject(), s = store(str(g, "storeId"));
                if (!str(g, "modelId").equals(str(m, "id")) || s == null) continue;
                a.add(o("carGoodsImg", str(m, "img"), "carGoodsName", str(m, "name"), "carModelId", str(m, "id"), "distance", distance(r, str(s, "lat"), str(s, "lng")),
                        "id", str(g, "id"), "originalPrice", str(m, "originalPrice"), "preferentialPrice", str(g, "price"), "storeInfoId", str(s, "id"),
                        "priceType", str(g, "priceType"), "storeName", str(s, "name")));
            }
            return pageOf(byDistance(a), r);
        });
        on("/v3/car/askFloorPrice", r -> {
            String p = phone(r.s("phone"));
            JsonObject m = model(r.s("carModelId"));
            for (JsonElement e : leads) if (str(e.getAsJsonObject(), "phone").equals(p) && str(e.getAsJsonObject(), "carModelId").equals(str(m, "id")))
                return o("tips", "您已询过该车型的底价，门店会尽快联系您");
            leads.add(o("phone", p, "carModelId", str(m, "id"), "name", r.s("carModelDetailName"), "source", r.s("source"), "userId", r.s("userId"),
                    "userName", r.s("userName"), "lat", r.s("storeLat"), "lng", r.s("storeLng"), "date", now()));
            return o("tips", "提交成功，门店将尽快与您联系");
        });
        on("/v3/points/shareOrBrowse", r -> {
            if (r.s("pointId").isEmpty()) return o("tips", ""); // a share with no points task earns nothing
            JsonObject u = r.me("userId"), t = task(r.s("pointId")), done = obj(u, "tasksDone");
            String today = day(System.currentTimeMillis());
            if (today.equals(str(done, str(t, "id")))) return o("tips", "今日已完成");
            done.addProperty(str(t, "id"), today);
            points(u, in(t, "points"), str(t, "title"), Integer.parseInt(str(t, "id")));
            return o("tips", "ok");
        });
        on("/v3/car/modelComparisonList", r -> {
            JsonArray models = new JsonArray(), groups = new JsonArray();
            for (String id : r.list("ids")) {
                JsonObject m = model(id), b = brand(str(m, "brandId")), g = goodsOf(m);
                models.add(o("id", str(m, "id"), "modelName", str(m, "name"), "modelImg", str(m, "img"), "price", str(m, "price"),
                        "ceilingPrice", str(m, "originalPrice"), "floorPrice", str(g, "price"), "brandId", str(b, "id"), "brandName", str(b, "name"),
                        "carSeriesId", str(m, "seriesId"), "priceType", str(g, "priceType"), "status", "1", "delFlag", "0", "modelDetails", str(m, "modelDescribe")));
                m.addProperty("brandName", str(b, "name"));
            }
            int gi = 0;
            for (JsonElement e : seedArr("compare")) {
                JsonObject grp = e.getAsJsonObject();
                JsonArray rows = new JsonArray();
                for (JsonElement row : grp.getAsJsonArray("rows")) {
                    String key = row.getAsJsonArray().get(0).getAsString(), name = row.getAsJsonArray().get(1).getAsString();
                    JsonArray values = new JsonArray();
                    for (JsonElement m : models) values.add(o("byParameterAttributeId", key + str(m.getAsJsonObject(), "id"),
                            "optionContent", str(model(str(m.getAsJsonObject(), "id")), key), "status", "1"));
                    rows.add(o("attributeType", "1", "byParameterAttributeVOList", values, "inputBoxContent", "", "isRequired", "0",
                            "secondaryId", key, "secondaryParameterName", name));
                }
                groups.add(o("id", String.valueOf(++gi), "parameterName", str(grp, "name"), "secondaryParameterInfoList", rows));
            }
            return o("carModelList", models, "parameterInfoVOList", groups);
        });

        // ---- points, sign-in, car coupons (new API)
        on("/v3/points/signInInfo", r -> {
            JsonObject u = r.me("userId");
            String today = day(System.currentTimeMillis());
            boolean signed = today.equals(str(u, "lastSign"));
            int streak = signed || day(System.currentTimeMillis() - DAY).equals(str(u, "lastSign")) ? in(u, "streak") : 0;
            return o("continuousDayNum", streak, "picture", "", "isSignIn", signed ? 1 : 0, "userPointNum", in(u, "points"), "pointListInfoVOList", tasks(u));
        });
        on("/v3/points/signIn", r -> {
            JsonObject u = r.me("userId");
            String today = day(System.currentTimeMillis());
            if (today.equals(str(u, "lastSign"))) throw no("今天已经签到过了");
            int streak = day(System.currentTimeMillis() - DAY).equals(str(u, "lastSign")) ? in(u, "streak") + 1 : 1;
            int n = in(seed, "signInPoints");
            u.addProperty("streak", streak);
            u.addProperty("lastSign", today);
            points(u, n, "每日签到", 0);
            return o("tips", "签到成功，获得" + n + "积分，已连续签到" + streak + "天");
        });
        on("/v3/points/center", r -> pageOf(tasks(r.me("userId")), r));
        on("/v3/points/logList", r -> pageOf(reversed(arr(r.me("userId"), "pointLog")), r));
        on("/v3/points/rechargeUserPoint", r -> {
            JsonObject u = r.guest("userId");
            int p = u == null ? 0 : in(u, "points");
            return o("userPointNum", String.valueOf(p), "isUsable", p >= 100 ? 1 : 0);
        });
        on("/v3/coupon/savingsCouponList", r -> {
            JsonObject u = r.guest("userId");
            JsonArray a = new JsonArray();
            for (JsonElement e : seedArr("carCoupons")) {
                JsonObject c = carCoupon(e.getAsJsonObject());
                JsonObject mine = u == null ? null : find(arr(u, "carCoupons"), "carCouponGoodsId", str(c, "carCouponGoodsId"));
                c.addProperty("status", mine == null ? 2 : 1);
                c.addProperty("failureTime", mine == null ? day(System.currentTimeMillis() + in(e.getAsJsonObject(), "days") * DAY) : str(mine, "failureTime"));
                a.add(c);
            }
            return pageOf(a, r);
        });
        on("/v3/coupon/receiveCoupon", r -> {
            JsonObject u = r.me("userId"), c = find(seedArr("carCoupons"), "carCouponGoodsId", r.s("carCouponGoodsId"));
            if (c == null) throw no("优惠券不存在");
            if (find(arr(u, "carCoupons"), "carCouponGoodsId", str(c, "carCouponGoodsId")) != null) throw no("您已领取过该优惠券");
            JsonObject mine = carCoupon(c);
            mine.addProperty("createTime", now());
            mine.addProperty("failureTime", day(System.currentTimeMillis() + in(c, "days") * DAY));
            mine.addProperty("status", 1);
            arr(u, "carCoupons").add(mine);
            return o("tips", "领取成功");
        });
        on("/v3/coupon/myCouponList", r -> {
            JsonObject u = r.me("userId");
            String today = day(System.currentTimeMillis());
            JsonArray a = new JsonArray();
            for (JsonElement e : reversed(arr(u, "carCoupons"))) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                if (in(c, "status") == 1 && str(c, "failureTime").compareTo(today) < 0) c.addProperty("status", 3);
                if (String.valueOf(in(c, "status")).equals(r.s("status"))) a.add(c);
            }
            return pageOf(a, r);
        });

        // ---- battery purchase and recycling (new API)
        on("/v3/battery/list", r -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : seedArr("batteries")) {
                JsonObject b = e.getAsJsonObject();
                a.add(o("batteryCapacity", str(b, "batteryCapacity"), "batteryName", str(b, "batteryName"), "batteryType", str(b, "batteryType"),
                        "id", in(b, "id"), "originalPrice", str(b, "originalPrice"), "picture", str(b, "picture"), "salePrice", str(b, "salePrice")));
            }
            return pageOf(a, r);
        });
        on("/v3/battery/details", r -> {
            JsonObject b = find(seedArr("batteries"), "id", r.s("batteryId"));
            if (b == null) throw no("电池不存在");
            JsonObject d = b.deepCopy();
            d.addProperty("details", "<p>" + str(b, "batteryName") + "，" + str(b, "enduranceMileage") + "续航</p>");
            return d;
        });
        on("/v3/battery/placeAnOrder", r -> {
            JsonObject u = r.me("userId"), b = find(seedArr("batteries"), "id", r.s("productId"));
            if (b == null) throw no("电池不存在");
            String type = r.s("orderType").isEmpty() ? "2" : r.s("orderType");
            r.need("consigneeName", "收货人");
            phone(r.s("consigneePhone"));
            r.need("consigneeAddress", "收货地址");
            double off = type.equals("3") ? dbl(r.s("estimatePrice"), 0) : 0, pay = Math.max(0, num(b, "salePrice") - off);
            JsonObject or = o("id", Integer.parseInt(nextId()), "orderNo", orderNo("DC"), "userId", str(u, "userId"), "orderType", Integer.parseInt(type),
                    "orderStatus", 1, "payAmount", money(pay), "productId", in(b, "id"), "productName", str(b, "batteryName"),
                    "productPrice", str(b, "salePrice"), "productImg", str(b, "picture").split(",")[0], "batteryType", r.s("batteryType", "productName"),
                    "consigneeAddress", r.s("consigneeAddress"), "consigneeName", r.s("consigneeName"), "consigneePhone", r.s("consigneePhone"),
                    "phone", r.s("consigneePhone"), "couponId", r.s("couponId"), "couponAmount", money(off), "payMethod", r.s("payMethod"),
                    "payNumber", r.s("payNumber"), "createTime", now(), "storeId", "", "name", r.s("consigneeName"),
                    "bossPhone", str(seed, "kfPhone"), "expressTelephone", str(seed, "expressPhone"), "verificationCode", String.format("%06d", random.nextInt(1_000_000)));
            if (type.equals("3")) {
                JsonObject rec = newRecycle(u, r, "3", str(or, "orderNo"));
                or.addProperty("batteryRecyclingOrderId", str(rec, "id"));
                or.addProperty("batteryRecyclingOrderNo", str(rec, "orderNo"));
            }
            shopOrders.add(or);
            return o("orderNo", str(or, "orderNo"), "payMethod", r.s("payMethod"), "userId", str(u, "userId"), "orderType", in(or, "orderType"));
        });
        on("/v3/order/orderDetails", r -> {
            JsonObject u = r.me("userId"), or = shopOrder(r.s("orderId"));
            if (!str(or, "userId").equals(str(u, "userId"))) throw no("订单不存在");
            JsonObject d = or.deepCopy(), st = store(str(or, "storeId"));
            if (str(or, "bossPhone").isEmpty()) d.addProperty("bossPhone", str(st, "phone")); // a car order: its store's phone
            d.addProperty("storeName", str(st, "name"));
            d.addProperty("storeAddress", str(st, "address"));
            d.addProperty("orderStatus", str(or, "orderStatus"));
            d.addProperty("orderType", str(or, "orderType"));
            return d;
        });
        on("/v3/order/requestRefund", r -> {
            JsonObject u = r.me("userId"), or = shopOrder(r.s("orderId"));
            if (!str(or, "userId").equals(str(u, "userId"))) throw no("订单不存在");
            return refund(u, or, r.s("reason"));
        });
        on("/v3/recycle/calculatedRecoveryPrice", r -> {
            double p = dbl(r.s("param"), -1);
            if (p < 0) throw no("请选择电池规格");
            return o("storeRecoveryPrice", money(p), "dcpPrice", money(p + num(seed.getAsJsonObject("recycle"), "recycleBonus")));
        });
        on("/v3/recycle/createOrder", r -> {
            JsonObject u = r.me("userId");
            r.need("name", "联系人");
            phone(r.s("phone"));
            r.need("address", "上门地址");
            r.need("callTime", "上门时间");
            return o("tips", str(newRecycle(u, r, r.s("orderType"), ""), "orderNo"));
        });
        on("/v3/recycle/orderDetails", r -> recycle(r.s("orderNo")));
        on("/v3/recycle/cancelOrder", r -> {
            JsonObject or = recycle(r.s("id"));
            if (in(or, "orderStatus") != 1) throw no("订单不可取消");
            or.addProperty("orderStatus", 2);
            or.addProperty("cancelReason", r.s("cancelReason"));
            or.addProperty("cancelTime", now());
            return o("tips", "取消成功");
        });
        on("/v3/recycle/orderList", r -> {
            JsonObject u = r.me("userId");
            String status = r.s("orderStatus"), type = r.s("orderType");
            JsonObject page = pageOf(reversed(filter(recycles, x -> str(x, "userId").equals(str(u, "userId"))
                    && (status.isEmpty() || status.equals("0") || status.equals(str(x, "orderStatus")))
                    && (type.isEmpty() || type.equals(str(x, "orderType")) || type.equals("1")))), r);
            for (String k : new String[]{"pageIdx", "pageSize", "totalPage", "totalRow"}) page.addProperty(k, Integer.parseInt(str(page, k)));
            for (String k : new String[]{"hasNext", "hasPrev"}) page.addProperty(k, Boolean.parseBoolean(str(page, k)));
            return page;
        });
        on("/v3/order/carOrderList", r -> {
            JsonObject u = r.me("userId");
            List<String> types = r.list("orderTypes");
            String status = r.s("orderStatus");
            JsonArray a = new JsonArray();
            for (JsonElement e : reversed(shopOrders)) {
                JsonObject or = e.getAsJsonObject();
                if (str(or, "userId").equals(str(u, "userId")) && (types.isEmpty() || types.contains(str(or, "orderType")))
                        && (status.isEmpty() || status.equals("0") || status.equals(str(or, "orderStatus")))) a.add(shopListItem(or));
            }
            return pageOf(a, r);
        });
        on("/v3/order/orderListOld", r -> {
            JsonObject u = r.me("userId");
            int type = r.i("type", 0);
            JsonArray list = new JsonArray();
            for (JsonElement e : myOrders(u, null)) {
                JsonObject or = e.getAsJsonObject();
                if (str(or, "kind").equals("charge") && type != 2) list.add(oldRow(1, "chargingPileOrder", chargeView(or)));
                if (str(or, "kind").equals("topup") && type != 1) list.add(oldRow(2, "topUpOrder", topUpView(or)));
            }
            if (type == 0) {
                for (JsonElement e : reversed(shopOrders)) {
                    JsonObject or = e.getAsJsonObject();
                    if (str(or, "userId").equals(str(u, "userId"))) list.add(oldRow(in(or, "orderType") == 1 ? 8 : 9, "carOrder", carOrderOld(or)));
                }
                for (JsonElement e : reversed(recycles)) {
                    JsonObject or = e.getAsJsonObject();
                    if (str(or, "userId").equals(str(u, "userId"))) list.add(oldRow(10, "batteryRecyclingOrder", o("orderType", str(or, "orderType"),
                            "orderNo", str(or, "orderNo"), "orderStatus", str(or, "orderStatus"), "id", str(or, "id"), "createDate", str(or, "createTime"))));
                }
            }
            return o("list", slice(list, r.i("page", 1), 10));
        });
    }

    // ------------------------------------------------------------------ my cars

    private JsonObject myCar(Req r) {
        String id = r.s("id");
        for (JsonObject u : users.values()) {
            JsonObject c = find(arr(u, "cars"), "id", id);
            if (c != null) return c;
        }
        throw no("车辆不存在");
    }

    private void editCar(JsonObject car, Req r) {
        String name = r.s("bicycleId", "carName");
        if (name.isEmpty()) throw no("请填写车型");
        if (r.s("number").isEmpty()) throw no("请填写车牌号");
        car.addProperty("carName", name);
        car.addProperty("brandId", r.s("brandId"));
        car.addProperty("storeId", r.s("store", "storeId"));
        car.addProperty("areaId", r.s("area", "areaId"));
        car.addProperty("number", r.s("number"));
        car.addProperty("img", r.s("img"));
    }

    private JsonObject carView(JsonObject c) {
        JsonObject s = store(str(c, "storeId")), area = find(seedArr("provinces"), "value", str(c, "areaId"));
        return o("id", str(c, "id"), "carName", str(c, "carName"), "img", str(c, "img"), "number", str(c, "number"),
                "area", area == null ? "" : str(area, "label"), "areaId", str(c, "areaId"), "storeId", str(c, "storeId"),
                "storeName", s == null ? "" : str(s, "name"), "brandId", str(c, "brandId"), "brandName", str(brand(str(c, "brandId")), "name"));
    }
}
