// Stand-in for the shop server's group-buy, bargain ("cut price") and coin calls. A paid group
// order opens a group or joins the one it names; the group succeeds at its size and fails at its
// end. A bargain's price falls by each helper's cut, once per helper, never below its floor.
package shopserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static shopserver.HomeApi.page;
import static shopserver.HomeApi.pic;
import static shopserver.HomeApi.yuan;
import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.obj;

class GroupApi {
    static final long DAY = 24 * 3600 * 1000L;

    static void register(ShopServer s) {
        ShopState st = s.state;
        long started = System.currentTimeMillis();
        for (ShopState.Cut c : st.cuts) c.endTime = started + c.end * 60000L;
        s.on("app/group/groupList.json", q -> {
            settle(st);
            List<Object> list = new ArrayList<>();
            List<ShopState.Group> all = new ArrayList<>();
            ShopState.Site site = st.site(0, q.s("webSite"));
            for (ShopState.Group g : st.groups) if (site != null && g.siteId == site.siteId) all.add(g);
            for (ShopState.Group g : page(all, q.i("page"), Math.max(1, q.i("rows")))) list.add(card(s, g));
            return obj("count", all.size(), "list", list);
        });
        s.on("app/group/myGroup.json", q -> {
            settle(st);
            List<Object> all = new ArrayList<>();
            for (ShopState.Team t : st.teams) for (long id : t.orders) {
                ShopState.Order o = order(st, id);
                if (o.userId != q.user.userId) continue;
                ShopState.Group g = group(st, t.groupId);
                ShopState.Goods goods = st.goods(g.goodsId);
                all.add(0, obj("orderId", o.orderId, "groupId", g.groupId, "orderGroupId", t.orderGroupId, "pictureUrl", pic(s, goods.images.get(0)),
                        "goodsTitle", goods.goodsTitle, "surplus", g.groupNum - t.orders.size(), "groupStatus", new int[]{2, 1, 3}[state(st, t)],
                        "groupNum", g.groupNum, "groupPrice", yuan(g.groupPrice), "oldPrice", yuan(ShopState.sku(goods, g.skuId).price), "endDate", t.endDate));
            }
            return obj("count", all.size(), "list", page(all, q.i("page"), Math.max(1, q.i("rows"))));
        });
        s.on("app/group/goodsDetail.json", q -> {
            settle(st);
            ShopState.Group g = group(st, q.l("groupId"));
            ShopState.Goods goods = st.goods(g.goodsId);
            ShopState.Sku sku = ShopState.sku(goods, g.skuId);
            List<String> urls = new ArrayList<>();
            for (String p : goods.images) urls.add(pic(s, p));
            List<Object> open = new ArrayList<>();
            long mine = 0;
            for (ShopState.Team t : st.teams) {
                if (t.groupId != g.groupId || state(st, t) != 0) continue;
                if (member(st, t, q.user.userId)) mine = t.orderGroupId;
                else open.add(member(s, t, 0, g.groupNum));
            }
            Map<String, Object> m = card(s, g);
            m.putAll(obj("images", String.join(",", urls), "goodsDesc", goods.goodsDesc, "limitNum", g.limitNum, "list", open,
                    "groupStatus", sku.stock <= 0 ? 0 : open.isEmpty() ? 1 : 10, "sku1Value", sku.sku1Value, "sku2Value", sku.sku2Value,
                    "sku3Value", sku.sku3Value, "goodsId", goods.goodsId, "skuId", sku.skuId, "storeId", goods.storeId,
                    "orderGroupId", mine, "activityName", g.activityName));
            return m;
        });
        s.on("app/group/goodsDetailParty.json", q -> {
            settle(st);
            ShopState.Team t = team(st, q.l("orderGroupId"));
            ShopState.Group g = group(st, t.groupId);
            ShopState.Goods goods = st.goods(g.goodsId);
            ShopState.Sku sku = ShopState.sku(goods, g.skuId);
            List<Object> members = new ArrayList<>();
            for (int i = 0; i < t.orders.size(); i++) members.add(member(s, t, i, g.groupNum));
            int state = state(st, t);
            return obj("groupId", g.groupId, "orderGroupId", t.orderGroupId, "goodsId", goods.goodsId, "skuId", sku.skuId, "storeId", goods.storeId,
                    "activityName", g.activityName, "goodsTitle", goods.goodsTitle, "goodsDesc", goods.goodsDesc, "picUrl", pic(s, goods.images.get(0)),
                    "sku1Value", sku.sku1Value, "sku2Value", sku.sku2Value, "sku3Value", sku.sku3Value,
                    "groupStatus", state == 0 ? member(st, t, q.user.userId) ? 3 : 6 : state == 1 ? 4 : 5, "groupNum", g.groupNum,
                    "surplus", g.groupNum - t.orders.size(), "endTime", t.endDate, "groupPrice", yuan(g.groupPrice), "oldPrice", yuan(sku.price), "list", members);
        });
        s.on("app/group/isPay.json", q -> {
            ShopState.Order o = order(st, q.l("orderId"));
            if (o.userId != q.user.userId || o.orderType != 4) throw fail("订单不存在");
            if (!paid(o)) throw fail("订单未支付");
            return obj("orderId", o.orderId, "orderGroupId", settle(st, o).orderGroupId);
        });
        s.on("app/group/groupSuccess.json", q -> {
            settle(st);
            ShopState.Team t = team(st, q.l("orderGroupId"));
            ShopState.Order o = order(st, q.l("orderId"));
            if (o.userId != q.user.userId || !t.orders.contains(o.orderId)) throw fail("订单不存在");
            ShopState.Group g = group(st, t.groupId);
            List<Object> more = new ArrayList<>();
            for (ShopState.Group x : st.groups) if (x.siteId == g.siteId && x != g) more.add(card(s, x));
            return obj("orderId", o.orderId, "groupId", g.groupId, "orderGroupId", t.orderGroupId, "groupStatus", state(st, t) == 1 ? 2 : 1,
                    "groupType", t.orders.get(0) == o.orderId ? 1 : 2, "picUrl", pic(s, st.goods(g.goodsId).images.get(0)), "activityName", g.activityName,
                    "surplus", g.groupNum - t.orders.size(), "endDate", t.endDate, "list", more);
        });
        s.on("app/member/mine/top/RaldenorCoin.json", q -> {
            List<long[]> log = new ArrayList<>(); // time, change, coinType: spent on an order, returned, earned on receipt
            long opening = q.user.raldenorCoin;
            for (ShopState.Order o : st.orders) {
                if (o.userId != q.user.userId) continue;
                if (o.coins > 0) log.add(new long[]{o.createDate, -o.coins, 15});
                if (o.coins > 0 && (o.orderStatus == 52 || o.orderStatus == 53)) log.add(new long[]{Math.max(o.createDate, o.payDate) + 1, o.coins, 17});
                if (o.receiveDate > 0 && o.earned > 0) log.add(new long[]{o.receiveDate, o.earned, 18});
            }
            for (long[] e : log) opening -= e[1];
            if (opening != 0) log.add(new long[]{started, opening, 14}); // what the user had before any order
            log.sort((a, b) -> Long.compare(b[0], a[0]));
            List<Object> all = new ArrayList<>();
            for (long[] e : log) all.add(obj("changeRaldenorCoin", e[1], "coinType", (int) e[2], "createTime", time(e[0])));
            return obj("raldenorCoin", q.user.raldenorCoin, "count", all.size(), "currPage", q.i("page"), "list", page(all, q.i("page"), Math.max(1, q.i("rows"))));
        });
        s.on("app/anon/cut/cutDetail.json", q -> {
            ShopState.User u = viewer(st, q);
            if (u == null) throw new ShopServer.Fail("30001", "请先登录");
            return bargain(s, bargain(st, cut(st, q.l("activityId")), u.userId, true), u);
        });
        s.on("app/anon/cut/cutDetailOther.json", q -> {
            ShopState.Bargain b = bargain(st, cut(st, q.l("activityId")), q.l("targetUserId"), false);
            Map<String, Object> m = bargain(s, b, viewer(st, q));
            m.put("mobile", st.user(b.userId).mobile);
            m.put("targetUserId", b.userId);
            return m;
        });
        s.on("app/anon/cut/helpCut.json", q -> {
            ShopState.User u = viewer(st, q);
            if (u == null) throw new ShopServer.Fail("30001", "请先登录");
            ShopState.Cut c = cut(st, q.l("activityId"));
            ShopState.Bargain b = bargain(st, c, q.l("targetUserId"), false);
            for (ShopState.Help h : b.helpers) if (h.userId == u.userId) throw fail("您已经帮TA砍过了");
            long left = price(st, c) - b.cutedPrice - c.floorPrice;
            if (System.currentTimeMillis() > b.endTime) throw fail("活动已结束");
            if (left <= 0) throw fail("已砍至底价");
            ShopState.Help h = new ShopState.Help();
            h.userId = u.userId;
            h.cutPrice = (left + Math.max(1, c.cutNum - b.helpers.size()) - 1) / Math.max(1, c.cutNum - b.helpers.size());
            h.time = System.currentTimeMillis();
            b.helpers.add(h);
            b.cutedPrice += h.cutPrice;
            return obj("cutedPrice", yuan(h.cutPrice));
        });
        s.on("app/anon/cut/cutGoodsDetail.json", q -> {
            ShopState.Cut c = cut(st, q.l("activityId"));
            ShopState.Goods g = st.goods(c.goodsId);
            ShopState.Sku sku = ShopState.sku(g, c.skuId);
            List<String> urls = new ArrayList<>();
            for (String p : g.images) urls.add(pic(s, p));
            int helped = 0;
            for (ShopState.Bargain b : st.bargains) if (b.activityId == c.activityId) helped += b.helpers.size();
            return obj("images", String.join(",", urls), "floorPrice", c.floorPrice, "oldPrice", sku.price, "goodsTitle", g.goodsTitle,
                    "cutedNum", helped, "endTime", c.endTime, "goodsDesc", g.goodsDesc, "sku1", sku.sku1Value, "sku2", sku.sku2Value, "sku3", sku.sku3Value);
        });
        s.on("app/member/cut/share.json", q -> {
            ShopState.Cut c = cut(st, q.l("activityId"));
            bargain(st, c, q.user.userId, true);
            return obj("shareUrl", "sss://bargain?userId=" + q.user.userId + "&activityId=" + c.activityId + "&webSite=" + q.s("webSite") + "&siteId=" + q.l("siteId"));
        });
        s.on("app/anon/activity/activityRule.json", q -> {
            if (st.rules.containsKey(q.l("activityId"))) return obj("rule", st.rules.get(q.l("activityId")));
            ShopState.Cut c = cut(st, q.l("activityId"));
            return obj("rule", "1. 发起砍价后邀请好友帮砍，每位好友限砍一次；\n2. 约" + c.cutNum + "位好友即可砍至底价¥" + yuan(c.floorPrice)
                    + "；\n3. 每次砍价24小时内有效，可随时以当前价购买。");
        });
    }

