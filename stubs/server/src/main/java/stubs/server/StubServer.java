/*
 * Stand-in for the app's backend REST server, which can't be had here. It is NOT the real backend: a small
 * in-memory server on the JDK's HttpServer, seeded from stubs/server/data.json, answering the app's API paths in
 * the envelope app.base.ApiResponse reads: {"code":200,"msg":..,"data":..}; 400 and a message for bad input, 401
 * when a path not marked "public" gets no valid "token" param (the one CommonParams adds), 404 for an unknown path.
 * Each path is bound in the data file's "routes" to an operation ("op": "name collection"): a generic one on a
 * collection of the store (list, detail, save, delete, count, mark, marked, compose) or an account, attendance or
 * lending one below; every answer is computed from the store and the request. Route keys (uses in data.json):
 *   like (inherit), public, required [..] | {param: message}, refs/taken {param: [coll, field, message]}, code,
 *   safety, same, lookup {param: [coll, field, out]}, filters {param: field; "~f" contains, "@f" in the param's comma
 *   list, "?f" ignores 0, "#f" the same day (month, for a "yyyy-M" param); "f|a=b" the param's a is the stored b,
 *   "f|+q=x" x joins the list when param q is 1; "^C F L" a record of C with F in the list has L = this id; "a.b" = key b of the JSON in param a;
 *   a stored field "f[].k" (also in specs) is any element's k of list f, "f[]" any item of comma list f}, where
 *   {field: template | [values]}, pair, markRead (a list sets this field to 1 on its hits; with pair, those sent to the
 *   user), byParam+collections, idParam, idField (default "ids", else "id"), oldest,
 *   having, unique, pageSize, wrap, group, fields {param: field}, init/set {field: template | "%spec"}, json, skip,
 *   only, match, existing, self, idFrom, adjust, batch (a JSON list, or a comma list whose items stand for the param
 *   in turn), all (delete every match), when ("p=v&$ctx.f!=v", a param or a template), switch (a param or a
 *   template)+cases, then, pick, none/noneCode, add {field: spec | route | "list[]": {field: spec} per element} (or
 *   names in "adds", "a,b"), parts (a sub-route part of a top-level compose reads the parts before it as $ctx), orElse.
 * Templates: $now $today $time $ts $base $user.f $rec.f $ctx.f $p.f. Specs: "= f", "val x", "split f", "size f",
 *   "filled f", "max f..", "pct a b", "dayof f", "time f" (a timestamp in seconds as date and time), "score f",
 *   "url P f" (base URL, P, field f), "given SPEC" (null when
 *   the spec is blank), "link C" (follow state between the user and this record in
 *   mark collection C: 1 the user marks it, 3 both ways, 4 only it marks the user, 2 neither), and
 *   "count|has|list|one|in|distinct|sizes C [F [S] [V]] [k=v|k!=v|k>v|k#v..]"
 *   over the records of collection C whose field F equals this record's field S (default its id; every record without F)
 *   (sizes: how many comma-separated items their fields V hold; k>v compares numbers, k#v days).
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

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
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

import javax.imageio.ImageIO;

public class StubServer {

    public static final int OK = 200;
    public static final int BAD_INPUT = 400;
    /** Answered when a route that needs a user gets no valid token (nothing in the app treats a code as signed out). */
    public static final int SIGNED_OUT = 401;
    public static final int NOT_FOUND = 404;

    /** Params every request may carry (CommonParams, signed calls); never stored as record fields. */
    private static final Set<String> COMMON = Set.of("token", "sign", "time", "uid", "LoginType", "page");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final String[] EVALUATE = {"继续加油", "继续加油", "还需努力", "良好", "优秀", "满分"};

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, JsonArray> store = new HashMap<>();
    private final Map<String, JsonObject> routes = new HashMap<>();
    private final Map<String, String> ids = new HashMap<>();
    private final JsonObject adds;
    private final JsonObject newUser;
    private final JsonObject defaults;
    private final Map<String, String> tokens = new HashMap<>();   // token -> user id ("" for a guest)
    private final Map<String, String> codes = new HashMap<>();    // phone -> SMS code, "safety:"+phone -> safety code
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
        defaults = dates(root.get("defaults")).getAsJsonObject();
        root.getAsJsonObject("store").entrySet().forEach(e -> {
            JsonArray arr = dates(e.getValue()).getAsJsonArray();
            arr.forEach(x -> complete(e.getKey(), x.getAsJsonObject()));
            store.put(e.getKey(), arr);
        });
        adds = root.getAsJsonObject("adds");
        newUser = root.getAsJsonObject("newUser");
        // Seeded downloads ("files": {name: text, or "$picture" for a picture drawn here}), served under <base>/files/ like uploads.
        obj(root, "files").entrySet().forEach(e -> files.put(e.getKey(), e.getValue().getAsString().equals("$picture") ? picture(e.getKey())
                : e.getValue().getAsString().getBytes(StandardCharsets.UTF_8)));
    }

    /** A small one-colour picture (its colour from the name): PNG for a ".png" name, else JPEG. */
    private static byte[] picture(String name) {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 16, 16);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, name.endsWith(".png") ? "png" : "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** Gives a seeded or new record the collection's "defaults" it lacks; "$rec.f" there copies the record's field f. */
    private JsonObject complete(String coll, JsonObject o) {
        obj(defaults, coll).entrySet().forEach(e -> {
            if (!o.has(e.getKey())) o.add(e.getKey(), tpl(e.getValue(), Map.of(), null, o, null));
        });
        return o;
    }

    /** Copies into b the keys of a it lacks; returns b. */
    private static JsonObject merge(JsonObject a, JsonObject b) {
        a.entrySet().forEach(e -> {
            if (!b.has(e.getKey())) b.add(e.getKey(), e.getValue().deepCopy());
        });
        return b;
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
        StubServer s;
        try (Reader r = Files.newBufferedReader(Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json"), StandardCharsets.UTF_8)) {
            s = new StubServer(r);
        }
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("stub server at " + s.baseUrl());
    }

    /** Seed strings "$day+N"/"$day-N" (maybe followed by more text) become that day from today ("$dayu" unpadded; "$wday-N" N workdays back). */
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
        Matcher m = Pattern.compile("\\$(w?)day(u?)([+-]\\d+)(.*)").matcher(e.isJsonPrimitive() ? e.getAsString() : "");
        if (!m.matches()) return e;
        LocalDate d = LocalDate.now();
        for (int n = Integer.parseInt(m.group(3).replace("+", "")); n != 0; n -= Integer.signum(n)) {
            do d = d.plusDays(Integer.signum(n)); while (!m.group(1).isEmpty() && d.getDayOfWeek().getValue() > 5);
        }
        return new JsonPrimitive((m.group(2).isEmpty() ? d.toString() : d.format(DAY)) + m.group(4));
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            if (path.startsWith("files/")) {
                out = files.getOrDefault(path.substring(6), new byte[0]);
                status = out.length == 0 ? 404 : 200;
                type = "application/octet-stream";
            } else {
                Map<String, String> params = new LinkedHashMap<>();
                Map<String, byte[]> uploads = new LinkedHashMap<>();
                parseQuery(ex.getRequestURI().getRawQuery(), params);
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                ex.getRequestBody().transferTo(buf);
                byte[] body = buf.toByteArray();
                String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                if (ct.startsWith("multipart/")) {
                    parseMultipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), params, uploads);
                } else {
                    parseQuery(new String(body, StandardCharsets.UTF_8), params);
                }
                JsonObject reply;
                synchronized (this) {
                    reply = answer(path, params, uploads);
                }
                out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = gson.toJson(envelope(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    /** Later non-empty values win, so the CommonParams token (added after a call's own fields) is the one used. */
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
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(part);
            if (head < 0 || !name.find() || name.start() > head) continue;
            Matcher file = Pattern.compile("\\bfilename=\"([^\"]*)\"").matcher(part.substring(0, head));
            byte[] content = part.substring(head + 4).replaceAll("\r\n$", "").getBytes(StandardCharsets.ISO_8859_1);
            Matcher type = Pattern.compile("(?i)Content-Type:\\s*(\\S*)").matcher(part.substring(0, head));
            if (file.find()) uploads.put(file.group(1) + "\n" + (type.find() ? type.group(1) : ""), content);   // name and type
            else params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
        }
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
        JsonObject route = routes.get(path), user = userOf(params.get("token"));
        if (route == null) return envelope(NOT_FOUND, "unknown path " + path, null);
        try {
            if (user == null && !flag(like(route), "public")) throw new Fail(SIGNED_OUT, "请先登录");
            return envelope(OK, "success", run(route, params, uploads, user, null));
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    /** A route with the keys it lacks inherited from the route its "like" names. */
    private JsonObject like(JsonObject r) {
        while (r.has("like")) {
            JsonObject own = r.deepCopy();
            own.remove("like");
            r = merge(routes.get(str(r, "like")), own);
        }
        return r;
    }

    private JsonElement run(JsonObject r, Map<String, String> p, Map<String, byte[]> up, JsonObject user, JsonObject ctx) {
        r = like(r);
        if (r.has("when")) {
            for (String c : str(r, "when").split("&")) {   // all must hold; a template ("$ctx.f", "$user.f") reads a record
                String[] w = c.split("!?=", 2);
                String have = w[0].startsWith("$") ? s(tpl(new JsonPrimitive(w[0]), p, user, ctx, ctx)) : p.get(w[0]);
                if (Objects.requireNonNullElse(have, "").equals(w[1]) == c.contains("!=")) return JsonNull.INSTANCE;
            }
        }
        if (r.has("switch")) {
            JsonObject cases = r.getAsJsonObject("cases");
            String k = str(r, "switch");   // a param, or a template such as "$user.urid"
            String v = k.startsWith("$") ? String.valueOf(s(tpl(new JsonPrimitive(k), p, user, ctx, ctx))) : String.valueOf(p.get(k));
            return run(cases.getAsJsonObject(cases.has(v) ? v : "*"), p, up, user, ctx);
        }
        if (r.has("batch")) {
            JsonObject one = r.deepCopy();
            one.remove("batch");
            one.remove("when");   // checked once for the whole batch
            JsonElement list = parse(p.get(str(r, "batch")));
            if (list.isJsonPrimitive()) {   // a comma list: one run per item, the param standing for it
                JsonArray items = new JsonArray();
                for (String x : list.getAsString().split(",")) if (!blank(x)) items.add(x.trim());
                list = items;
            }
            if (!list.isJsonArray() || list.getAsJsonArray().size() == 0) throw fail("没有可提交的数据");
            JsonArray out = new JsonArray();
            for (JsonElement e : list.getAsJsonArray()) {
                Map<String, String> q = new LinkedHashMap<>(p);
                q.remove(str(r, "batch"));
                if (e.isJsonPrimitive()) q.put(str(r, "batch"), e.getAsString());
                else e.getAsJsonObject().entrySet().forEach(x -> q.put(x.getKey(), x.getValue().isJsonPrimitive() ? x.getValue().getAsString() : x.getValue().toString()));
                out.add(run(one, q, up, user, ctx));
            }
            return out;
        }
        if (r.has("lookup")) {   // {param: [coll, field, out]}: the param names a record by field and stands for its out
            p = new LinkedHashMap<>(p);
            for (Map.Entry<String, JsonElement> f : obj(r, "lookup").entrySet()) {
                JsonArray x = f.getValue().getAsJsonArray();
                JsonObject hit = blank(p.get(f.getKey())) ? null : find(collection(x.get(0).getAsString()), x.get(1).getAsString(), p.get(f.getKey()));
                if (hit != null) p.put(f.getKey(), s(hit.get(x.get(2).getAsString())));
            }
        }
        JsonElement req = r.get("required");
        if (req != null && req.isJsonArray()) {
            for (JsonElement f : req.getAsJsonArray()) {
                if (blank(param(p, f.getAsString()))) throw fail("请填写必填项：" + f.getAsString());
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
        for (Map.Entry<String, JsonElement> f : obj(r, "taken").entrySet()) {
            JsonArray x = f.getValue().getAsJsonArray();
            if (find(collection(x.get(0).getAsString()), x.get(1).getAsString(), p.get(f.getKey())) != null) throw fail(x.get(2).getAsString());
        }
        if (r.has("same") && !Objects.equals(p.get(strings(r, "same").get(0)), p.get(strings(r, "same").get(1)))) throw fail("两次密码输入不一致");
        if (r.has("code")) checkCode(p.get(str(r, "code")), p.get("code"));   // the SMS code sent to the phone in that param
        if (flag(r, "safety")) checkCode("safety:" + p.get("phone"), p.get("safety_code"));   // the safety code verifyCode gave
        String[] op = str(r, "op").split(" ");   // "op collection"
        String coll = r.has("byParam") ? str(r.getAsJsonObject("collections"), String.valueOf(p.get(str(r, "byParam")))) : op.length > 1 ? op[1] : null;
        if (r.has("byParam") && coll == null) throw fail("类型错误");
        JsonElement result = switch (op[0]) {
            case "token" -> token("");
            case "sendCode" -> sendCode(p.get("phone"), flag(r, "known"));
            case "verifyCode" -> verifyCode(p);
            case "login" -> login(p);
            case "otherLogin" -> otherLogin(p);
            case "bind" -> bind(p);
            case "upload" -> upload(up);
            case "me" -> annotate(r, "users", me(r, p, user), p, user);
            case "list" -> list(r, coll, filter(r, coll, p, user, ctx), p, user);
            case "detail" -> detail(r, coll, p, user, ctx);
            case "save" -> annotate(r, coll, save(r, coll, p, user, ctx), p, user);
            case "delete" -> delete(r, coll, p, user, ctx);
            case "count" -> new JsonPrimitive(filter(r, coll, p, user, ctx).size());
            case "mark" -> mark(r, coll, p, user);
            case "marked" -> marked(r, coll, p, user);
            case "compose" -> compose(r, p, up, user, ctx);
            case "conversations" -> conversations(p, user);
            case "punches" -> punches(p, user);
            case "census" -> census(str(r, "mode"), p, user);
            case "duration" -> duration(p);
            case "lend" -> lend(r, coll, p, user);
            case "giveBack" -> giveBack(r, coll, p, user);
            case "workOut" -> workOut(coll, p);
            default -> throw fail("unknown op " + op[0]);
        };
        for (JsonElement t : array(r, "then")) {
            run(t.getAsJsonObject(), p, up, user, result.isJsonObject() ? result.getAsJsonObject() : ctx);
        }
        return r.has("pick") && result.isJsonObject() ? or(result.getAsJsonObject().get(str(r, "pick"))) : result;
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

    /** A value as text, or null. */
    private static String s(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonElement e) {
        try {
            return (int) Math.round(Double.parseDouble(s(e)));
        } catch (RuntimeException x) {
            return 0;
        }
    }

    private static boolean truthy(JsonElement e) {
        String v = s(e);
        return v != null && !List.of("", "0", "[]", "false").contains(v);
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

    private static JsonArray items(String json) {
        JsonElement e = parse(json);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A request param; "a.b" reads key b of the JSON object sent in param a. */
    private static String param(Map<String, String> p, String name) {
        int dot = name.indexOf('.');
        if (dot < 0) return p.get(name);
        JsonElement o = parse(p.get(name.substring(0, dot)));
        return o.isJsonObject() ? s(o.getAsJsonObject().get(name.substring(dot + 1))) : null;
    }

    /** A record's field as texts: "a[].b" the key b of each element of list a, "a[]" the items of comma list a, else the one value. */
    private static List<String> values(JsonObject o, String field) {
        List<String> out = new ArrayList<>();
        int at = field.indexOf("[]");
        if (at < 0) {
            out.add(s(o.get(field)));
            return out;
        }
        JsonElement list = o.get(field.substring(0, at));
        if (list != null && list.isJsonArray()) list.getAsJsonArray().forEach(x -> out.add(x.isJsonObject() ? s(x.getAsJsonObject().get(field.substring(at + 3))) : s(x)));
        else if (!blank(s(list))) for (String x : s(list).split(",")) out.add(x.trim());
        return out;
    }

    /** Whether two texts name the same day ("2024-5-1", "2024-05-01 09:00", a timestamp ...), or b ("2024-5") a's month. */
    private static boolean sameDay(String a, String b) {
        try {
            if (b.trim().matches("\\d{4}-\\d{1,2}")) return day(a).withDayOfMonth(1).equals(day(b + "-1"));   // a month
            return day(a).equals(day(b));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** An object of key/value pairs (values: JsonElement, Number, String, Boolean or null). */
    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : v == null ? JsonNull.INSTANCE : new JsonPrimitive(v.toString()));
        }
        return o;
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

    private JsonElement tpl(JsonElement v, Map<String, String> p, JsonObject user, JsonObject rec, JsonObject ctx) {
        if (!v.isJsonPrimitive() || !v.getAsString().startsWith("$")) return v;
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
        String f = t.substring(dot + 1);
        JsonObject from = switch (dot < 0 ? "" : t.substring(1, dot)) {
            case "p" -> o(f, value(p.get(f)));
            case "user" -> user;
            case "rec" -> rec;
            case "ctx" -> ctx;
            default -> null;
        };
        return dot < 0 ? v : from == null ? JsonNull.INSTANCE : or(from.get(f));
    }

    // ------------------------------------------------------------------ account

    private JsonObject userOf(String token) {
        String uid = token == null ? null : tokens.get(token);
        return blank(uid) ? null : find(collection("users"), "id", uid);
    }

    private JsonElement token(String uid) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, uid);
        return new JsonPrimitive(t);
    }

    private JsonElement sendCode(String phone, boolean known) {
        if (phone == null || !phone.matches("1\\d{10}")) throw fail("手机号码格式不正确");
        if (known && byPhone(phone) == null) throw fail("该手机号未注册");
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
        JsonElement safety = token("");
        codes.put("safety:" + p.get("phone"), safety.getAsString());
        return o("safety_code", safety);
    }

    /** The reply a sign-in gets: the user (UserInfo keys) and a new token; login_num counts the sign-ins before this one. */
    private JsonObject signIn(JsonObject user) {
        JsonObject d = user.deepCopy();
        d.remove("password");
        d.add("token", token(id(user)));
        user.addProperty("login_num", num(user.get("login_num")) + 1);
        return d;
    }

    private JsonObject register(Map<String, String> p) {
        JsonObject u = byPhone(p.get("phone"));
        if (u != null) return u;
        u = complete("users", merge(newUser, o("id", nextId(collection("users"), "id"), "phone", p.get("phone"))));
        collection("users").add(u);
        return u;
    }

    /** One path for both: a "password" param signs in with it, otherwise with the SMS code (registering a new phone). */
    private JsonObject login(Map<String, String> p) {
        if (blank(p.get("password"))) {
            checkCode(p.get("phone"), p.get("code"));
            return signIn(register(p));
        }
        JsonObject user = byPhone(p.get("phone"));
        if (user == null) throw fail("账号不存在");
        if (!p.get("password").equals(s(user.get("password")))) throw fail("密码错误");
        return signIn(user);
    }

    private JsonObject otherLogin(Map<String, String> p) {
        for (JsonElement e : collection("binds")) {
            JsonObject b = e.getAsJsonObject(), user = find(collection("users"), "id", s(b.get("uid")));
            if (user != null && Objects.equals(s(b.get("openid")), p.get("openid")) && Objects.equals(s(b.get("type")), p.get("type"))) {
                return signIn(user);
            }
        }
        throw new Fail(NOT_FOUND, "该账号未绑定手机号");
    }

    private JsonObject bind(Map<String, String> p) {
        checkCode(p.get("phone"), p.get("code"));
        JsonObject user = register(p);
        collection("binds").add(o("uid", user.get("id"), "type", value(p.get("type")), "openid", p.get("openid"), "nickname", p.get("nickname")));
        return signIn(user);
    }

    /**
     * Keeps the file and answers its path on this server ("files/..", as the records hold pictures); a file not sent as an
     * image (the app sends its videos as application/octetstream) answers its full address, as the records hold videos,
     * and gets a cover picture drawn here (first_img). Each upload is kept in "uploads" (path, first_img).
     */
    private JsonElement upload(Map<String, byte[]> uploads) {
        if (uploads.isEmpty()) throw fail("没有文件");
        Map.Entry<String, byte[]> e = uploads.entrySet().iterator().next();
        String[] sent = e.getKey().split("\n", 2);
        String name = UUID.randomUUID().toString().replace("-", "") + "-" + sent[0].replaceAll("[^\\w.-]", "_");
        files.put(name, e.getValue());
        String path = "files/" + name, cover = "";
        if (!sent[1].startsWith("image/")) {
            files.put(name + ".jpg", picture(name));
            path = baseUrl + path;
            cover = "files/" + name + ".jpg";
        }
        collection("uploads").add(o("path", path, "first_img", cover));
        return o("path", path, "url", path, "first_img", cover.isEmpty() ? path : cover, "duration", "", "size", e.getValue().length);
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
            String v = param(p, f.getKey()), spec = f.getValue().getAsString();
            String[] maps = spec.contains("|") ? spec.substring(spec.indexOf('|') + 1).split(",") : new String[0];
            for (String m : maps) {   // "+q=x": when param q is 1, x joins the param's list
                if (m.startsWith("+") && "1".equals(param(p, m.substring(1, m.indexOf('='))))) v = (blank(v) ? "" : v + ",") + m.substring(m.indexOf('=') + 1);
            }
            if (blank(v) || spec.startsWith("?") && v.equals("0") || v.startsWith("{") && !f.getKey().contains(".")) continue;
            char kind = spec.charAt(0);
            for (String m : maps) if (v.equals(m.split("=")[0])) v = m.split("=")[1];   // "a=b": the param's a stands for the stored b
            if (maps.length > 0) spec = spec.substring(0, spec.indexOf('|'));
            if (kind == '^') {   // "^C F L": a record of C whose field F is in the param's list has its L = this id
                String[] c = spec.substring(1).split(" ");
                boolean any = false;
                for (JsonElement e : collection(c[0])) {
                    any |= List.of(v.split(",")).contains(s(e.getAsJsonObject().get(c[1]))) && Objects.equals(s(e.getAsJsonObject().get(c[2])), id(o));
                }
                if (!any) return false;
                continue;
            }
            String want = v;
            if (values(o, spec.replaceAll("^[?~@#]+", "")).stream().noneMatch(have -> have != null && (kind == '~' ? have.contains(want)
                    : kind == '@' ? List.of(want.split(",")).contains(have) : kind == '#' ? sameDay(have, want) : have.equals(want)))) return false;
        }
        for (Map.Entry<String, JsonElement> w : obj(r, "where").entrySet()) {
            JsonArray want = w.getValue().isJsonArray() ? w.getValue().getAsJsonArray() : new JsonArray();
            if (want.size() == 0) want.add(w.getValue());
            boolean any = false;
            for (JsonElement x : want) any |= Objects.equals(s(o.get(w.getKey())), s(tpl(x, p, user, ctx, ctx)));
            if (!any) return false;
        }
        if (!r.has("pair")) return true;
        List<String> pr = strings(r, "pair");
        String a = s(o.get(pr.get(0))), b = s(o.get(pr.get(1))), me = id(user), other = p.get(pr.get(2));
        return me != null && (me.equals(a) && Objects.equals(other, b) || me.equals(b) && Objects.equals(other, a));
    }

    /** The hits annotated, newest first unless "oldest", one page of "pageSize" (10) when a page param is sent. */
    private JsonElement list(JsonObject r, String coll, List<JsonObject> hits, Map<String, String> p, JsonObject user) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : hits) all.add(annotate(r, coll, o, p, user));
        Set<String> seen = new HashSet<>();
        all.removeIf(o -> r.has("having") && !truthy(o.get(str(r, "having"))) || r.has("unique") && !seen.add(s(o.get(str(r, "unique")))));
        if (!flag(r, "oldest")) Collections.reverse(all);
        if (r.has("markRead")) hits.forEach(o -> {
            if (!r.has("pair") || Objects.equals(id(user), s(o.get(strings(r, "pair").get(1))))) o.addProperty(str(r, "markRead"), 1);
        });
        int size = r.has("pageSize") ? r.get("pageSize").getAsInt() : 10, pg = Math.max(1, num(new JsonPrimitive(p.getOrDefault("page", "1"))));
        boolean paged = !blank(p.get("page"));
        JsonArray page = new JsonArray();
        for (int i = paged ? (pg - 1) * size : 0; i < all.size() && (!paged || i < pg * size); i++) page.add(all.get(i));
        if (r.has("group")) {
            List<String> g = strings(r, "group");
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            page.forEach(e -> groups.computeIfAbsent(String.valueOf(s(e.getAsJsonObject().get(g.get(0)))), k -> new JsonArray()).add(e));
            page = new JsonArray();
            for (Map.Entry<String, JsonArray> e : groups.entrySet()) page.add(o(g.get(1), e.getKey(), g.get(2), e.getValue()));
        }
        return r.has("wrap") ? o(str(r, "wrap"), page, "total", all.size()) : page;
    }

    /** The newest record matching the route whose id field is the id param (any, when none is sent). */
    private JsonElement detail(JsonObject r, String coll, Map<String, String> p, JsonObject user, JsonObject ctx) {
        String id = p.get(idParam(r));
        List<JsonObject> hits = filter(r, coll, p, user, ctx);
        Collections.reverse(hits);
        for (JsonObject o : hits) {
            if (blank(id) || id.equals(s(o.get(idField(r, coll))))) return annotate(r, coll, o, p, user);
        }
        throw new Fail(r.has("noneCode") ? r.get("noneCode").getAsInt() : BAD_INPUT, r.has("none") ? str(r, "none") : "记录不存在");
    }

    /** Adds a record, or changes the one the id param (or the "match" params, or "self") names; params become fields. */
    private JsonObject save(JsonObject r, String coll, Map<String, String> p, JsonObject user, JsonObject ctx) {
        JsonArray arr = collection(coll);
        String idf = idField(r, coll), ip = idParam(r);
        String id = r.has("idFrom") ? s(tpl(r.get("idFrom"), p, user, ctx, ctx)) : p.get(ip);
        JsonObject ren = obj(r, "fields"), o = null;
        if (flag(r, "self")) {
            o = user;
        } else if (r.has("match")) {
            for (JsonObject x : filter(r, coll, p, user, ctx)) {
                boolean all = true;
                for (String m : strings(r, "match")) all &= Objects.equals(s(x.get(ren.has(m) ? str(ren, m) : m)), p.get(m));
                if (all) o = x;
            }
        } else if (!blank(id) && !id.equals("0")) {
            o = find(arr, idf, id);
            if (o != null && !matches(r, o, p, user, ctx)) o = null;
        }
        if (o == null && flag(r, "existing")) throw fail(r.has("none") ? str(r, "none") : "记录不存在");
        if (o == null) {
            o = o(idf, nextId(arr, idf));
            for (Map.Entry<String, JsonElement> e : obj(r, "init").entrySet()) o.add(e.getKey(), calc(e.getValue(), coll, p, user, o, ctx));
            arr.add(o);
            for (JsonElement a : array(r, "adjust")) {   // [collection, id param, quantity param or number, field, sign]
                JsonArray x = a.getAsJsonArray();
                JsonObject t = find(collection(x.get(0).getAsString()), ids.getOrDefault(x.get(0).getAsString(), "id"), p.get(x.get(1).getAsString()));
                int q = x.get(2).getAsJsonPrimitive().isNumber() ? x.get(2).getAsInt() : num(value(p.get(x.get(2).getAsString())));
                if (t != null) t.addProperty(x.get(3).getAsString(), num(t.get(x.get(3).getAsString())) + q * x.get(4).getAsInt());
            }
        }
        List<String> only = r.has("only") ? strings(r, "only") : null;
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey(), f = ren.has(k) ? str(ren, k) : k;
            JsonElement old = o.get(f);
            if (COMMON.contains(k) || k.equals(ip) || f.isEmpty() || only != null && !only.contains(k) || strings(r, "skip").contains(k)
                    || e.getValue().isEmpty() && old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber()) continue;
            o.add(f, strings(r, "json").contains(k) ? parse(e.getValue()) : value(e.getValue()));
        }
        for (Map.Entry<String, JsonElement> e : obj(r, "set").entrySet()) o.add(e.getKey(), calc(e.getValue(), coll, p, user, o, ctx));
        return complete(coll, o);
    }

    /** An init/set value: a template, "%spec" (a spec computed on the record), or a literal. */
    private JsonElement calc(JsonElement v, String coll, Map<String, String> p, JsonObject user, JsonObject o, JsonObject ctx) {
        return v.isJsonPrimitive() && v.getAsString().startsWith("%") ? eval(v.getAsString().substring(1), o, coll, p, user) : tpl(v, p, user, o, ctx);
    }

    private JsonElement delete(JsonObject r, String coll, Map<String, String> p, JsonObject user, JsonObject ctx) {
        String id = p.get(idParam(r));
        for (JsonObject o : blank(id) && !r.has("where") ? List.<JsonObject>of() : filter(r, coll, p, user, ctx)) {
            if (blank(id) || id.equals(s(o.get(idField(r, coll))))) {
                collection(coll).remove(o);
                if (!flag(r, "all")) return JsonNull.INSTANCE;
            }
        }
        if (flag(r, "all")) return JsonNull.INSTANCE;   // every record the route matches, none being no fault
        throw fail("记录不存在");
    }

    /**
     * Puts the user's mark (like, follow, collect) on a record or takes it off: "on" fixes the direction, "state" names a
     * param holding the current state (1 = marked), else it toggles; answers the new state. Of several id params the first sent wins.
     */
    private JsonElement mark(JsonObject r, String coll, Map<String, String> p, JsonObject user) {
        String target = null;
        for (String k : idParam(r).split(",")) {
            if (target == null && !blank(p.get(k)) && !p.get(k).equals("0")) target = p.get(k);
        }
        if (target == null) throw fail("记录不存在");
        JsonObject have = null;
        for (JsonElement e : collection(coll)) {
            if (target.equals(s(e.getAsJsonObject().get("target"))) && id(user).equals(s(e.getAsJsonObject().get("uid")))) have = e.getAsJsonObject();
        }
        boolean on = r.has("on") ? flag(r, "on") : r.has("state") ? !"1".equals(p.get(str(r, "state"))) : have == null;
        if (on && have == null) collection(coll).add(o("target", target, "uid", user.get("id"), "type", value(p.get("type")), "date", LocalDate.now().toString()));
        if (!on && have != null) collection(coll).remove(have);
        return new JsonPrimitive(on ? 1 : 0);
    }

    /** The records of the collection the user marked in "marks" (newest first); with "flip" matching, the users who marked the user. */
    private JsonElement marked(JsonObject r, String coll, Map<String, String> p, JsonObject user) {
        String[] flip = r.has("flip") ? str(r, "flip").split("=") : null;
        boolean back = flip != null && flip[1].equals(p.get(flip[0]));
        String target = back ? "users" : coll;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : collection(str(r, "marks"))) {
            JsonObject m = e.getAsJsonObject();
            JsonObject o = find(collection(target), ids.getOrDefault(target, "id"), s(m.get(back ? "uid" : "target")));
            if (id(user).equals(s(m.get(back ? "target" : "uid"))) && o != null) hits.add(o);
        }
        return list(r, target, hits, p, user);
    }

    private JsonObject compose(JsonObject r, Map<String, String> p, Map<String, byte[]> up, JsonObject user, JsonObject ctx) {
        JsonObject out = new JsonObject(), rec = ctx != null ? ctx : user != null ? user : new JsonObject();
        for (Map.Entry<String, JsonElement> e : obj(r, "parts").entrySet()) {   // a sub-route of a top-level compose reads the parts before it as $ctx
            JsonElement v = e.getValue().isJsonObject() ? quiet(e.getValue().getAsJsonObject(), p, up, user, ctx != null ? ctx : out) : eval(e.getValue().getAsString(), rec, "users", p, user);
            out.add(e.getKey(), v.isJsonNull() && e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has("orElse")
                    ? e.getValue().getAsJsonObject().get("orElse") : v);
        }
        return out;
    }

    /** A sub-route's answer, or null when it fails (so a part that needs a user is null for a guest). */
    private JsonElement quiet(JsonObject r, Map<String, String> p, Map<String, byte[]> up, JsonObject user, JsonObject ctx) {
        try {
            return run(r, p, up, user, ctx);
        } catch (Fail f) {
            return JsonNull.INSTANCE;
        }
    }

    /** A copy of a record with the route's "add" fields computed ("*name" merges an object's missing keys); passwords never leave. */
    private JsonObject annotate(JsonObject r, String coll, JsonObject rec, Map<String, String> p, JsonObject user) {
        JsonObject out = rec.deepCopy();
        out.remove("password");
        JsonObject add = r.has("add") && r.get("add").isJsonPrimitive() ? new JsonObject() : obj(r, "add");
        if (r.has("add") && r.get("add").isJsonPrimitive()) for (String n : str(r, "add").split(",")) merge(adds.getAsJsonObject(n), add);
        for (Map.Entry<String, JsonElement> e : add.entrySet()) {
            if (e.getKey().endsWith("[]")) {   // "list[]": {field: spec}: fills fields missing in each element of the list field
                JsonElement items = out.get(e.getKey().substring(0, e.getKey().length() - 2));
                if (items != null && items.isJsonArray()) for (JsonElement x : items.getAsJsonArray()) {
                    for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                        if (!x.getAsJsonObject().has(f.getKey())) x.getAsJsonObject().add(f.getKey(), eval(f.getValue().getAsString(), x.getAsJsonObject(), coll, p, user));
                    }
                }
                continue;
            }
            JsonElement v = e.getValue().isJsonObject() ? quiet(e.getValue().getAsJsonObject(), p, null, user, out) : eval(e.getValue().getAsString(), out, coll, p, user);
            if (!e.getKey().startsWith("*")) out.add(e.getKey(), v);
            else if (v.isJsonObject()) merge(v.getAsJsonObject(), out);
        }
        return out;
    }

    private JsonElement eval(String spec, JsonObject rec, String coll, Map<String, String> p, JsonObject user) {
        if (spec.startsWith("$")) return tpl(new JsonPrimitive(spec), p, user, rec, null);
        if (spec.startsWith("given ")) {
            JsonElement v = eval(spec.substring(6), rec, coll, p, user);
            return blank(s(v)) ? JsonNull.INSTANCE : v;
        }
        String[] t = spec.split(" ");
        List<String> a = new ArrayList<>();
        Map<String, String> cond = new LinkedHashMap<>();   // "k=v", "k!" (k!=v), "k>" (k>v), "k#" (k#v, the same day) -> v
        for (int i = 1; i < t.length; i++) {
            Matcher m = Pattern.compile("(\\w+)(=|!=|>|#)(.*)").matcher(t[i]);
            if (m.matches()) cond.put(m.group(1) + m.group(2).replace("=", ""), s(tpl(new JsonPrimitive(m.group(3)), p, user, rec, null)));
            else a.add(t[i]);
        }
        JsonElement f0 = rec.get(a.get(0));
        String own = s(rec.get(ids.getOrDefault(coll, "id"))), v0 = s(f0);
        switch (t[0]) {
            case "=": return or(f0);
            case "val": return value(a.get(0));
            case "filled": return new JsonPrimitive(blank(v0) ? 0 : 1);
            case "score": return score(v0, user);
            case "split": {
                JsonArray out = new JsonArray();
                if (!blank(v0)) for (String x : v0.split(",")) out.add(x.trim());
                return out;
            }
            case "size": {
                JsonElement v = f0 != null && f0.isJsonPrimitive() ? parse(v0) : f0;
                return new JsonPrimitive(v != null && v.isJsonArray() ? v.getAsJsonArray().size() : blank(v0) ? 0 : v0.split(",").length);
            }
            case "max": return new JsonPrimitive(a.stream().mapToInt(f -> num(rec.get(f))).max().orElse(0));
            case "pct": {
                int y = num(rec.get(a.get(1)));
                return new JsonPrimitive(y == 0 ? 0 : Math.round(100f * num(f0) / y));
            }
            case "link": {
                boolean mine = false, theirs = false;
                for (JsonElement e : collection(a.get(0))) {
                    String target = s(e.getAsJsonObject().get("target")), by = s(e.getAsJsonObject().get("uid"));
                    mine |= Objects.equals(target, own) && Objects.equals(by, id(user));
                    theirs |= Objects.equals(target, id(user)) && Objects.equals(by, own);
                }
                return new JsonPrimitive(mine ? (theirs ? 3 : 1) : theirs ? 4 : 2);
            }
            case "url": return new JsonPrimitive(baseUrl + a.get(0) + s(rec.get(a.get(1))));
            case "time": return v0.matches("\\d{9,10}") ? new JsonPrimitive(Instant.ofEpochSecond(Long.parseLong(v0))
                    .atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))) : or(f0);
            case "dayof": {
                try {
                    return new JsonPrimitive(day(v0).getDayOfMonth());
                } catch (RuntimeException x) {
                    return new JsonPrimitive(0);
                }
            }
            default: break;
        }
        String key = a.size() > 2 ? s(rec.get(a.get(2))) : own;
        Set<String> in = new HashSet<>();
        JsonElement keys = parse(key);
        if (keys.isJsonArray()) keys.getAsJsonArray().forEach(x -> in.add(s(x)));
        else if (key != null) for (String x : key.split(",")) in.add(x.trim());
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : collection(a.get(0))) {
            JsonObject o = e.getAsJsonObject();
            boolean ok = a.size() < 2 || values(o, a.get(1)).stream().anyMatch(f -> t[0].equals("in") ? in.contains(f) : f != null && f.equals(key));
            for (Map.Entry<String, String> c : cond.entrySet()) {
                String k = c.getKey().replaceAll("[!>#]$", ""), have = s(o.get(k));
                ok &= c.getKey().endsWith(">") ? num(o.get(k)) > num(new JsonPrimitive(String.valueOf(c.getValue())))
                        : c.getKey().endsWith("#") ? sameDay(have, c.getValue())
                        : Objects.equals(have, c.getValue()) != c.getKey().endsWith("!");
            }
            if (ok) hits.add(o);
        }
        JsonArray out = new JsonArray();
        hits.forEach(o -> {
            JsonObject c = o.deepCopy();
            c.remove("password");
            out.add(c);
        });
        switch (t[0]) {
            case "count": return new JsonPrimitive(hits.size());
            case "has": return new JsonPrimitive(hits.isEmpty() ? 0 : 1);
            case "list":
            case "in": return out;
            case "distinct": return new JsonPrimitive(hits.stream().map(o -> String.valueOf(s(o.get(a.get(3))))).distinct().count());
            case "sizes": return new JsonPrimitive(hits.stream().mapToInt(o -> blank(s(o.get(a.get(3)))) ? 0 : s(o.get(a.get(3))).split(",").length).sum());
            case "one": {
                if (hits.isEmpty()) return a.size() > 3 ? new JsonPrimitive("") : JsonNull.INSTANCE;
                JsonObject o = out.get(out.size() - 1).getAsJsonObject();
                return a.size() > 3 ? or(o.get(a.get(3))) : o;
            }
            default: throw fail("unknown spec " + spec);
        }
    }

    // ------------------------------------------------------------------ tests and chats

    /** The user's result on a chapter's test, computed from the stored answers: a 0..5 mark and its words. */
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
        // num: the attempts finished (one answer per question is kept, so at most 1); the app tests attempt num + 1.
        // answered: the answers of the attempt under way, none once the test is finished.
        boolean done = total > 0 && answered == total;
        return o("totalexam", total, "num", done ? 1 : 0, "answered", done ? 0 : answered, "currect", right, "error", answered - right, "fraction", fraction,
                "examState", total > 0 && answered == total ? 1 : 0, "evaluate", EVALUATE[fraction], "exevaluate", EVALUATE[fraction]);
    }

    /** The user's conversations: the last message with each other user, newest first, with its unread count. */
    private JsonArray conversations(Map<String, String> p, JsonObject user) {
        String me = id(user);
        Map<String, JsonObject> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        for (JsonElement e : collection("chats")) {
            JsonObject c = e.getAsJsonObject();
            String from = s(c.get("s")), to = s(c.get("r")), other = me.equals(from) ? to : from;
            if (!me.equals(from) && !me.equals(to) || !blank(p.get("version")) && !p.get("version").equals(s(c.get("version")))) continue;
            last.remove(other);
            last.put(other, c);
            if (me.equals(to) && num(c.get("information_state")) == 0) unread.merge(other, 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        List<String> others = new ArrayList<>(last.keySet());
        Collections.reverse(others);
        for (String other : others) {
            JsonObject u = find(collection("users"), "id", other);
            if (u == null || !blank(p.get("baby_name")) && !String.valueOf(s(u.get("babyname"))).contains(p.get("baby_name"))) continue;
            out.add(merge(last.get(other), o("noread", unread.getOrDefault(other, 0), "Me_MrId", u.get("mrid"), "r", value(other), "Me_Avatar", u.get("Me_Avatar"),
                    "Me_NickName", u.get("Me_NickName"))));
        }
        return out;
    }

    // ------------------------------------------------------------------ attendance

    private JsonObject rule() {
        JsonArray r = collection("rules");
        return r.size() == 0 ? new JsonObject() : r.get(0).getAsJsonObject();
    }

    private boolean workday(LocalDate d) {
        return List.of(String.valueOf(s(rule().get("workdays"))).split(",")).contains(String.valueOf(d.getDayOfWeek().getValue()));
    }

    private static LocalDate day(String v) {
        if (v.trim().matches("\\d{9,10}")) return Instant.ofEpochSecond(Long.parseLong(v.trim())).atZone(ZoneId.systemDefault()).toLocalDate();   // a timestamp in seconds
        return LocalDate.parse(v.trim().split(" ")[0].replace('.', '-'), DAY);
    }

    /** "HH:mm" of a time text such as "9:05" or "2024-05-01 09:05:31". */
    private static String hm(String v) {
        String[] t = v.trim().replaceAll(".* ", "").split(":");
        return String.format("%02d:%02d", Integer.parseInt(t[0]), t.length > 1 ? Integer.parseInt(t[1]) : 0);
    }

    /**
     * The user's punch slots of a day as ClockInRecordBean (shift 1 上班, 2 下班; tab 0 to come, 1 normal, 2 late, 3 missing,
     * 4 early, 5 made up; bukaStatus/bukaId of its make-up request): copies of the stored slots, else of new ones (kept when create).
     */
    private List<JsonObject> slots(String uid, LocalDate d, boolean create) {
        JsonArray signs = collection("signs");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : signs) {
            if (uid.equals(s(e.getAsJsonObject().get("uid"))) && d.toString().equals(s(e.getAsJsonObject().get("date")))) out.add(e.getAsJsonObject().deepCopy());
        }
        int next = nextId(signs, "id");
        for (int shift = 1; shift <= 2 && out.size() < shift && workday(d); shift++) {
            JsonObject o = o("id", create ? next + shift - 1 : 0, "uid", value(uid), "date", d.toString(), "shift", shift, "issign", 2, "sign", "", "fp", 0);
            if (create) signs.add(o.deepCopy());
            out.add(o);
        }
        out.sort((x, y) -> num(x.get("shift")) - num(y.get("shift")));
        for (JsonObject o : out) {
            int shift = num(o.get("shift")), bs = 0, c;
            merge(o("rule", rule().get(shift == 1 ? "morning" : "afternoon"), "apm", shift, "bukaId", 0), o);
            for (JsonElement e : collection("applies")) {
                JsonObject a = e.getAsJsonObject();
                if (num(a.get("type")) == 1 && num(o.get("id")) != 0 && Objects.equals(s(a.get("siid")), s(o.get("id")))) {
                    bs = num(a.get("status"));
                    o.add("bukaId", a.get("id"));
                }
            }
            c = num(o.get("issign")) == 1 ? hm(s(o.get("sign"))).compareTo(hm(s(o.get("rule")))) : 0;
            o.addProperty("bukaStatus", bs);
            o.addProperty("tab", bs == 2 ? 5 : num(o.get("issign")) != 1 ? (d.isBefore(LocalDate.now()) ? 3 : 0) : shift == 1 ? (c <= 0 ? 1 : 2) : (c >= 0 ? 1 : 4));
            o.addProperty("title", d + (shift == 1 ? " 上班 " : " 下班 ") + (num(o.get("issign")) == 1 ? s(o.get("sign")) : s(o.get("rule"))));
        }
        return out;
    }

    /** ClockInInfoBean: the user's attendance-group state and today's slots (created on the first look); in range (isAllow)
     *  when a position is sent or the connected Wi-Fi's BSSID is one of the site's routers (rule "wifi"). */
    private JsonObject punches(Map<String, String> p, JsonObject user) {
        boolean join = truthy(user.get("signgroup"));
        JsonArray rec = new JsonArray();
        if (join) slots(id(user), LocalDate.now(), true).forEach(rec::add);
        return o("header", user.get("avatar"), "uname", user.get("realname"), "isjoin", join ? 1 : 0, "ucentre", user.get("centre"),
                "isAllow", !blank(p.get("lonlat")) || List.of(String.valueOf(s(rule().get("wifi"))).split(",")).contains(String.valueOf(p.get("macAddress")).toLowerCase()) ? 1 : 0, "isadmin", truthy(user.get("signadmin")) ? 1 : 0, "Records", rec);
    }

    private static final String[] CATS = {"pjgs", "cd", "zt", "qk", "kg", "wq", "tx", "sj", "bj"};
    private static final String[] TABS = {"-", "cqbc", "cd", "qk", "zt", "cqbc"};

    /**
     * A user's attendance figures over [from, to] (days after today don't count) from the stored punches and approved
     * leaves; into items go the irregular punches by tab (2 迟到, 3 缺卡, 4 早退, 5 补卡).
     */
    private Map<String, Double> stats(String uid, LocalDate from, LocalDate to, Map<Integer, JsonArray> items) {
        Map<String, Double> m = new LinkedHashMap<>();
        for (String k : "cqts cqbc xxts cd zt qk kg wq tx sj bj bksq pjgs dk zc".split(" ")) m.put(k, 0.0);
        double hours = 0;
        int full = 0;
        for (LocalDate d = from; !d.isAfter(to) && !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            List<JsonObject> ss = slots(uid, d, false);
            long signed = ss.stream().filter(x -> num(x.get("issign")) == 1).count();
            String kind = !workday(d) ? "xxts" : signed > 0 ? "cqts" : d.isBefore(LocalDate.now()) ? "kg" : "-";
            m.merge(kind, 1.0, Double::sum);
            boolean normal = kind.equals("cqts");
            for (JsonObject x : kind.equals("cqts") ? ss : List.<JsonObject>of()) {
                int tab = num(x.get("tab"));
                m.merge(TABS[tab], 1.0, Double::sum);
                normal &= tab == 1 || tab == 5;
                if (num(x.get("issign")) == 1 && num(x.get("fp")) == 2) m.merge("wq", 1.0, Double::sum);
                if (items != null && items.containsKey(tab)) items.get(tab).add(o("name", x.get("title")));
            }
            m.merge(normal ? "zc" : "-", 1.0, Double::sum);
            m.merge(kind.equals("cqts") ? "dk" : "-", 1.0, Double::sum);
            if (signed == 2) {
                hours += Duration.between(LocalTime.parse(hm(s(ss.get(0).get("sign")))), LocalTime.parse(hm(s(ss.get(1).get("sign"))))).toMinutes() / 60.0;
                full++;
            }
        }
        m.put("pjgs", full == 0 ? 0 : Math.round(hours / full * 10) / 10.0);
        for (JsonElement e : collection("applies")) {
            JsonObject a = e.getAsJsonObject();
            if (!uid.equals(s(a.get("uid")))) continue;
            if (num(a.get("type")) == 1) m.merge("bksq", 1.0, Double::sum);
            if (num(a.get("type")) != 2 || num(a.get("status")) != 2 || day(s(a.get("starttime"))).isAfter(to) || day(s(a.get("endtime"))).isBefore(from)) continue;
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

    /**
     * Attendance statistics, "date" being a day or "from,to". Modes: my (type 1: the day's slots, else the user's figures),
     * items (the user's irregular punches by kind), shortage (the user's missing punches of a day), team (type 1: the
     * day's head counts, else how many members had each kind), teamDetail (a day's counts and members by kind), people (the members with
     * kind classType 1..9 = pjgs,cd,zt,qk,kg,wq,tx,sj,bj). The team is the users with signgroup.
     */
    private JsonElement census(String mode, Map<String, String> p, JsonObject user) {
        String date = blank(p.get("date")) ? LocalDate.now().toString() : p.get("date");
        LocalDate from, to;
        try {
            from = day(date.split(",")[0]);
            to = day(date.substring(date.lastIndexOf(',') + 1));
        } catch (RuntimeException e) {
            throw fail("日期格式不正确");
        }
        String uid = blank(p.get("userId")) || p.get("userId").equals("0") ? id(user) : p.get("userId");
        boolean oneDay = "1".equals(p.get("type"));
        JsonArray out = new JsonArray();
        if (mode.equals("shortage") || mode.equals("my") && oneDay) {
            for (JsonObject x : slots(uid, from, !from.isAfter(LocalDate.now()))) {
                if (mode.equals("my") || num(x.get("tab")) == 3 && num(x.get("bukaStatus")) != 1) out.add(x);
            }
            return out;
        }
        Map<Integer, JsonArray> items = new LinkedHashMap<>();
        for (int tab : new int[] {2, 4, 3, 5}) items.put(tab, new JsonArray());
        if (mode.equals("my")) return texts(stats(uid, from, to, null));
        if (mode.equals("items")) {
            JsonObject v = texts(stats(uid, from, to, items));
            Map<String, Integer> tabOf = Map.of("cd", 2, "qk", 3, "zt", 4, "bksq", 5);   // the items in the screen's tab order
            for (String k : "pjgs=平均工时=小时 cqts=出勤天数=天 cqbc=出勤班次=次 xxts=休息天数=天 cd=迟到=次 zt=早退=次 qk=缺卡=次 kg=旷工=天 wq=外勤=次 tx=调休=次 bksq=补卡申请=次".split(" ")) {
                String[] x = k.split("=");
                out.add(o("title", x[1] + " " + s(v.get(x[0])) + x[2], "data", tabOf.containsKey(x[0]) ? items.get(tabOf.get(x[0])) : new JsonArray()));
            }
            return out;
        }
        String cat = CATS[Math.max(1, Math.min(CATS.length, num(value(p.get("classType"))))) - 1];
        Map<String, Double> sum = new LinkedHashMap<>();
        Map<String, JsonArray> people = new HashMap<>();
        double hours = 0;
        int team = 0;
        for (JsonElement e : collection("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!truthy(u.get("signgroup"))) continue;
            team++;
            Map<String, Double> m = stats(s(u.get("id")), from, to, null);
            hours += m.get("pjgs");
            m.forEach((k, v) -> sum.merge(k, v > 0 ? 1.0 : 0.0, Double::sum));
            for (String k : "zc=正常 wq=外勤 dk=已打卡 cd=迟到 zt=早退 qk=缺卡 wdk=未打卡".split(" ")) {
                String kind = k.split("=")[0];
                if (kind.equals("wdk") ? workday(from) && m.get("dk") == 0 : m.get(kind) > 0) {
                    people.computeIfAbsent(kind, x -> new JsonArray()).add(o("userHeader", u.get("avatar"), "userName", u.get("realname"),
                            "userStatus", k.split("=")[1], "userId", u.get("id"), "userCenter", u.get("centre")));
                }
            }
            if (m.get(cat) > 0) out.add(o("userHeader", u.get("avatar"), "userName", u.get("realname"), "userStatus", "", "userId", u.get("id"),
                    "count", texts(Map.of("v", m.get(cat))).get("v"), "userCenter", u.get("centre")));
        }
        if (mode.equals("people")) return out;
        sum.put("pjgs", team == 0 ? 0 : Math.round(hours / team * 10) / 10.0);
        JsonObject o = texts(sum);
        int all = workday(from) ? team : 0, dk = num(o.get("dk"));
        if (mode.equals("teamDetail")) {
            JsonObject d = o("weidaka", o("count", Math.max(0, all - dk), "data", people.getOrDefault("wdk", new JsonArray())));
            for (String k : "zhengchang=zc waiqin=wq yidaka=dk chidao=cd zaotui=zt queka=qk".split(" ")) {
                d.add(k.split("=")[0], o("count", num(o.get(k.split("=")[1])), "data", people.getOrDefault(k.split("=")[1], new JsonArray())));
            }
            return d;
        }
        return merge(o("time", date, "ydrs", String.valueOf(all), "dkrs", String.valueOf(dk), "wdk", String.valueOf(Math.max(0, all - dk))), o);
    }

    /** Whole hours (rounded up) between startTime and endTime: value, and its text as name. */
    private JsonElement duration(Map<String, String> p) {
        long minutes;
        try {
            minutes = Duration.between(when(p.get("startTime")), when(p.get("endTime"))).toMinutes();
        } catch (RuntimeException e) {
            throw fail("请选择开始时间和结束时间");
        }
        if (minutes <= 0) throw fail("结束时间不能小于开始时间");
        return o("value", String.valueOf((minutes + 59) / 60), "name", (minutes + 59) / 60 + "小时");
    }

    private static LocalDateTime when(String v) {
        String[] t = v.trim().split(" ");
        return t.length > 1 ? day(t[0]).atTime(LocalTime.parse(hm(t[1]))) : day(t[0]).atStartOfDay();
    }

    // ------------------------------------------------------------------ teaching aids

    /**
     * Puts a task into the timetable cell of day "weid" and period "scid" (and owner "owid" when sent): type 1 the
     * front desk, 2 the activity "aiid", 3 hygiene; 4 (none) empties the cell. Empty placeholders make way for a task.
     */
    private JsonElement workOut(String coll, Map<String, String> p) {
        JsonObject act = find(collection("actinfos"), "aiid", p.get("aiid"));
        if ("2".equals(p.get("type")) && act == null) throw fail("请选择活动信息");
        String text = "2".equals(p.get("type")) ? s(act.get("aititle")) : "1".equals(p.get("type")) ? "前台" : "卫生安排";
        JsonArray out = new JsonArray();
        for (JsonElement t : collection(coll)) {
            if (!Objects.equals(s(t.getAsJsonObject().get("we")), p.get("weid"))) continue;
            for (JsonElement person : t.getAsJsonObject().getAsJsonArray("person")) {
                for (JsonElement today : person.getAsJsonObject().getAsJsonArray("today")) {
                    JsonObject cell = today.getAsJsonObject();
                    if (!Objects.equals(s(cell.get("Sc_ScId")), p.get("scid")) || !blank(p.get("owid")) && !p.get("owid").equals(s(cell.get("owid")))) continue;
                    JsonArray work = cell.getAsJsonArray("work_content");
                    for (int i = work.size() - 1; i >= 0; i--) {
                        if ("4".equals(p.get("type")) || blank(s(work.get(i).getAsJsonObject().get("work_content")))) work.remove(i);
                    }
                    if (!"4".equals(p.get("type"))) work.add(o("work_type", num(new JsonPrimitive(p.get("type"))), "work_content", text));
                    out.add(cell);
                }
            }
        }
        if (out.size() == 0) throw fail("排班不存在");
        return out;
    }

    /**
     * Saves a lending record (route keys as for save) whose toysStr/booksStr list [{id,num}] of stock records ("aids"):
     * lending lowers each one's nownum and raises lendnum; editing a record first puts its outstanding items back.
     */
    private JsonElement lend(JsonObject r, String coll, Map<String, String> p, JsonObject user) {
        String id = p.get(idParam(r));
        JsonObject old = blank(id) || id.equals("0") ? null : find(collection(coll), "id", id);
        Map<String, Integer> back = new HashMap<>(), want = new HashMap<>();
        for (String k : List.of("toys", "books")) {
            if (old != null && old.has(k)) old.getAsJsonArray(k).forEach(e -> back.merge(s(e.getAsJsonObject().get("id")), num(e.getAsJsonObject().get("notnums")), Integer::sum));
        }
        JsonArray[] lists = {items(p.get("toysStr")), items(p.get("booksStr"))};
        for (JsonArray list : lists) list.forEach(e -> want.merge(s(e.getAsJsonObject().get("id")), num(e.getAsJsonObject().get("num")), Integer::sum));
        if (want.isEmpty()) throw fail("请添加借阅物品");
        for (Map.Entry<String, Integer> w : want.entrySet()) {
            JsonObject aid = find(collection("aids"), "id", w.getKey());
            if (aid == null) throw fail("教具不存在");
            if (w.getValue() <= 0) throw fail("请填写借阅数量");
            if (num(aid.get("nownum")) + back.getOrDefault(w.getKey(), 0) < w.getValue()) throw fail("库存余量不足");
        }
        back.forEach(this::stock);
        JsonObject rec = save(r, coll, p, user, null);
        rec.remove("toysStr");
        rec.remove("booksStr");
        for (int i = 0; i < 2; i++) {
            JsonArray out = new JsonArray();
            int n = 0;
            for (JsonElement e : lists[i]) {
                JsonObject aid = find(collection("aids"), "id", s(e.getAsJsonObject().get("id")));
                int q = num(e.getAsJsonObject().get("num"));
                stock(s(aid.get("id")), -q);
                out.add(o("id", aid.get("id"), "codes", aid.get("stuid"), "name", aid.get("stuname"), "num", q, "notnums", q, "nownums", aid.get("nownum"),
                        "maxReturn", q, "returnNum", 0, "scrapReason", "", "scrapNum", 0, "scrapType", 0, "scrapImg", ""));
                n += q;
            }
            rec.add(i == 0 ? "toys" : "books", out);
            rec.addProperty(i == 0 ? "toynum" : "booknum", n);
        }
        return annotate(r, coll, rec, p, user);
    }

    private void stock(String aidId, int q) {
        JsonObject aid = find(collection("aids"), "id", aidId);
        if (aid == null) return;
        aid.addProperty("nownum", num(aid.get("nownum")) + q);
        aid.addProperty("lendnum", num(aid.get("lendnum")) - q);
    }

    /**
     * Records a return on the lending record "leid": toysStr/booksStr list its items with returnNum and scrapNum; returned
     * ones go back to stock, scrapped ones become scrap records. The new return record (the lending record's details with
     * this return's items) is stored in the route's collection; the lending record is finished (status 1) when nothing is out.
     * An "id" names a return record being edited: its counts are taken back and the record replaced.
     */
    private JsonElement giveBack(JsonObject r, String coll, Map<String, String> p, JsonObject user) {
        JsonObject lent = find(collection("lends"), "id", p.get("leid"));
        if (lent == null) throw fail("借阅记录不存在");
        JsonObject prev = blank(p.get("id")) || p.get("id").equals("0") ? null : find(collection(coll), "id", p.get("id"));
        Map<String, JsonArray> sent = Map.of("toys", items(p.get("toysStr")), "books", items(p.get("booksStr")));
        int total = 0;
        for (int pass = 0; pass < 2; pass++) {
            for (Map.Entry<String, JsonArray> k : sent.entrySet()) {
                for (JsonElement e : k.getValue()) {
                    JsonObject it = e.getAsJsonObject(), li = lent.has(k.getKey()) ? find(lent.getAsJsonArray(k.getKey()), "id", s(it.get("id"))) : null;
                    int back = num(it.get("returnNum")), scrap = num(it.get("scrapNum"));
                    JsonObject was = prev == null || !prev.has(k.getKey()) ? null : find(prev.getAsJsonArray(k.getKey()), "id", s(it.get("id")));
                    int wasBack = was == null ? 0 : num(was.get("returnNum")), wasScrap = was == null ? 0 : num(was.get("scrapNum"));
                    if (pass == 0) {
                        if (li == null) throw fail("借阅记录中没有该物品");
                        if (back + scrap > num(li.get("notnums")) + wasBack + wasScrap) throw fail("本次归还数量不能大于未还数量");
                        if (scrap > 0 && num(it.get("scrapType")) == 0) throw fail("请选择报废类型");
                        total += back + scrap;
                        continue;
                    }
                    li.addProperty("notnums", num(li.get("notnums")) - back - scrap + wasBack + wasScrap);
                    li.addProperty("returnNum", num(li.get("returnNum")) + back - wasBack);
                    li.add("maxReturn", li.get("notnums"));
                    stock(s(it.get("id")), back - wasBack);
                    scrap -= wasScrap;
                    if (scrap == 0) continue;
                    JsonObject aid = find(collection("aids"), "id", s(it.get("id")));
                    aid.addProperty("lendnum", num(aid.get("lendnum")) - scrap);
                    aid.addProperty("scrapnum", num(aid.get("scrapnum")) + scrap);
                    if (scrap > 0) collection("scraps").add(o("id", nextId(collection("scraps"), "id"), "cid", lent.get("cid"), "stid", aid.get("id"), "scrapnum", scrap,
                            "scraptype", it.get("scrapType"), "scrapreason", it.get("scrapReason"), "scrapimg", it.get("scrapImg"),
                            "createuser", user.get("realname"), "createtime", LocalDate.now().toString()));
                }
            }
            if (total == 0) throw fail("请填写归还或报废数量");
        }
        boolean open = false;
        for (String k : List.of("toys", "books")) {
            if (lent.has(k)) for (JsonElement e : lent.getAsJsonArray(k)) open |= num(e.getAsJsonObject().get("notnums")) > 0;
        }
        lent.addProperty("status", open ? 0 : 1);
        lent.addProperty("returnCounts", num(lent.get("returnCounts")) + (prev == null ? 1 : 0));
        JsonObject ret = lent.deepCopy();
        ret.add("id", prev == null ? new JsonPrimitive(nextId(collection(coll), "id")) : prev.get("id"));
        if (prev != null) collection(coll).remove(prev);
        ret.add("leid", lent.get("id"));
        sent.forEach(ret::add);
        for (Map.Entry<String, JsonElement> e : obj(r, "set").entrySet()) ret.add(e.getKey(), tpl(e.getValue(), p, user, ret, null));
        collection(coll).add(ret);
        return annotate(r, coll, ret, p, user);
    }
}
