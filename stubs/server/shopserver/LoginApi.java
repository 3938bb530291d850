// Stand-in for the shop server's login and account calls: SMS pre-token and codes, SMS and
// password login, forgotten/set/changed passwords, logout, feedback, avatar upload, the mine top.
package shopserver;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.obj;
import static shopserver.ShopState.md5;

class LoginApi {
    private static final SecureRandom RND = new SecureRandom();

    static void register(ShopServer s) {
        ShopState st = s.state;
        s.on("app/init/ts33ffa1708b36391409db20bc6a0cd377.json", q -> {
            String pre = Long.toHexString(RND.nextLong());
            st.preTokens.put(q.s("clientId") + "|" + q.s("mobileMac"), pre);
            return pre;
        });
        s.on("app/init/sendSMS.json", q -> {
            String pre = st.preTokens.get(q.s("clientId") + "|" + q.s("mobileMac"));
            if (pre == null || !md5(pre + q.s("mobileMac") + q.s("clientId")).equals(q.s("token"))) throw fail("验证令牌无效，请重试");
            String mobile = q.s("mobile");
            if (!mobile.matches("1\\d{10}")) throw fail("请输入规范的手机号");
            if (q.i("smsType") == 1 && st.user(mobile) == null) throw fail("该手机号尚未注册");
            String code = String.format("%06d", RND.nextInt(1000000));
            st.sms.put(q.i("smsType") + mobile, code);
            st.lastSms.put(mobile, code);
            System.out.println("[shop server] SMS code for " + mobile + ": " + code);
            return obj();
        });
        s.on("app/init/smsLogin.json", q -> {
            String mobile = q.s("mobile");
            checkCode(st, "0" + mobile, q.s("verCode"));
            return signIn(st, mobile);
        });
        s.on("app/init/loginSubmit.json", q -> {
            ShopState.User u = st.user(q.s("mobile"));
            if (u == null || u.password == null || !u.password.equals(q.s("password"))) throw fail("手机号或密码错误");
            return session(st, u);
        });
        s.on("app/anon/mine/password/next.json", q -> {
            ShopState.User u = st.user(q.s("mobile"));
            if (u == null) throw fail("该手机号尚未注册");
            checkCode(st, "1" + u.mobile, q.s("msgcode"));
            st.verified.add(u.userId);
            return obj("userId", u.userId);
        });
        s.on("app/anon/mine/password/resetPassword.json", q -> {
            if (!st.verified.contains(q.l("userId"))) throw fail("请先完成短信验证");
            String psd = q.s("passwordNew");
            if (psd.isEmpty() || !psd.equals(q.s("passwordEnt"))) throw fail("密码输入不一致");
            st.verified.remove(q.l("userId"));
            ShopState.User u = st.user(q.l("userId"));
            u.password = md5(u.mobile + psd);
            return obj();
        });
        s.on("app/member/mine/password/setPassword.json", q -> setPassword(q, q.s("passwordNew")));
        s.on("app/member/mine/password/editPassword.json", q -> {
            if (!md5(q.user.mobile + q.s("passwordOld")).equals(q.user.password)) throw fail("原密码错误");
            return setPassword(q, q.s("passwordNew"));
        });
        s.on("app/member/logout.json", q -> {
            st.sessions.remove(q.s("token"));
            return obj();
        });
        s.on("app/member/mine/problem.json", q -> {
            if (q.s("problemDesc").isEmpty()) throw fail("请填写内容");
            q.user.feedback.add(q.s("problemDesc"));
            return obj();
        });
        s.on("app/member/mine/top/uploadPic.json", q -> {
            byte[] pic;
            try {
                pic = Base64.getMimeDecoder().decode(q.s("IDPic"));
            } catch (IllegalArgumentException e) {
                throw fail("图片格式错误");
            }
            if (pic.length == 0) throw fail("图片不能为空");
            String name = (st.pics.size() + 1) + ".jpg";
            st.pics.put(name, pic);
            q.user.portraitUrl = s.url() + "pic/" + name;
            return q.user.portraitUrl;
        });
        s.on("app/member/mine/top/index.json", q -> {
            ShopState.User u = q.user;
            int[] counts = new int[3];
            for (ShopState.Order o : st.orders)
                if (o.userId == u.userId && o.orderStatus <= 20 && o.orderStatus % 10 == 0) counts[o.orderStatus / 10]++;
            int unread = 0;
            for (ShopState.Msg m : u.msgs) if (m.status == 1) unread++;
            return obj("mobile", u.mobile, "portraitUrl", u.portraitUrl, "raldenorCoin", u.raldenorCoin,
                    "havePassword", u.password == null ? 0 : 1, "shopId", u.shopId, "shopType", u.shopType,
                    "promoterType", u.promoterType, "promoterId", u.promoterId, "promoterName", u.promoterName,
                    "tbp", counts[0], "tbs", counts[1], "tbr", counts[2], "isMsg", unread);
        });
    }

    private static void checkCode(ShopState st, String key, String code) {
        if (code.isEmpty() || !code.equals(st.sms.get(key))) throw fail("验证码错误");
        st.sms.remove(key);
    }

    /** Looks up the user of this mobile, made on first login, and opens a session for it. */
    static Map<String, Object> signIn(ShopState st, String mobile) {
        ShopState.User u = st.user(mobile);
        if (u == null) {
            u = new ShopState.User();
            u.userId = st.users.get(st.users.size() - 1).userId + 1;
            u.mobile = mobile;
            st.users.add(u);
        }
        return session(st, u);
    }

    private static Map<String, Object> session(ShopState st, ShopState.User u) {
        String token = Long.toHexString(RND.nextLong()) + Long.toHexString(RND.nextLong());
        st.sessions.put(token, u);
        return obj("userId", u.userId, "mobile", u.mobile, "token", token);
    }

    private static Object setPassword(ShopServer.Req q, String psd) {
        if (psd.isEmpty() || !md5(q.user.userId + psd).equals(q.s("md5code"))) throw fail("密码校验失败");
        q.user.password = md5(q.user.mobile + psd);
        return obj();
    }
}