    static boolean paid(ShopState.Order o) { return o.payDate != 0; }

    /** Places every paid group order that is in no group yet, in the order of payment. */
    static void settle(ShopState st) {
        List<ShopState.Order> due = new ArrayList<>();
        for (ShopState.Order o : st.orders) if (o.orderType == 4 && paid(o) && placed(st, o) == null) due.add(o);
        due.sort((a, b) -> Long.compare(a.payDate, b.payDate));
        for (ShopState.Order o : due) settle(st, o);
    }

    /** The group of a paid group order: the one it names while that one can take it, else a new one it leads. */
    static ShopState.Team settle(ShopState st, ShopState.Order o) {
        ShopState.Team t = placed(st, o);
        if (t != null) return t;
        for (ShopState.Team x : st.teams)
            if (x.orderGroupId == o.orderGroupId && x.groupId == o.groupId && state(st, x) == 0 && !member(st, x, o.userId)) t = x;
        if (t == null) {
            t = new ShopState.Team();
            t.orderGroupId = st.teams.size() + 1;
            t.groupId = o.groupId;
            t.endDate = System.currentTimeMillis() + DAY;
            st.teams.add(t);
        }
        t.orders.add(o.orderId);
        o.orderGroupId = t.orderGroupId;
        return t;
    }

