// Stand-in for the shop's HTTP server: the form-encoded POST calls of RetrofitApi on 127.0.0.1,
// answered in the app's envelope from an in-memory ShopState seeded from seed.json.
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class ShopServer {
    public interface Route { Object answer(Req q); }

    public static class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    public static class Req {
        public final Map<String, String> f = new HashMap<>();
        public ShopState.User user;
        public String s(String k) { String v = f.get(k); return v == null ? "" : v.trim(); }
        public long l(String k) { try { return Long.parseLong(s(k)); } catch (NumberFormatException e) { return 0; } }
        public int i(String k) { return (int) l(k); }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    public final ShopState state;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();

    private ShopServer(int port) throws IOException {
        InputStream in = ShopServer.class.getResourceAsStream("/seed.json");
        state = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), ShopState.class);
        state.init();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        LoginApi.register(this);
        HomeApi.register(this);
        OrderApi.register(this);
        MineApi.register(this);
        GroupApi.register(this);
    }

    public static ShopServer start(int port) throws IOException {
        ShopServer s = new ShopServer(port);
        s.http.start();
        return s;
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    public String smsCode(String mobile) { synchronized (state) { return state.lastSms.get(mobile); } }

    /** The session a login of this mobile gives (userId, mobile, token); the user is made on first use. */
    public Map<String, Object> signIn(String mobile) { synchronized (state) { return LoginApi.signIn(state, mobile); } }

    public void setBankCardPaid(boolean paid) { synchronized (state) { state.bankCardPaid = paid; } }

    /** WeChat's server telling the shop that this order (a cart's: all of it) is paid by WeChat; a test's own call. */
    public void weChatPaid(long orderId) { synchronized (state) { for (ShopState.Order o : OrderApi.orders(state, orderId)) OrderApi.paid(o, 4); } }

    void on(String path, Route r) { routes.put(path, r); }

    static Fail fail(String msg) { return new Fail("20002", msg); }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void handle(HttpExchange ex) throws IOException {
        String p = ex.getRequestURI().getPath().replaceAll("^/+|\\s+$", "");
        byte[] out;
        String type = "application/json;charset=UTF-8";
        synchronized (state) {
            Route r = routes.get(p);
            if (r == null && p.matches("(pic|img)/[\\w.]+")) {
                out = picture(p);
                type = "image/" + (p.startsWith("pic") ? "jpeg" : "png");
            } else if (r == null) {
                out = null;
            } else {
                Map<String, Object> env;
                try {
                    Req q = new Req();
                    for (String kv : new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
                        int e = kv.indexOf('=');
                        if (e > 0) q.f.put(URLDecoder.decode(kv.substring(0, e), "UTF-8"), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
                    }
                    if (p.startsWith("app/member/") || p.startsWith("app/group/")) { // needs the session of token (and of userId when sent)
                        q.user = state.sessions.get(q.s("token"));
                        if (q.user == null || q.f.containsKey("userId") && q.l("userId") != q.user.userId)
                            throw new Fail("30001", "登录已失效，请重新登录");
                    }
                    env = obj("result", "success", "errcode", "0", "errmsg", "", "data", r.answer(q));
                } catch (Fail e) {
                    env = obj("result", "fail", "errcode", e.code, "errmsg", e.getMessage(), "data", null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    env = null;
                }
                out = env == null ? new byte[0] : GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            }
        }
        if (out == null || out.length == 0) {
            ex.sendResponseHeaders(out == null ? 404 : 500, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        }
        ex.close();
    }

    /** pic/N.jpg: an uploaded picture; img/NAME: a plain picture drawn for a seed picture name. */
    private byte[] picture(String p) throws IOException {
        String name = p.substring(4);
        if (p.startsWith("pic")) return state.pics.get(name);
        BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = im.getGraphics();
        g.setColor(new Color(name.hashCode() & 0xffffff));
        g.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(im, "png", o);
        return o.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) o.write(b, 0, n);
        return o.toByteArray();
    }
}
