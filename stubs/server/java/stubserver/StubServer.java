// Backend stand-in (the app's real server can't be had): the HTTP side. It binds 127.0.0.1, decodes the
// app's form field "data" (AES/ECB/PKCS5Padding + Base64, the key AESUtil uses), finds the caller's session
// from the SESSION cookie, runs the route and writes the reply envelope the app's subscribers read, with the
// catalogue's {base} put as its own base URL; it also serves the catalogue's pictures under img/ (Pictures).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] KEY = "MaYaMall20180808".getBytes(StandardCharsets.UTF_8);

    private final HttpServer http;
    private final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();

    public interface Handler {
        Reply handle(Request r) throws Exception;
    }

    /** One call: the decoded request keys and the logged-in user (null without a live session). */
    public static class Request {
        public final Map<String, String> p;
        public final Store.User user;
        public final String session;

        Request(Map<String, String> p, Store.User user, String session) {
            this.p = p;
            this.user = user;
            this.session = session;
        }

        /** The value sent under k, or "" when it was not sent. */
        public String get(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        public int num(String k, int def) {
            try {
                return Integer.parseInt(get(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A money amount, or null when missing or not a number. */
        public BigDecimal money(String k) {
            try {
                return new BigDecimal(get(k).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }

        public int pageNo() {
            return Math.max(1, num("pageNo", 1));
        }

        public int pageSize() {
            return Math.max(1, num("pageSize", 10));
        }

        /** The slice of all for pageNo/pageSize. */
        public <T> List<T> page(List<T> all) {
            int from = Math.min(all.size(), (pageNo() - 1) * pageSize());
            return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize())));
        }

        public int totalPage(int count) {
            return (count + pageSize() - 1) / pageSize();
        }

        /** {pageNo, totalPage, list} for the page of all. */
        public Map<String, Object> paged(List<?> all) {
            return m("pageNo", pageNo(), "totalPage", totalPage(all.size()), "list", page(all));
        }
    }

    /** The envelope {result_code, result_info, data, timeStamp} plus any top-level extras. */
    public static class Reply {
        final int code;
        final String info;
        final Object data;
        final Map<String, Object> top = new LinkedHashMap<>();
        String session;

        Reply(int code, String info, Object data) {
            this.code = code;
            this.info = info;
            this.data = data;
        }

        public static Reply ok(Object data) {
            return new Reply(200, "成功", data == null ? "" : data);
        }

        public static Reply ok() {
            return ok("");
        }

        /** Refusals carry no data: the screens' beans read data as an object, which "" is not. */
        public static Reply fail(String info) {
            return new Reply(400, info, null);
        }

        public static Reply expired() {
            return new Reply(416, "登陆会话过期", null);
        }

        /** Adds a top-level key next to data (pageNo/totalPage of the list endpoints). */
        public Reply with(String k, Object v) {
            top.put(k, v);
            return this;
        }

        /** Answers with Set-Cookie: SESSION=id. */
        public Reply session(String id) {
            session = id;
            return this;
        }
    }

    /** A LinkedHashMap of key/value pairs, for building replies. */
    public static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private StubServer(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        UserApi.register(this);
        ShopApi.register(this);
        OrderApi.register(this);
        ConsignApi.register(this);
        WalletApi.register(this);
        TaobaoApi.register(this);
        GoodsApi.register(this);
    }

    public static StubServer start(int port) throws Exception {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    /** A route that works without login. Paths have no leading slash ("auTaobao/getTbList" too). */
    void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** A route that needs a live session; without one it answers 416 / 登陆会话过期. */
    void auth(String path, Handler h) {
        route(path, r -> r.user == null ? Reply.expired() : h.handle(r));
    }

    private void serve(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Handler h = routes.get(path);
        Reply reply;
        if (path.startsWith("img/")) {
            byte[] png = Pictures.png(path);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(png);
            }
            return;
        }
        if (h == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        try {
            String sid = null;
            List<String> cookies = ex.getRequestHeaders().get("Cookie");
            if (cookies != null) {
                for (String c : cookies) {
                    for (String part : c.split(";")) {
                        if (part.trim().startsWith("SESSION=")) {
                            sid = part.trim().substring(8);
                        }
                    }
                }
            }
            Map<String, String> p = params(readAll(ex.getRequestBody()));
            synchronized (store) {
                reply = h.handle(new Request(p, store.sessionUser(sid), sid));
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, String.valueOf(e), "");
        }
        Map<String, Object> body = m("result_code", reply.code, "result_info", reply.info, "data", reply.data,
                "timeStamp", System.currentTimeMillis());
        body.putAll(reply.top);
        byte[] out = GSON.toJson(body).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        if (reply.session != null) {
            ex.getResponseHeaders().add("Set-Cookie", "SESSION=" + reply.session + "; Path=/");
        }
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            bo.write(buf, 0, n);
        }
        return new String(bo.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The form's "data" field decoded into the flat request map; no body or "" means no keys. */
    private static Map<String, String> params(String form) throws Exception {
        Map<String, String> p = new TreeMap<>();
        String data = null;
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0 && URLDecoder.decode(pair.substring(0, i), "UTF-8").equals("data")) {
                data = URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            }
        }
        if (data == null || data.isEmpty()) {
            return p;
        }
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
        String json = new String(c.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8).trim();
        if (json.isEmpty()) {
            return p;
        }
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? "" : v.toString());
        }
        return p;
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("Backend stand-in listening on " + s.baseUrl());
        Thread.currentThread().join();
    }
}