    static ShopState.Team placed(ShopState st, ShopState.Order o) {
        for (ShopState.Team t : st.teams) if (t.orders.contains(o.orderId)) return t;
        return null;
    }

    /** 0 open, 1 full (succeeded), 2 ended unfilled (failed). */
    static int state(ShopState st, ShopState.Team t) {
        return t.orders.size() >= group(st, t.groupId).groupNum ? 1 : System.currentTimeMillis() > t.endDate ? 2 : 0;
    }

    static boolean member(ShopState st, ShopState.Team t, long userId) {
        for (long id : t.orders) if (order(st, id).userId == userId) return true;
        return false;
    }

    private static Map<String, Object> member(ShopServer s, ShopState.Team t, int i, int groupNum) {
        ShopState.Order o = order(s.state, t.orders.get(i));
        ShopState.User u = s.state.user(o.userId);
        return obj("orderGroupId", t.orderGroupId, "pic", u.portraitUrl, "mobile", u.mobile, "surplus", groupNum - t.orders.size(),
                "endDate", t.endDate, "createTime", time(o.payDate), "userType", i == 0 ? 1 : 0);
    }

    private static Map<String, Object> card(ShopServer s, ShopState.Group g) {
        ShopState.Goods goods = s.state.goods(g.goodsId);
        ShopState.Sku sku = ShopState.sku(goods, g.skuId);
        int sold = 0;
        for (ShopState.Team t : s.state.teams) if (t.groupId == g.groupId) sold += t.orders.size();
        return obj("groupId", g.groupId, "pictureUrl", pic(s, goods.images.get(0)), "goodsTitle", goods.goodsTitle, "groupNum", g.groupNum,
                "groupPrice", yuan(g.groupPrice), "oldPrice", yuan(sku.price), "buyNum", sold, "groupStatus", sku.stock <= 0 ? 0 : 1,
                "raldenorCoin", goods.raldenorCoin);
    }

