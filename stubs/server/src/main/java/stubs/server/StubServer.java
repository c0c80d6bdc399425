/*
 * Stand-in for the app's backend REST server, which can't be had here. It is NOT the real backend: a small
 * in-memory server on the JDK's HttpServer, seeded from stubs/server/data.json, that answers the app's API paths
 * in the envelope app.base.ApiResponse reads ({"code":200,"msg":..,"data":..}; 400 with a message for bad input,
 * 401 when a path that needs a user gets no valid "token" param, 404 for an unknown path or an unbound account).
 * Each path is bound in the data file's "routes" to one generic operation on a collection of the store (list,
 * detail, save, delete, count, mark, marked, compose) or to one of the account, attendance and lending operations
 * below; every answer is computed from the store and the request. Route keys:
 *   op, collection (or byParam + collections), auth, required [params], filters {param: field, "~field" contains,
 *   "@field" comma list holds it, "?field" skips "0"; param "a.b" = key b of the JSON in param a},
 *   where {field: value or template or [values]}, pair [f1, f2, param], idParam, idField (default: "ids" of the
 *   data file, else "id"), oldest, having, pageSize, wrap, group [field, key, list], fields {param: field},
 *   init/set {field: template}, json [params], skip [params], only [params], match [params], existing, self,
 *   adjust [[coll, idParam, qtyParam, field, sign]], batch (param holding a JSON array), then [routes], pick,
 *   add {field: spec or route; "*name" merges an object}, parts {key: spec or route} (compose).
 * Templates: $now $today $time $ts $base $user.f $rec.f $p.f. Specs: "= f", "val x", "split f", "json f",
 *   "filled f", "pct a b", "score f", "rel C", "$...", and "count|has|list|one|in|distinct C F [S] [V|D] [k=v...]"
 *   over the records of collection C whose field F equals this record's field S (default its id).
 * Start: java stubs.server.StubServer [port] [data.json]  (127.0.0.1 only; SMS codes are printed to stdout).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    public static final int OK = 200;
    public static final int BAD_INPUT = 400;
    /** Answered when a route that needs a user gets no valid token (nothing in the app treats a code as signed out). */
    public static final int SIGNED_OUT = 401;
    public static final int NOT_FOUND = 404;

    /** Params every request carries (CommonParams and the signed calls); never stored as record fields. */
    private static final Set<String> COMMON = Set.of("token", "sign", "time", "uid", "LoginType", "page");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final String[] EVALUATE = {"继续加油", "继续加油", "还需努力", "良好", "优秀", "满分"};

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, JsonArray> store = new HashMap<>();
    private final Map<String, JsonObject> routes = new HashMap<>();
    private final Map<String, String> ids = new HashMap<>();
    private final JsonObject adds;
    private final JsonObject newUser;
    private final Map<String, String> tokens = new HashMap<>();      // token -> user id ("" for a guest)
    private final Map<String, String> codes = new HashMap<>();       // phone -> last SMS code, "safety:"+phone -> safety code
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private HttpServer http;
    private String baseUrl = "http://127.0.0.1/";

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static Fail fail(String msg) {
        return new Fail(BAD_INPUT, msg);
    }

    public StubServer(Reader data) {
        JsonObject root = JsonParser.parseReader(data).getAsJsonObject();
        root.getAsJsonObject("routes").entrySet().forEach(e -> routes.put(e.getKey(), e.getValue().getAsJsonObject()));
        root.getAsJsonObject("ids").entrySet().forEach(e -> ids.put(e.getKey(), e.getValue().getAsString()));
        root.getAsJsonObject("store").entrySet().forEach(e -> store.put(e.getKey(), dates(e.getValue()).getAsJsonArray()));
        newUser = root.getAsJsonObject("newUser");
        adds = root.getAsJsonObject("adds");
    }

    public static StubServer fromDefaultData() throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get("stubs/server/data.json"), StandardCharsets.UTF_8)) {
            return new StubServer(r);
        }
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The last SMS code issued for a phone (the server also prints it to its log). */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    public JsonArray collection(String name) {
        return store.computeIfAbsent(name, k -> new JsonArray());
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer s;
        if (args.length > 1) {
            try (Reader r = Files.newBufferedReader(Paths.get(args[1]), StandardCharsets.UTF_8)) {
                s = new StubServer(r);
            }
        } else {
            s = fromDefaultData();
        }
        s.start(port);
        System.out.println("stub server at " + s.baseUrl());
    }

    /** Seed strings "$day+N"/"$day-N" (optionally followed by a time) become that day from today; "$dayu" unpadded. */
    private static JsonElement dates(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(dates(x)));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), dates(x.getValue())));
            return o;
        }
        Matcher m = Pattern.compile("\\$day(u?)([+-]\\d+)(.*)").matcher(e.isJsonPrimitive() ? e.getAsString() : "");
        if (!m.matches()) return e;
        LocalDate d = LocalDate.now().plusDays(Integer.parseInt(m.group(2).replace("+", "")));
        return new JsonPrimitive((m.group(1).isEmpty() ? d.toString() : d.format(DAY)) + m.group(3));
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        try {
            if (path.startsWith("files/")) {
                byte[] body = files.get(path.substring(6));
                send(ex, body == null ? 404 : 200, body == null ? new byte[0] : body, "application/octet-stream");
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, byte[]> uploads = new LinkedHashMap<>();
            parseQuery(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, uploads);
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.UTF_8), params);
            }
            JsonObject reply;
            synchronized (this) {
                reply = answer(path, params, uploads);
            }
            send(ex, 200, gson.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, gson.toJson(envelope(500, String.valueOf(e), JsonNull.INSTANCE))
                    .getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Later values win, so the CommonParams token (added after a call's own fields) is the one used. */
    private static void parseQuery(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            if (!v.isEmpty() || !into.containsKey(k)) into.put(k, v);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> uploads) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary.replace("\"", "")))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attr(headers, "name");
            if (name == null) continue;
            if (attr(headers, "filename") != null) {
                uploads.put(name + "/" + attr(headers, "filename"), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    // ------------------------------------------------------------------ dispatch

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    JsonObject answer(String path, Map<String, String> params, Map<String, byte[]> uploads) {
        JsonObject route = routes.get(path);
        if (route == null) return envelope(NOT_FOUND, "unknown path " + path, null);
        try {
            return envelope(OK, "success", run(route, params, uploads, userOf(params.get("token")), null));
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    private JsonElement run(JsonObject r, Map<String, String> p, Map<String, byte[]> up, JsonObject user, JsonObject ctx) {
        if (r.has("when")) {
            String[] w = str(r, "when").split("!?=", 2);
            boolean eq = String.valueOf(p.get(w[0])).replace("null", "").equals(w[1]);
            if (eq == str(r, "when").contains("!=")) return JsonNull.INSTANCE;
        }
        if (r.has("switch")) {
            JsonObject cases = r.getAsJsonObject("cases");
            String v = String.valueOf(p.get(str(r, "switch")));
            return run(cases.has(v) ? cases.getAsJsonObject(v) : cases.getAsJsonObject("*"), p, up, user, ctx);
        }
        if (flag(r, "auth") && user == null) throw new Fail(SIGNED_OUT, "请先登录");
        JsonElement req = r.get("required");
        if (req != null && req.isJsonArray()) {
            for (String f : strings(r, "required")) {
                if (blank(param(p, f))) throw fail("请填写必填项：" + f);
            }
        } else if (req != null) {
            for (Map.Entry<String, JsonElement> f : req.getAsJsonObject().entrySet()) {
                if (blank(param(p, f.getKey()))) throw fail(f.getValue().getAsString());
            }
        }
        for (Map.Entry<String, JsonElement> f : obj(r, "refs").entrySet()) {
            JsonArray x = f.getValue().getAsJsonArray();
            String v = p.get(f.getKey());
            if (!blank(v) && !v.equals("0") && find(collection(x.get(0).getAsString()), x.get(1).getAsString(), v) == null) {
                throw fail(x.get(2).getAsString());
            }
        }
        if (r.has("batch")) {
            JsonObject one = r.deepCopy();
            one.remove("batch");
            JsonElement list = parse(p.get(str(r, "batch")));
            if (!list.isJsonArray() || list.getAsJsonArray().size() == 0) throw fail("没有可提交的数据");
            JsonArray out = new JsonArray();
            for (JsonElement e : list.getAsJsonArray()) {
                Map<String, String> q = new LinkedHashMap<>(p);
                e.getAsJsonObject().entrySet().forEach(x -> q.put(x.getKey(), text(x.getValue())));
                out.add(run(one, q, up, user, ctx));
            }
            return out;
        }
        String coll = r.has("byParam") ? str(r.getAsJsonObject("collections"), String.valueOf(p.get(str(r, "byParam"))))
                : str(r, "collection");
        if (r.has("byParam") && coll == null) throw fail("类型错误");
        JsonElement result = switch (str(r, "op")) {
            case "token" -> token("");
            case "sendCode" -> {
                if (flag(r, "known") && byPhone(p.get("phone")) == null) throw fail("该手机号未注册");
                yield sendCode(p.get("phone"));
            }
            case "verifyCode" -> verifyCode(p);
            case "login" -> login(p);
            case "otherLogin" -> otherLogin(p);
            case "bind" -> bind(p);
            case "resetPwd" -> resetPwd(p);
            case "setPwd" -> setPwd(p, user);
            case "setPhone" -> setPhone(p, user);
            case "cancel" -> cancel(p, user);
            case "upload" -> upload(up);
            case "me" -> annotate(r, "users", me(r, p, user), p, user);
            case "list" -> list(r, coll, p, user, ctx);
            case "detail" -> detail(r, coll, p, user, ctx);
            case "save" -> annotate(r, coll, saveRaw(r, coll, p, user, ctx), p, user);
            case "delete" -> delete(r, coll, p, user, ctx);
            case "count" -> count(r, coll, p, user, ctx);
            case "mark" -> mark(r, coll, p, user);
            case "marked" -> marked(r, coll, p, user);
            case "compose" -> compose(r, p, up, user, ctx);
            case "conversations" -> conversations(p, user);
            case "punches" -> punches(p, user);
            case "census" -> census(str(r, "mode"), p, user);
            case "duration" -> duration(p);
            case "lend" -> lend(r, coll, p, user);
            case "giveBack" -> giveBack(r, coll, p, user);
            default -> throw fail("unknown op " + str(r, "op"));
        };
        for (JsonElement t : array(r, "then")) {
            run(t.getAsJsonObject(), p, up, user, result.isJsonObject() ? result.getAsJsonObject() : ctx);
        }
        if (r.has("pick") && result.isJsonObject()) result = or(result.getAsJsonObject().get(str(r, "pick")));
        return result;
    }

    // ------------------------------------------------------------------ small helpers

    private static boolean flag(JsonObject o, String k) {
        return o.has(k) && o.get(k).getAsBoolean();
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static JsonObject obj(JsonObject o, String k) {
        return o.has(k) ? o.getAsJsonObject(k) : new JsonObject();
    }

    private static JsonArray array(JsonObject o, String k) {
        return o.has(k) ? o.getAsJsonArray(k) : new JsonArray();
    }

    private static List<String> strings(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        array(o, k).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonElement or(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }

    /** A field's value as text, or null. */
    private static String s(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String text(JsonElement e) {
        return e.isJsonPrimitive() ? e.getAsString() : e.isJsonNull() ? "" : e.toString();
    }

    private static int num(JsonElement e) {
        try {
            return e == null || e.isJsonNull() ? 0 : (int) Math.round(Double.parseDouble(e.getAsString()));
        } catch (RuntimeException x) {
            return 0;
        }
    }

    private static boolean truthy(JsonElement e) {
        String v = s(e);
        return v != null && !v.isEmpty() && !v.equals("0") && !v.equals("[]") && !v.equals("false");
    }

    /** A request value as stored: small whole numbers become numbers, everything else stays text. */
    private static JsonElement value(String v) {
        return v != null && v.matches("-?(0|[1-9]\\d{0,8})") ? new JsonPrimitive(Integer.parseInt(v)) : new JsonPrimitive(v == null ? "" : v);
    }

    private static JsonElement parse(String v) {
        try {
            return v == null ? JsonNull.INSTANCE : JsonParser.parseString(v);
        } catch (RuntimeException e) {
            return new JsonPrimitive(v);
        }
    }

    /** A request param; "a.b" reads key b of the JSON object sent in param a. */
    private static String param(Map<String, String> p, String name) {
        int dot = name.indexOf('.');
        if (dot < 0) return p.get(name);
        JsonElement o = parse(p.get(name.substring(0, dot)));
        return o.isJsonObject() ? s(o.getAsJsonObject().get(name.substring(dot + 1))) : null;
    }

    private String idField(JsonObject r, String coll) {
        return r.has("idField") ? str(r, "idField") : ids.getOrDefault(coll, "id");
    }

    private static String idParam(JsonObject r) {
        return r.has("idParam") ? str(r, "idParam") : "id";
    }

    private static JsonObject find(JsonArray arr, String key, String value) {
        for (JsonElement e : arr) {
            if (Objects.equals(s(e.getAsJsonObject().get(key)), value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static int nextId(JsonArray arr, String field) {
        int max = 0;
        for (JsonElement e : arr) {
            String v = s(e.getAsJsonObject().get(field));
            if (v != null && v.matches("\\d{1,9}")) max = Math.max(max, Integer.parseInt(v));
        }
        return max + 1;
    }

    private static String id(JsonObject user) {
        return user == null ? null : s(user.get("id"));
    }

    private String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private JsonElement tpl(JsonElement v, Map<String, String> p, JsonObject user, JsonObject rec) {
        return tpl(v, p, user, rec, null);
    }

    private JsonElement tpl(JsonElement v, Map<String, String> p, JsonObject user, JsonObject rec, JsonObject ctx) {
        if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString() || !v.getAsString().startsWith("$")) return v;
        String t = v.getAsString();
        LocalDateTime now = LocalDateTime.now();
        switch (t) {
            case "$now": return new JsonPrimitive(now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            case "$today": return new JsonPrimitive(now.toLocalDate().toString());
            case "$time": return new JsonPrimitive(now.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
            case "$ts": return new JsonPrimitive(System.currentTimeMillis() / 1000);
            case "$base": return new JsonPrimitive(baseUrl);
            default: break;
        }
        int dot = t.indexOf('.');
        if (dot < 0) return v;
        String f = t.substring(dot + 1);
        switch (t.substring(1, dot)) {
            case "p": return value(p.get(f));
            case "user": return user == null ? JsonNull.INSTANCE : or(user.get(f));
            case "rec": return rec == null ? JsonNull.INSTANCE : or(rec.get(f));
            case "ctx": return ctx == null ? JsonNull.INSTANCE : or(ctx.get(f));
            default: return v;
        }
    }

    // ------------------------------------------------------------------ account

    private JsonObject userOf(String token) {
        String uid = token == null ? null : tokens.get(token);
        return uid == null || uid.isEmpty() ? null : find(collection("users"), "id", uid);
    }

    private JsonElement token(String uid) {
        String t = newToken();
        tokens.put(t, uid);
        return new JsonPrimitive(t);
    }

    private JsonElement sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw fail("手机号码格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        System.out.println("stub server: SMS code for " + phone + " is " + code);
        return JsonNull.INSTANCE;
    }

    private void checkCode(String phone, String code) {
        if (blank(code)) throw fail("请输入验证码");
        if (phone == null || !code.equals(codes.get(phone))) throw fail("验证码错误");
        codes.remove(phone);
    }

    private JsonObject byPhone(String phone) {
        return find(collection("users"), "phone", phone);
    }

    private JsonElement verifyCode(Map<String, String> p) {
        checkCode(p.get("phone"), p.get("code"));
        String safety = newToken();
        codes.put("safety:" + p.get("phone"), safety);
        JsonObject o = new JsonObject();
        o.addProperty("safety_code", safety);
        return o;
    }

    /** The reply a sign-in gets: the user (UserInfo keys) with a new token; login_num counts sign-ins before this one. */
    private JsonObject signIn(JsonObject user) {
        JsonObject d = user.deepCopy();
        d.remove("password");
        d.add("token", token(s(user.get("id"))));
        user.addProperty("login_num", num(user.get("login_num")) + 1);
        return d;
    }

    private JsonObject register(String phone, Map<String, String> p) {
        JsonObject u = byPhone(phone);
        if (u != null) return u;
        JsonArray users = collection("users");
        u = new JsonObject();
        u.addProperty("id", nextId(users, "id"));
        for (Map.Entry<String, JsonElement> e : newUser.entrySet()) u.add(e.getKey(), tpl(e.getValue(), p, null, u));
        users.add(u);
        return u;
    }

    /** One path for both: a "password" param signs in with it, otherwise with the SMS code (registering a new phone). */
    private JsonObject login(Map<String, String> p) {
        String phone = p.get("phone");
        if (blank(phone)) throw fail("请输入手机号");
        if (!blank(p.get("password"))) {
            JsonObject user = byPhone(phone);
            if (user == null) throw fail("账号不存在");
            if (!p.get("password").equals(s(user.get("password")))) throw fail("密码错误");
            return signIn(user);
        }
        checkCode(phone, p.get("code"));
        return signIn(register(phone, p));
    }

    private JsonObject otherLogin(Map<String, String> p) {
        for (JsonElement e : collection("binds")) {
            JsonObject b = e.getAsJsonObject();
            if (Objects.equals(s(b.get("openid")), p.get("openid")) && Objects.equals(s(b.get("type")), p.get("type"))) {
                JsonObject user = find(collection("users"), "id", s(b.get("uid")));
                if (user != null) return signIn(user);
            }
        }
        throw new Fail(NOT_FOUND, "该账号未绑定手机号");
    }

    private JsonObject bind(Map<String, String> p) {
        if (blank(p.get("openid"))) throw fail("请填写必填项：openid");
        checkCode(p.get("phone"), p.get("code"));
        JsonObject user = register(p.get("phone"), p);
        JsonObject b = new JsonObject();
        b.add("uid", user.get("id"));
        for (String k : List.of("type", "openid", "nickname", "avatar")) b.add(k, value(p.get(k)));
        collection("binds").add(b);
        return signIn(user);
    }

    private static void samePasswords(Map<String, String> p) {
        if (blank(p.get("password"))) throw fail("请输入密码");
        if (!p.get("password").equals(p.get("repassword"))) throw fail("两次密码输入不一致");
    }

    private JsonElement resetPwd(Map<String, String> p) {
        String phone = p.get("phone");
        String safety = p.get("safety_code");
        if (blank(safety) || !safety.equals(codes.get("safety:" + phone))) throw fail("验证已失效，请重新获取验证码");
        samePasswords(p);
        JsonObject user = byPhone(phone);
        if (user == null) throw fail("账号不存在");
        codes.remove("safety:" + phone);
        user.addProperty("password", p.get("password"));
        return JsonNull.INSTANCE;
    }

    private JsonElement setPwd(Map<String, String> p, JsonObject user) {
        if (blank(p.get("phone"))) throw fail("请输入手机号");
        if (!p.get("phone").equals(s(user.get("phone")))) throw fail("手机号与当前账号不符");
        samePasswords(p);
        checkCode(p.get("phone"), p.get("code"));
        user.addProperty("password", p.get("password"));
        return JsonNull.INSTANCE;
    }

    private JsonElement setPhone(Map<String, String> p, JsonObject user) {
        String phone = p.get("phone");
        if (blank(phone)) throw fail("请输入新手机号");
        JsonObject other = byPhone(phone);
        if (other != null && other != user) throw fail("该手机号已注册");
        checkCode(phone, p.get("code"));
        user.addProperty("phone", phone);
        user.addProperty("Me_Phone", phone);
        return JsonNull.INSTANCE;
    }

    private JsonElement cancel(Map<String, String> p, JsonObject user) {
        if (!Objects.equals(p.get("phone"), s(user.get("phone")))) throw fail("手机号与当前账号不符");
        checkCode(p.get("phone"), p.get("code"));
        collection("users").remove(user);
        tokens.values().removeIf(id(user)::equals);
        return JsonNull.INSTANCE;
    }

    private JsonElement upload(Map<String, byte[]> uploads) {
        if (uploads.isEmpty()) throw fail("没有文件");
        Map.Entry<String, byte[]> e = uploads.entrySet().iterator().next();
        String name = newToken() + "-" + e.getKey().substring(e.getKey().indexOf('/') + 1).replaceAll("[^\\w.-]", "_");
        files.put(name, e.getValue());
        JsonObject d = new JsonObject();
        d.addProperty("path", baseUrl + "files/" + name);
        d.addProperty("url", baseUrl + "files/" + name);
        d.addProperty("first_img", baseUrl + "files/" + name);
        d.addProperty("duration", "");
        d.addProperty("size", e.getValue().length);
        return d;
    }

    /** The signed-in user, or the user the route's id param names. */
    private JsonObject me(JsonObject r, Map<String, String> p, JsonObject user) {
        String other = p.get(idParam(r));
        JsonObject u = blank(other) || other.equals("0") ? user : find(collection("users"), "id", other);
        if (u == null) throw blank(other) ? new Fail(SIGNED_OUT, "请先登录") : fail("用户不存在");
        return u;
    }

    // ------------------------------------------------------------------ generic collection operations

    private List<JsonObject> filter(JsonObject r, String coll, Map<String, String> p, JsonObject user, JsonObject ctx) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : collection(coll)) {
            if (matches(r, e.getAsJsonObject(), p, user, ctx)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private boolean matches(JsonObject r, JsonObject o, Map<String, String> p, JsonObject user, JsonObject ctx) {
        for (Map.Entry<String, JsonElement> f : obj(r, "filters").entrySet()) {
            String v = param(p, f.getKey());
            String spec = f.getValue().getAsString();
            if (blank(v) || spec.startsWith("?") && v.equals("0") || v.startsWith("{") && !f.getKey().contains(".")) continue;
            char kind = spec.charAt(0);
            String have = s(o.get(spec.replaceAll("^[?~@]+", "")));
            if (have == null) return false;
            if (kind == '~' ? !have.contains(v) : kind == '@' ? !List.of(v.split(",")).contains(have) : !have.equals(v)) return false;
        }
        for (Map.Entry<String, JsonElement> w : obj(r, "where").entrySet()) {
            String have = s(o.get(w.getKey()));
            if (w.getValue().isJsonArray()) {
                boolean any = false;
                for (JsonElement x : w.getValue().getAsJsonArray()) any |= Objects.equals(have, s(tpl(x, p, user, ctx, ctx)));
                if (!any) return false;
            } else if (!Objects.equals(have, s(tpl(w.getValue(), p, user, ctx, ctx)))) {
                return false;
            }
        }
        if (r.has("pair")) {
            List<String> pr = strings(r, "pair");
            String a = s(o.get(pr.get(0))), b = s(o.get(pr.get(1))), me = id(user), other = p.get(pr.get(2));
            return me != null && (me.equals(a) && Objects.equals(other, b) || me.equals(b) && Objects.equals(other, a));
        }
        return true;
    }

    private JsonElement list(JsonObject r, String coll, Map<String, String> p, JsonObject user, JsonObject ctx) {
        List<JsonObject> hits = filter(r, coll, p, user, ctx);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : hits) all.add(annotate(r, coll, o, p, user));
        if (r.has("having")) all.removeIf(o -> !truthy(o.get(str(r, "having"))));
        if (r.has("unique")) {
            Set<String> seen = new HashSet<>();
            all.removeIf(o -> !seen.add(String.valueOf(s(o.get(str(r, "unique"))))));
        }
        if (!flag(r, "oldest")) Collections.reverse(all);
        if (r.has("markRead") && user != null) {
            for (JsonObject o : hits) {
                if (id(user).equals(s(o.get(strings(r, "pair").get(1))))) o.addProperty(str(r, "markRead"), 1);
            }
        }
        int size = r.has("pageSize") ? r.get("pageSize").getAsInt() : 10;
        String pg = p.get("page");
        int from = blank(pg) ? 0 : (Math.max(1, num(new JsonPrimitive(pg))) - 1) * size;
        int to = blank(pg) ? all.size() : Math.min(all.size(), from + size);
        JsonArray page = new JsonArray();
        for (int i = from; i < to; i++) page.add(all.get(i));
        if (r.has("group")) {
            List<String> g = strings(r, "group");
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            page.forEach(e -> groups.computeIfAbsent(String.valueOf(s(e.getAsJsonObject().get(g.get(0)))), k -> new JsonArray()).add(e));
            page = new JsonArray();
            for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty(g.get(1), e.getKey());
                o.add(g.get(2), e.getValue());
                page.add(o);
            }
        }
        if (!r.has("wrap")) return page;
        JsonObject d = new JsonObject();
        d.add(str(r, "wrap"), page);
        d.addProperty("total", all.size());
        return d;
    }

    private JsonElement detail(JsonObject r, String coll, Map<String, String> p, JsonObject user, JsonObject ctx) {
        String id = p.get(idParam(r));
        List<JsonObject> hits = filter(r, coll, p, user, ctx);
        Collections.reverse(hits);
        for (JsonObject o : hits) {
            if (blank(id) || id.equals(s(o.get(idField(r, coll))))) return annotate(r, coll, o, p, user);
        }
        throw new Fail(r.has("noneCode") ? r.get("noneCode").getAsInt() : BAD_INPUT, r.has("none") ? str(r, "none") : "记录不存在");
    }

    private JsonElement count(JsonObject r, String coll, Map<String, String> p, JsonObject user, JsonObject ctx) {
        Set<String> seen = new HashSet<>();
        int n = 0;
        for (JsonObject o : filter(r, coll, p, user, ctx)) {
            if (!r.has("distinct") || seen.add(String.valueOf(s(o.get(str(r, "distinct")))))) n++;
        }
        return new JsonPrimitive(n);
    }

    /** Adds a record, or changes the one the id param (or the "match" params) names; request params become fields. */
    private JsonObject saveRaw(JsonObject r, String coll, Map<String, String> p, JsonObject user, JsonObject ctx) {
        JsonArray arr = collection(coll);
        String idf = idField(r, coll), ip = idParam(r);
        String id = r.has("idFrom") ? s(tpl(r.get("idFrom"), p, user, ctx, ctx)) : p.get(ip);
        JsonObject ren = obj(r, "fields");
        JsonObject o = null;
        if (flag(r, "self")) {
            o = user;
        } else if (r.has("match")) {
            for (JsonObject x : filter(r, coll, p, user, ctx)) {
                boolean all = true;
                for (String m : strings(r, "match")) all &= Objects.equals(s(x.get(ren.has(m) ? str(ren, m) : m)), p.get(m));
                if (all) {
                    o = x;
                    break;
                }
            }
        } else if (!blank(id) && !id.equals("0")) {
            o = find(arr, idf, id);
            if (o != null && (r.has("where") || r.has("filters")) && !matches(r, o, p, user, ctx)) o = null;
        }
        if (o == null && flag(r, "existing")) throw fail(r.has("none") ? str(r, "none") : "记录不存在");
        if (o == null) {
            o = new JsonObject();
            o.addProperty(idf, nextId(arr, idf));
            for (Map.Entry<String, JsonElement> e : obj(r, "init").entrySet()) o.add(e.getKey(), calc(e.getValue(), coll, p, user, o, ctx));
            arr.add(o);
            for (JsonElement a : array(r, "adjust")) {
                JsonArray x = a.getAsJsonArray();
                JsonObject t = find(collection(x.get(0).getAsString()), ids.getOrDefault(x.get(0).getAsString(), "id"), p.get(x.get(1).getAsString()));
                if (t != null) {
                    int q = (x.get(2).getAsJsonPrimitive().isNumber() ? x.get(2).getAsInt() : num(value(p.get(x.get(2).getAsString())))) * x.get(4).getAsInt();
                    t.addProperty(x.get(3).getAsString(), num(t.get(x.get(3).getAsString())) + q);
                }
            }
        }
        List<String> only = r.has("only") ? strings(r, "only") : null;
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey();
            if (COMMON.contains(k) || k.equals(ip) || only != null && !only.contains(k) || strings(r, "skip").contains(k)) continue;
            String f = ren.has(k) ? str(ren, k) : k;
            if (f.isEmpty()) continue;
            JsonElement old = o.get(f);
            if (e.getValue().isEmpty() && old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber()) continue;
            o.add(f, strings(r, "json").contains(k) ? parse(e.getValue()) : value(e.getValue()));
        }
        for (Map.Entry<String, JsonElement> e : obj(r, "set").entrySet()) o.add(e.getKey(), calc(e.getValue(), coll, p, user, o, ctx));
        return o;
    }

    /** An init/set value: a template, "%spec" (a spec computed on the record), or a literal. */
    private JsonElement calc(JsonElement v, String coll, Map<String, String> p, JsonObject user, JsonObject o, JsonObject ctx) {
        if (v.isJsonPrimitive() && v.getAsString().startsWith("%")) return eval(v.getAsString().substring(1), o, coll, p, user);
        return tpl(v, p, user, o, ctx);
    }

    private JsonElement delete(JsonObject r, String coll, Map<String, String> p, JsonObject user, JsonObject ctx) {
        String id = p.get(idParam(r));
        if (blank(id) && !r.has("where")) throw fail("记录不存在");
        for (JsonObject o : filter(r, coll, p, user, ctx)) {
            if (blank(id) || id.equals(s(o.get(idField(r, coll))))) {
                collection(coll).remove(o);
                return JsonNull.INSTANCE;
            }
        }
        throw fail("记录不存在");
    }

    /**
     * Puts the user's mark (like, follow, collect) on a record, or takes it off: "on" fixes the direction, "state"
     * names a param holding the current state (1 = marked), else it toggles. The answer is the new state, plus 2
     * when the route is "mutual" and the target marked the user too. The id param may list several, first non-empty wins.
     */
    private JsonElement mark(JsonObject r, String coll, Map<String, String> p, JsonObject user) {
        String target = null;
        for (String k : idParam(r).split(",")) {
            if (target == null && !blank(p.get(k)) && !p.get(k).equals("0")) target = p.get(k);
        }
        if (target == null) throw fail("记录不存在");
        JsonArray arr = collection(coll);
        JsonObject have = null;
        for (JsonElement e : arr) {
            JsonObject m = e.getAsJsonObject();
            if (target.equals(s(m.get("target"))) && id(user).equals(s(m.get("uid")))) have = m;
        }
        boolean on = r.has("on") ? flag(r, "on") : r.has("state") ? !"1".equals(p.get(str(r, "state"))) : have == null;
        if (on && have == null) {
            JsonObject m = new JsonObject();
            p.forEach((k, v) -> m.add(k, value(v)));
            COMMON.forEach(m::remove);
            m.addProperty("target", target);
            m.add("uid", user.get("id"));
            m.addProperty("date", LocalDate.now().toString());
            arr.add(m);
        } else if (!on && have != null) {
            arr.remove(have);
        }
        int state = on ? 1 : 0;
        if (flag(r, "mutual") && hasMark(coll, id(user), target)) state += 2;
        return new JsonPrimitive(state);
    }

    private boolean hasMark(String coll, String target, String uid) {
        for (JsonElement e : collection(coll)) {
            JsonObject m = e.getAsJsonObject();
            if (Objects.equals(target, s(m.get("target"))) && Objects.equals(uid, s(m.get("uid")))) return true;
        }
        return false;
    }

    /** The records of "collection" the user marked in "marks" (newest first); with "flip" matching, the users who marked the user. */
    private JsonElement marked(JsonObject r, String coll, Map<String, String> p, JsonObject user) {
        String[] flip = r.has("flip") ? str(r, "flip").split("=") : null;
        boolean back = flip != null && flip[1].equals(p.get(flip[0]));
        String target = back ? "users" : coll;
        JsonArray marks = collection(str(r, "marks"));
        JsonArray hits = new JsonArray();
        for (int i = marks.size() - 1; i >= 0; i--) {
            JsonObject m = marks.get(i).getAsJsonObject();
            if (!id(user).equals(s(m.get(back ? "target" : "uid")))) continue;
            JsonObject o = find(collection(target), ids.getOrDefault(target, "id"), s(m.get(back ? "uid" : "target")));
            if (o != null) hits.add(o);
        }
        JsonObject lr = r.deepCopy();
        lr.addProperty("oldest", true);
        lr.remove("filters");
        lr.remove("where");
        String key = "\u0000marked";
        store.put(key, hits);
        try {
            return list(lr, key, p, user, null);
        } finally {
            store.remove(key);
        }
    }

    private JsonObject compose(JsonObject r, Map<String, String> p, Map<String, byte[]> up, JsonObject user, JsonObject ctx) {
        JsonObject out = new JsonObject();
        JsonObject rec = ctx != null ? ctx : user != null ? user : new JsonObject();
        for (Map.Entry<String, JsonElement> e : obj(r, "parts").entrySet()) {
            out.add(e.getKey(), e.getValue().isJsonObject() ? quiet(e.getValue().getAsJsonObject(), p, up, user, ctx)
                    : eval(e.getValue().getAsString(), rec, "users", p, user));
        }
        return out;
    }

    /** A sub-route's answer, or null when it fails (a part that needs a user is null for a guest). */
    private JsonElement quiet(JsonObject r, Map<String, String> p, Map<String, byte[]> up, JsonObject user, JsonObject ctx) {
        try {
            return run(r, p, up, user, ctx);
        } catch (Fail f) {
            return JsonNull.INSTANCE;
        }
    }

    /** A copy of a record with the route's "add" fields computed (see the specs at the top); passwords never leave. */
    private JsonObject annotate(JsonObject r, String coll, JsonObject rec, Map<String, String> p, JsonObject user) {
        JsonObject out = rec.deepCopy();
        out.remove("password");
        JsonObject add = r.has("add") && r.get("add").isJsonPrimitive() ? adds.getAsJsonObject(str(r, "add")) : obj(r, "add");
        for (Map.Entry<String, JsonElement> e : add.entrySet()) {
            JsonElement v = e.getValue().isJsonObject() ? quiet(e.getValue().getAsJsonObject(), p, null, user, out)
                    : eval(e.getValue().getAsString(), out, coll, p, user);
            if (!e.getKey().startsWith("*")) {
                out.add(e.getKey(), v);
            } else if (v.isJsonObject()) {
                v.getAsJsonObject().entrySet().forEach(x -> {
                    if (!out.has(x.getKey())) out.add(x.getKey(), x.getValue());
                });
            }
        }
        return out;
    }

    private JsonElement eval(String spec, JsonObject rec, String coll, Map<String, String> p, JsonObject user) {
        if (spec.startsWith("$")) return tpl(new JsonPrimitive(spec), p, user, rec);
        String[] t = spec.split(" ");
        List<String> a = new ArrayList<>();
        Map<String, String> cond = new LinkedHashMap<>();
        for (int i = 1; i < t.length; i++) {
            int eq = t[i].indexOf('=');
            if (eq > 0) cond.put(t[i].substring(0, eq), s(tpl(new JsonPrimitive(t[i].substring(eq + 1)), p, user, rec)));
            else a.add(t[i]);
        }
        String own = s(rec.get(ids.getOrDefault(coll, "id")));
        switch (t[0]) {
            case "=": return or(rec.get(a.get(0)));
            case "val": return value(a.get(0));
            case "filled": return new JsonPrimitive(blank(s(rec.get(a.get(0)))) ? 0 : 1);
            case "json": return rec.get(a.get(0)) != null && rec.get(a.get(0)).isJsonPrimitive() ? parse(s(rec.get(a.get(0)))) : or(rec.get(a.get(0)));
            case "split": {
                JsonArray out = new JsonArray();
                String v = s(rec.get(a.get(0)));
                if (!blank(v)) for (String x : v.split(",")) out.add(x.trim());
                return out;
            }
            case "pct": {
                int y = num(rec.get(a.get(1)));
                return new JsonPrimitive(y == 0 ? 0 : Math.round(100f * num(rec.get(a.get(0))) / y));
            }
            case "score": return score(s(rec.get(a.get(0))), user);
            case "size": {
                JsonElement v = rec.get(a.get(0));
                if (v != null && v.isJsonPrimitive()) v = parse(v.getAsString());
                if (v != null && v.isJsonArray()) return new JsonPrimitive(v.getAsJsonArray().size());
                String t0 = s(rec.get(a.get(0)));
                return new JsonPrimitive(blank(t0) ? 0 : t0.split(",").length);
            }
            case "max": {
                int m = 0;
                for (String f : a) m = Math.max(m, num(rec.get(f)));
                return new JsonPrimitive(m);
            }
            case "dayof": {
                String v = s(rec.get(a.get(0)));
                try {
                    return new JsonPrimitive(day(v).getDayOfMonth());
                } catch (RuntimeException x) {
                    return new JsonPrimitive(0);
                }
            }
            case "rel": {
                if (user == null) return new JsonPrimitive(0);
                return new JsonPrimitive((hasMark(a.get(0), own, id(user)) ? 1 : 0) + (hasMark(a.get(0), id(user), own) ? 2 : 0));
            }
            default: break;
        }
        String key = a.size() > 2 ? s(rec.get(a.get(2))) : own;
        Set<String> in = new HashSet<>();
        if (t[0].equals("in") && key != null) {
            JsonElement v = parse(key);
            if (v.isJsonArray()) v.getAsJsonArray().forEach(x -> in.add(s(x)));
            else for (String x : key.split(",")) in.add(x.trim());
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : collection(a.get(0))) {
            JsonObject o = e.getAsJsonObject();
            String f = s(o.get(a.get(1)));
            boolean ok = t[0].equals("in") ? in.contains(f) : f != null && f.equals(key);
            for (Map.Entry<String, String> c : cond.entrySet()) ok &= Objects.equals(s(o.get(c.getKey())), c.getValue());
            if (ok) hits.add(o);
        }
        switch (t[0]) {
            case "count": return new JsonPrimitive(hits.size());
            case "has": return new JsonPrimitive(hits.isEmpty() ? 0 : 1);
            case "distinct": {
                Set<String> seen = new HashSet<>();
                hits.forEach(o -> seen.add(String.valueOf(s(o.get(a.get(3))))));
                return new JsonPrimitive(seen.size());
            }
            case "one": {
                if (hits.isEmpty()) return a.size() > 3 ? new JsonPrimitive("") : JsonNull.INSTANCE;
                JsonObject o = hits.get(hits.size() - 1).deepCopy();
                o.remove("password");
                return a.size() > 3 ? or(o.get(a.get(3))) : o;
            }
            case "list":
            case "in": {
                JsonArray out = new JsonArray();
                hits.forEach(o -> {
                    JsonObject c = o.deepCopy();
                    c.remove("password");
                    out.add(c);
                });
                return out;
            }
            default: throw fail("unknown spec " + spec);
        }
    }

    // ------------------------------------------------------------------ tests and chats

    /** The user's result on a chapter's test: questions, answered, right, a 0..5 mark and its words. */
    private JsonObject score(String rvid, JsonObject user) {
        int total = 0, answered = 0, right = 0;
        for (JsonElement e : collection("exams")) {
            JsonObject x = e.getAsJsonObject();
            if (!Objects.equals(s(x.get("rvid")), rvid)) continue;
            total++;
            for (JsonElement ae : collection("answers")) {
                JsonObject an = ae.getAsJsonObject();
                if (user != null && id(user).equals(s(an.get("uid"))) && Objects.equals(s(an.get("exid")), s(x.get("exid")))) {
                    answered++;
                    if (String.valueOf(s(an.get("answer"))).trim().equalsIgnoreCase(String.valueOf(s(x.get("rightanswer"))).trim())) right++;
                    break;
                }
            }
        }
        int fraction = total == 0 ? 0 : Math.round(5f * right / total);
        JsonObject o = new JsonObject();
        o.addProperty("totalexam", total);
        o.addProperty("num", total);
        o.addProperty("answered", answered);
        o.addProperty("currect", right);
        o.addProperty("error", answered - right);
        o.addProperty("fraction", fraction);
        o.addProperty("examState", total > 0 && answered == total ? 1 : 0);
        o.addProperty("evaluate", EVALUATE[fraction]);
        o.addProperty("exevaluate", EVALUATE[fraction]);
        return o;
    }

    /** The user's conversations: the last message with each other user, newest first, with the unread count. */
    private JsonArray conversations(Map<String, String> p, JsonObject user) {
        String me = id(user);
        Map<String, JsonObject> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        for (JsonElement e : collection("chats")) {
            JsonObject c = e.getAsJsonObject();
            String sdr = s(c.get("s")), rcv = s(c.get("r"));
            if (!me.equals(sdr) && !me.equals(rcv)) continue;
            if (!blank(p.get("version")) && !p.get("version").equals(s(c.get("version")))) continue;
            String other = me.equals(sdr) ? rcv : sdr;
            last.remove(other);
            last.put(other, c);
            if (me.equals(rcv) && num(c.get("information_state")) == 0) unread.merge(other, 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        List<String> others = new ArrayList<>(last.keySet());
        Collections.reverse(others);
        for (String other : others) {
            JsonObject u = find(collection("users"), "id", other);
            if (u == null || !blank(p.get("baby_name")) && !String.valueOf(s(u.get("babyname"))).contains(p.get("baby_name"))) continue;
            JsonObject c = last.get(other).deepCopy();
            c.addProperty("noread", unread.getOrDefault(other, 0));
            c.addProperty("Me_MrId", other);
            c.add("Me_Avatar", or(u.get("Me_Avatar")));
            c.add("Me_NickName", or(u.get("Me_NickName")));
            out.add(c);
        }
        return out;
    }

    // ------------------------------------------------------------------ attendance

    private JsonObject rule() {
        JsonArray r = collection("rules");
        return r.size() == 0 ? new JsonObject() : r.get(0).getAsJsonObject();
    }

    private boolean workday(LocalDate d) {
        String days = s(rule().get("workdays"));
        return days == null || List.of(days.split(",")).contains(String.valueOf(d.getDayOfWeek().getValue()));
    }

    private static LocalDate day(String v) {
        return LocalDate.parse(v.trim().split(" ")[0], DAY);
    }

    /** "HH:mm" of a time text such as "9:05" or "09:05:31". */
    private static String hm(String v) {
        if (blank(v)) return "";
        String[] t = v.trim().replaceAll(".* ", "").split(":");
        return String.format("%02d:%02d", Integer.parseInt(t[0]), t.length > 1 ? Integer.parseInt(t[1]) : 0);
    }

    /** The user's punch slots of a day (shift 1 上班, 2 下班): stored ones, else new ones (kept when create). */
    private List<JsonObject> slots(String uid, LocalDate d, boolean create) {
        JsonArray signs = collection("signs");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : signs) {
            JsonObject o = e.getAsJsonObject();
            if (uid.equals(s(o.get("uid"))) && d.toString().equals(s(o.get("date")))) out.add(o);
        }
        if (out.isEmpty() && workday(d)) {
            for (int shift = 1; shift <= 2; shift++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", create ? nextId(signs, "id") : 0);
                o.addProperty("uid", num(new JsonPrimitive(uid)));
                o.addProperty("date", d.toString());
                o.addProperty("shift", shift);
                o.addProperty("apm", shift);
                o.add("rule", or(rule().get(shift == 1 ? "morning" : "afternoon")));
                o.addProperty("issign", 2);
                o.addProperty("sign", "");
                o.addProperty("position", "");
                o.addProperty("fp", 0);
                if (create) signs.add(o);
                out.add(o);
            }
        }
        out.sort((x, y) -> num(x.get("shift")) - num(y.get("shift")));
        return out;
    }

    /** A slot as ClockInRecordBean: tab 0 to come, 1 normal, 2 late, 3 missing, 4 early, 5 made up; bukaStatus of its make-up request. */
    private JsonObject view(JsonObject slot) {
        JsonObject o = slot.deepCopy();
        JsonObject buka = null;
        for (JsonElement e : collection("applies")) {
            JsonObject a = e.getAsJsonObject();
            if (num(a.get("type")) == 1 && num(slot.get("id")) != 0 && Objects.equals(s(a.get("siid")), s(slot.get("id")))) buka = a;
        }
        int bs = buka == null ? 0 : num(buka.get("status"));
        o.addProperty("bukaStatus", bs);
        o.addProperty("bukaId", buka == null ? 0 : num(buka.get("id")));
        int tab;
        if (bs == 2) {
            tab = 5;
        } else if (num(slot.get("issign")) != 1) {
            tab = day(s(slot.get("date"))).isBefore(LocalDate.now()) ? 3 : 0;
        } else {
            int c = hm(s(slot.get("sign"))).compareTo(hm(s(slot.get("rule"))));
            tab = num(slot.get("shift")) == 1 ? (c <= 0 ? 1 : 2) : (c >= 0 ? 1 : 4);
        }
        o.addProperty("tab", tab);
        return o;
    }

    private JsonObject punches(Map<String, String> p, JsonObject user) {
        boolean join = truthy(user.get("signgroup"));
        JsonObject o = new JsonObject();
        o.add("header", or(user.get("avatar")));
        o.add("uname", or(user.get("realname")));
        o.addProperty("isjoin", join ? 1 : 0);
        o.addProperty("isAllow", blank(p.get("lonlat")) && blank(p.get("macAddress")) ? 0 : 1);
        o.add("ucentre", or(user.get("centre")));
        o.addProperty("isadmin", truthy(user.get("signadmin")) ? 1 : 0);
        JsonArray rec = new JsonArray();
        if (join) slots(id(user), LocalDate.now(), true).forEach(x -> rec.add(view(x)));
        o.add("Records", rec);
        return o;
    }

    private static final String[] CATS = {"pjgs", "cd", "zt", "qk", "kg", "wq", "tx", "sj", "bj"};

    /** Attendance figures of one user over [from, to] (days after today don't count), computed from the stored punches. */
    private Map<String, Double> stats(String uid, LocalDate from, LocalDate to) {
        Map<String, Double> m = new LinkedHashMap<>();
        for (String k : List.of("cqts", "cqbc", "xxts", "cd", "zt", "qk", "kg", "wq", "tx", "sj", "bj", "bksq", "pjgs", "dk", "zc")) m.put(k, 0.0);
        double hours = 0;
        int full = 0;
        LocalDate today = LocalDate.now();
        for (LocalDate d = from; !d.isAfter(to) && !d.isAfter(today); d = d.plusDays(1)) {
            if (!workday(d)) {
                m.merge("xxts", 1.0, Double::sum);
                continue;
            }
            List<JsonObject> ss = new ArrayList<>();
            slots(uid, d, false).forEach(x -> ss.add(view(x)));
            long signed = ss.stream().filter(x -> num(x.get("issign")) == 1).count();
            if (signed == 0 && d.isBefore(today)) {
                m.merge("kg", 1.0, Double::sum);
                continue;
            }
            if (signed > 0) {
                m.merge("cqts", 1.0, Double::sum);
                m.merge("dk", 1.0, Double::sum);
            }
            boolean normal = signed > 0;
            for (JsonObject x : ss) {
                int tab = num(x.get("tab"));
                if (tab == 1 || tab == 5) m.merge("cqbc", 1.0, Double::sum);
                if (tab == 2 || tab == 3 || tab == 4) normal = false;
                m.merge(tab == 2 ? "cd" : tab == 4 ? "zt" : tab == 3 ? "qk" : "-", 1.0, Double::sum);
                if (num(x.get("issign")) == 1 && num(x.get("fp")) == 2) m.merge("wq", 1.0, Double::sum);
            }
            if (normal) m.merge("zc", 1.0, Double::sum);
            if (ss.size() == 2 && signed == 2) {
                hours += Duration.between(java.time.LocalTime.parse(hm(s(ss.get(0).get("sign")))),
                        java.time.LocalTime.parse(hm(s(ss.get(1).get("sign"))))).toMinutes() / 60.0;
                full++;
            }
        }
        m.put("pjgs", full == 0 ? 0 : Math.round(hours / full * 10) / 10.0);
        for (JsonElement e : collection("applies")) {
            JsonObject a = e.getAsJsonObject();
            if (!uid.equals(s(a.get("uid")))) continue;
            if (num(a.get("type")) == 1) m.merge("bksq", 1.0, Double::sum);
            if (num(a.get("type")) != 2 || num(a.get("status")) != 2 || blank(s(a.get("starttime")))) continue;
            LocalDate st = day(s(a.get("starttime"))), en = day(s(a.get("endtime")));
            if (st.isAfter(to) || en.isBefore(from)) continue;
            String name = String.valueOf(s(a.get("leaveTypeName")));
            m.merge(name.contains("调休") ? "tx" : name.contains("病") ? "bj" : "sj", 1.0, Double::sum);
        }
        m.remove("-");
        return m;
    }

    private static JsonObject texts(Map<String, Double> m) {
        JsonObject o = new JsonObject();
        m.forEach((k, v) -> o.addProperty(k, v == Math.floor(v) ? String.valueOf(v.intValue()) : String.valueOf(v)));
        return o;
    }

    private List<JsonObject> members() {
        List<JsonObject> out = new ArrayList<>();
        collection("users").forEach(e -> {
            if (truthy(e.getAsJsonObject().get("signgroup"))) out.add(e.getAsJsonObject());
        });
        return out;
    }

    /**
     * Attendance statistics computed from the stored punches. Modes: my (type 1 = a day's punches, else the
     * user's figures over the "date" range "from,to"), items (the user's irregular punches by kind), team (figures
     * over the team: type 1 = one day, else how many people had each kind), teamDetail (one day's counts), people
     * (the members with kind classType 1..9 = pjgs,cd,zt,qk,kg,wq,tx,sj,bj), shortage (the user's missing punches of a day).
     */
    private JsonElement census(String mode, Map<String, String> p, JsonObject user) {
        String date = blank(p.get("date")) ? LocalDate.now().toString() : p.get("date");
        String[] range = date.split(",");
        LocalDate from, to;
        try {
            from = day(range[0]);
            to = day(range[range.length - 1]);
        } catch (RuntimeException e) {
            throw fail("日期格式不正确");
        }
        String uid = blank(p.get("userId")) || p.get("userId").equals("0") ? id(user) : p.get("userId");
        boolean oneDay = "1".equals(p.get("type"));
        switch (mode) {
            case "my": {
                if (!oneDay) return texts(stats(uid, from, to));
                JsonArray out = new JsonArray();
                slots(uid, from, !from.isAfter(LocalDate.now())).forEach(x -> out.add(view(x)));
                return out;
            }
            case "shortage": {
                JsonArray out = new JsonArray();
                for (JsonObject x : slots(id(user), from, !from.isAfter(LocalDate.now()))) {
                    JsonObject v = view(x);
                    if (num(v.get("tab")) != 3 || num(v.get("bukaStatus")) == 1) continue;
                    JsonObject c = new JsonObject();
                    c.add("id", x.get("id"));
                    c.addProperty("title", x.get("date").getAsString() + (num(x.get("shift")) == 1 ? " 上班 " : " 下班 ") + s(x.get("rule")));
                    out.add(c);
                }
                return out;
            }
            case "items": {
                JsonArray out = new JsonArray();
                String[][] kinds = {{"2", "迟到"}, {"4", "早退"}, {"3", "缺卡"}, {"5", "补卡"}};
                for (String[] k : kinds) {
                    JsonArray data = new JsonArray();
                    for (LocalDate d = from; !d.isAfter(to) && !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
                        for (JsonObject x : slots(uid, d, false)) {
                            if (!String.valueOf(num(view(x).get("tab"))).equals(k[0])) continue;
                            JsonObject n = new JsonObject();
                            n.addProperty("name", d + (num(x.get("shift")) == 1 ? " 上班 " : " 下班 ") + (blank(s(x.get("sign"))) ? s(x.get("rule")) : s(x.get("sign"))));
                            data.add(n);
                        }
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("title", k[1] + " " + data.size() + "次");
                    item.add("data", data);
                    out.add(item);
                }
                return out;
            }
            default: break;
        }
        List<JsonObject> team = members();
        Map<String, Double> sum = new LinkedHashMap<>();
        double hours = 0;
        JsonArray people = new JsonArray();
        String cat = CATS[Math.max(1, Math.min(CATS.length, num(value(p.get("classType"))))) - 1];
        for (JsonObject u : team) {
            Map<String, Double> m = stats(s(u.get("id")), from, to);
            hours += m.get("pjgs");
            m.forEach((k, v) -> sum.merge(k, v > 0 ? 1.0 : 0.0, Double::sum));
            if (m.get(cat) > 0) {
                JsonObject o = new JsonObject();
                o.add("userHeader", or(u.get("avatar")));
                o.add("userName", or(u.get("realname")));
                o.addProperty("userStatus", cat.equals("pjgs") ? "平均工时" : "");
                o.add("userId", u.get("id"));
                o.addProperty("count", texts(Map.of("v", m.get(cat))).get("v").getAsString());
                o.add("userCenter", or(u.get("centre")));
                people.add(o);
            }
        }
        sum.put("pjgs", team.isEmpty() ? 0 : Math.round(hours / team.size() * 10) / 10.0);
        JsonObject o = texts(sum);
        o.addProperty("time", date);
        if (mode.equals("people")) return people;
        int all = workday(from) ? team.size() : 0;
        int dk = num(o.get("dk"));
        if (mode.equals("teamDetail")) {
            JsonObject d = new JsonObject();
            String[][] keys = {{"zhengchang", "zc"}, {"waiqin", "wq"}, {"yidaka", "dk"}, {"chidao", "cd"}, {"zaotui", "zt"}, {"queka", "qk"}};
            for (String[] k : keys) {
                JsonObject c = new JsonObject();
                c.addProperty("count", num(o.get(k[1])));
                d.add(k[0], c);
            }
            JsonObject c = new JsonObject();
            c.addProperty("count", Math.max(0, all - dk));
            d.add("weidaka", c);
            return d;
        }
        if (oneDay) {
            o.addProperty("ydrs", String.valueOf(all));
            o.addProperty("dkrs", String.valueOf(dk));
            o.addProperty("wdk", String.valueOf(Math.max(0, all - dk)));
        }
        return o;
    }

    /** Hours between startTime and endTime (value) and its text (name). */
    private JsonElement duration(Map<String, String> p) {
        LocalDateTime a = when(p.get("startTime")), b = when(p.get("endTime"));
        if (a == null || b == null) throw fail("请选择开始时间和结束时间");
        long minutes = Duration.between(a, b).toMinutes();
        if (minutes <= 0) throw fail("结束时间不能小于开始时间");
        String v = String.valueOf((minutes + 59) / 60);
        JsonObject o = new JsonObject();
        o.addProperty("value", v);
        o.addProperty("name", v + "小时");
        return o;
    }

    private static LocalDateTime when(String v) {
        if (blank(v)) return null;
        try {
            String[] t = v.trim().split(" ");
            LocalDate d = day(t[0]);
            return t.length > 1 ? d.atTime(java.time.LocalTime.parse(hm(t[1]))) : d.atStartOfDay();
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ teaching aids

    private static JsonArray items(String json) {
        JsonElement e = parse(json);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /**
     * Saves a lending record (route keys as for save) whose toysStr/booksStr list [{id,num}] of stock records
     * ("aids"): lending lowers each one's nownum and raises lendnum; editing a record puts its old items back first.
     */
    private JsonElement lend(JsonObject r, String coll, Map<String, String> p, JsonObject user) {
        JsonArray aids = collection("aids");
        String id = p.get(idParam(r));
        JsonObject old = blank(id) || id.equals("0") ? null : find(collection(coll), idField(r, coll), id);
        Map<String, Integer> back = new HashMap<>(), want = new LinkedHashMap<>();
        if (old != null) {
            for (String k : List.of("toys", "books")) {
                if (old.get(k) != null && old.get(k).isJsonArray()) {
                    old.getAsJsonArray(k).forEach(e -> back.merge(s(e.getAsJsonObject().get("id")), num(e.getAsJsonObject().get("notnums")), Integer::sum));
                }
            }
        }
        JsonArray toys = items(p.get("toysStr")), books = items(p.get("booksStr"));
        for (JsonArray list : List.of(toys, books)) {
            list.forEach(e -> want.merge(s(e.getAsJsonObject().get("id")), num(e.getAsJsonObject().get("num")), Integer::sum));
        }
        if (want.isEmpty() && flag(r, "items")) throw fail("请添加借阅物品");
        for (Map.Entry<String, Integer> w : want.entrySet()) {
            JsonObject aid = find(aids, "id", w.getKey());
            if (aid == null) throw fail("教具不存在");
            if (w.getValue() <= 0) throw fail("请填写借阅数量");
            if (num(aid.get("nownum")) + back.getOrDefault(w.getKey(), 0) < w.getValue()) throw fail("库存余量不足");
        }
        back.forEach((k, q) -> stock(k, q));
        JsonObject rec = saveRaw(r, coll, p, user, null);
        rec.remove("toysStr");
        rec.remove("booksStr");
        int[] n = new int[2];
        for (int i = 0; i < 2; i++) {
            JsonArray out = new JsonArray();
            for (JsonElement e : i == 0 ? toys : books) {
                JsonObject aid = find(aids, "id", s(e.getAsJsonObject().get("id")));
                int q = num(e.getAsJsonObject().get("num"));
                stock(s(aid.get("id")), -q);
                JsonObject it = new JsonObject();
                it.add("id", aid.get("id"));
                it.add("codes", or(aid.get("stuid")));
                it.add("name", or(aid.get("stuname")));
                it.addProperty("num", q);
                it.addProperty("notnums", q);
                it.add("nownums", aid.get("nownum"));
                it.addProperty("maxReturn", q);
                it.addProperty("returnNum", 0);
                it.addProperty("scrapReason", "");
                it.addProperty("scrapNum", 0);
                it.addProperty("scrapType", 0);
                it.addProperty("scrapImg", "");
                out.add(it);
                n[i] += q;
            }
            rec.add(i == 0 ? "toys" : "books", out);
        }
        rec.addProperty("toynum", n[0]);
        rec.addProperty("booknum", n[1]);
        return annotate(r, coll, rec, p, user);
    }

    private void stock(String aidId, int q) {
        JsonObject aid = find(collection("aids"), "id", aidId);
        if (aid == null) return;
        aid.addProperty("nownum", num(aid.get("nownum")) + q);
        aid.addProperty("lendnum", num(aid.get("lendnum")) - q);
    }

    /**
     * Records a return on the lending record "leid": toysStr/booksStr list the lent items with returnNum and
     * scrapNum; returned ones go back to stock, scrapped ones become scrap records. The answer is the new return
     * record (the lending record's details with the items of this return), stored in the route's collection.
     */
    private JsonElement giveBack(JsonObject r, String coll, Map<String, String> p, JsonObject user) {
        JsonObject lendRec = find(collection("lends"), "id", p.get("leid"));
        if (lendRec == null) throw fail("借阅记录不存在");
        Map<String, JsonArray> sent = Map.of("toys", items(p.get("toysStr")), "books", items(p.get("booksStr")));
        int total = 0;
        for (Map.Entry<String, JsonArray> k : sent.entrySet()) {
            for (JsonElement e : k.getValue()) {
                JsonObject it = e.getAsJsonObject();
                JsonObject li = lendRec.has(k.getKey()) ? find(lendRec.getAsJsonArray(k.getKey()), "id", s(it.get("id"))) : null;
                int q = num(it.get("returnNum")) + num(it.get("scrapNum"));
                if (li == null) throw fail("借阅记录中没有该物品");
                if (q > num(li.get("notnums"))) throw fail("本次归还数量不能大于未还数量");
                if (num(it.get("scrapNum")) > 0 && num(it.get("scrapType")) == 0) throw fail("请选择报废类型");
                total += q;
            }
        }
        if (total == 0) throw fail("请填写归还或报废数量");
        boolean open = false;
        for (Map.Entry<String, JsonArray> k : sent.entrySet()) {
            for (JsonElement e : k.getValue()) {
                JsonObject it = e.getAsJsonObject();
                JsonObject li = find(lendRec.getAsJsonArray(k.getKey()), "id", s(it.get("id")));
                int back = num(it.get("returnNum")), scrap = num(it.get("scrapNum"));
                li.addProperty("notnums", num(li.get("notnums")) - back - scrap);
                li.addProperty("returnNum", num(li.get("returnNum")) + back);
                li.addProperty("maxReturn", num(li.get("notnums")));
                stock(s(it.get("id")), back);
                JsonObject aid = find(collection("aids"), "id", s(it.get("id")));
                if (scrap > 0 && aid != null) {
                    aid.addProperty("lendnum", num(aid.get("lendnum")) - scrap);
                    aid.addProperty("scrapnum", num(aid.get("scrapnum")) + scrap);
                    JsonArray scraps = collection("scraps");
                    JsonObject sc = new JsonObject();
                    sc.addProperty("id", nextId(scraps, "id"));
                    sc.add("cid", or(lendRec.get("cid")));
                    sc.add("cname", or(lendRec.get("centre")));
                    sc.add("stid", aid.get("id"));
                    sc.add("stutype", or(aid.get("type")));
                    sc.add("stuname", or(aid.get("stuname")));
                    sc.add("stuid", or(aid.get("stuid")));
                    sc.add("subid", or(aid.get("subid")));
                    sc.addProperty("scrapnum", scrap);
                    sc.addProperty("num", scrap);
                    sc.add("scraptype", or(it.get("scrapType")));
                    sc.add("type", or(it.get("scrapType")));
                    sc.add("scrapreason", or(it.get("scrapReason")));
                    sc.add("reason", or(it.get("scrapReason")));
                    sc.add("scrapimg", or(it.get("scrapImg")));
                    sc.add("createuser", user == null ? JsonNull.INSTANCE : or(user.get("realname")));
                    scraps.add(sc);
                }
            }
        }
        for (String k : List.of("toys", "books")) {
            if (lendRec.has(k)) for (JsonElement e : lendRec.getAsJsonArray(k)) open |= num(e.getAsJsonObject().get("notnums")) > 0;
        }
        lendRec.addProperty("status", open ? 0 : 1);
        JsonArray rets = collection(coll);
        JsonObject ret = lendRec.deepCopy();
        ret.addProperty("id", nextId(rets, "id"));
        ret.add("leid", lendRec.get("id"));
        sent.forEach(ret::add);
        for (Map.Entry<String, JsonElement> e : obj(r, "set").entrySet()) ret.add(e.getKey(), tpl(e.getValue(), p, user, ret));
        rets.add(ret);
        lendRec.addProperty("returnCounts", num(lendRec.get("returnCounts")) + 1);
        return annotate(r, coll, ret, p, user);
    }
}