    /** The user of a token when it matches the userId sent; null for a guest (userId 0). */
    private static ShopState.User viewer(ShopState st, ShopServer.Req q) {
        ShopState.User u = st.sessions.get(q.s("token"));
        if (q.l("userId") == 0) return null;
        if (u == null || u.userId != q.l("userId")) throw new ShopServer.Fail("30001", "登录已失效，请重新登录");
        return u;
    }

    /** The user's bargain on the activity, started now when asked to and not there yet. */
    private static ShopState.Bargain bargain(ShopState st, ShopState.Cut c, long userId, boolean start) {
        for (ShopState.Bargain b : st.bargains) if (b.activityId == c.activityId && b.userId == userId) return b;
        if (!start || st.user(userId) == null) throw fail("砍价不存在");
        ShopState.Bargain b = new ShopState.Bargain();
        b.activityId = c.activityId;
        b.userId = userId;
        b.startTime = System.currentTimeMillis();
        b.endTime = Math.min(c.endTime, b.startTime + DAY);
        st.bargains.add(b);
        return b;
    }

    private static Map<String, Object> bargain(ShopServer s, ShopState.Bargain b, ShopState.User viewer) {
        ShopState st = s.state;
        ShopState.Cut c = cut(st, b.activityId);
        ShopState.Goods g = st.goods(c.goodsId);
        ShopState.Sku sku = ShopState.sku(g, c.skuId);
        List<Object> helpers = new ArrayList<>();
        boolean helped = false;
        for (ShopState.Help h : b.helpers) {
            helpers.add(obj("mobile", st.user(h.userId).mobile, "date", time(h.time), "cutPrice", yuan(h.cutPrice)));
            helped |= viewer != null && h.userId == viewer.userId;
        }
        boolean own = viewer != null && viewer.userId == b.userId;
        return obj("activityId", c.activityId, "activityTitle", c.mainTitle, "goodsId", g.goodsId, "skuId", sku.skuId, "storeId", g.storeId,
                "storeName", st.store(g.storeId).storeName, "picture", pic(s, g.images.get(0)), "goodsTitle", g.goodsTitle,
                "sku1Value", sku.sku1Value, "sku2Value", sku.sku2Value, "sku3Value", sku.sku3Value, "oldPrice", sku.price,
                "cutedPrice", b.cutedPrice, "targetPrice", c.floorPrice, "cutNum", c.cutNum, "startTime", b.startTime, "endTime", b.endTime,
                "cutStatus", sku.price - b.cutedPrice <= c.floorPrice ? 2 : 1, "isCuted", (own ? b.cutedPrice > 0 : helped) ? 1 : 0, "helpers", helpers);
    }

    private static long price(ShopState st, ShopState.Cut c) { return ShopState.sku(st.goods(c.goodsId), c.skuId).price; }

    private static String time(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms)); }

    private static ShopState.Cut cut(ShopState st, long id) {
        for (ShopState.Cut c : st.cuts) if (c.activityId == id) return c;
        throw fail("活动不存在");
    }

    private static ShopState.Group group(ShopState st, long id) {
        for (ShopState.Group g : st.groups) if (g.groupId == id) return g;
        throw fail("拼团活动不存在");
    }

    private static ShopState.Team team(ShopState st, long id) {
        for (ShopState.Team t : st.teams) if (t.orderGroupId == id) return t;
        throw fail("该团不存在");
    }

    private static ShopState.Order order(ShopState st, long id) {
        for (ShopState.Order o : st.orders) if (o.orderId == id) return o;
        throw fail("订单不存在");
    }
}
