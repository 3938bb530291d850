// Stand-in for the shop server's "mine" calls: the user's orders (list, detail, cancel, receive,
// refund, tracking), address book, messages, promoter awards, a shop's orders, statistics and
// details, and the user's bargains. Pages hold 10 rows; string prices are yuan, longs cents.
package shopserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import static shopserver.HomeApi.pic;
import static shopserver.HomeApi.yuan;
import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.obj;

class MineApi {
    static void register(ShopServer s) {
        ShopState st = s.state;
        s.on("app/member/order/orderList/new.json", q -> {
            int status = q.i("orderStatus");
            List<ShopState.Order> mine = new ArrayList<>();
            for (ShopState.Order o : st.orders)
                if (o.userId == q.user.userId && (status == -1 || o.orderStatus == status)) mine.add(0, o);
            List<Object> rows = new ArrayList<>();
            for (ShopState.Order o : page(mine, q.l("page"))) {
                ShopState.Item first = o.items.get(0);
                ShopState.Sku k = ShopState.sku(st.goods(first.goodsId), first.skuId);
                List<Object> pics = new ArrayList<>();
                int total = 0;
                long sum = 0;
                for (ShopState.Item i : o.items) {
                    pics.add(obj("goodsPicture", pic(s, st.goods(i.goodsId).images.get(0))));
                    total += i.buyNum;
                    sum += i.price * i.buyNum;
                }
                rows.add(obj("orderId", o.orderId, "orderItemId", o.orderId * 100 + 1, "storeName", st.store(o.storeId).storeName,
                        "orderStatus", o.orderStatus, "postType", o.courierName.isEmpty() ? o.postType : 4, "goodsTitle", st.goods(first.goodsId).goodsTitle,
                        "goodsSku1", k.sku1Value, "goodsSku2", k.sku2Value, "goodsSku3", k.sku3Value, "goodsPrice", first.price, "buyNum", first.buyNum,
                        "totalNum", total, "totalPrice", yuan(sum + o.postFee), "receivableAmount", yuan(o.amount), "goodsList", pics));
            }
            return obj("count", mine.size(), "list", rows);
        });
        s.on("app/member/order/orderDetail.json", q -> {
            ShopState.Order o = order(st, q);
            List<Object> items = new ArrayList<>(), cards = new ArrayList<>();
            for (int n = 0; n < o.items.size(); n++) {
                ShopState.Item i = o.items.get(n);
                ShopState.Goods g = st.goods(i.goodsId);
                ShopState.Sku k = ShopState.sku(g, i.skuId);
                items.add(obj("orderItemId", o.orderId * 100 + n + 1, "goodsTitle", g.goodsTitle, "goodsPicture", pic(s, g.images.get(0)),
                        "goodsSku1", k.sku1Value, "goodsSku2", k.sku2Value, "goodsSku3", k.sku3Value, "goodsPrice", i.price, "buyNum", i.buyNum,
                        "postFee", n == 0 ? o.postFee : 0));
            }
            for (ShopState.Card c : q.user.cards)
                cards.add(obj("cardId", c.cardId, "cardName", c.cardName, "pictureUrl", pic(s, c.picture), "payCardType", c.payCardType));
            ShopState.Store store = st.store(o.storeId);
            return obj("orderId", o.orderId, "orderNo", o.orderNo, "orderStatus", o.orderStatus, "createDate", time(o.createDate, true),
                    "payDate", time(o.payDate, true), "storeName", store.storeName, "storeMobile", store.storeMobile, "postType", o.postType,
                    "postIsShy", o.courierName.isEmpty() ? 0 : 1, "shyStatus", o.receiveDate > 0 ? 5 : o.pickDate > 0 ? 4 : 0,
                    "receiverName", o.receiverName, "receiverMobile", o.receiverMobile, "province", o.province, "city", o.city, "area", o.area,
                    "addressDetail", o.addressDetail, "raldenorCoin", o.coins, "totalRaldenorCoin", o.earned, "items", items, "cards", cards);
        });
        s.on("app/member/order/discardOrder.json", q -> {
            ShopState.Order o = move(st, q, 0, 52, "该订单不能取消");
            q.user.raldenorCoin += o.coins;
            return obj();
        });
        s.on("app/member/order/receive.json", q -> {
            ShopState.Order o = move(st, q, 20, 40, "该订单不能确认收货");
            o.receiveDate = System.currentTimeMillis();
            q.user.raldenorCoin += o.earned;
            return obj("raldenorCoin", String.valueOf(o.earned));
        });
        s.on("app/member/order/refund.json", q -> {
            ShopState.Order o = order(st, q);
            if (q.l("orderItemId") / 100 != o.orderId) throw fail("订单商品不存在");
            move(st, q, 10, 53, "该订单不能申请退款");
            q.user.raldenorCoin += o.coins;
            return obj();
        });
        s.on("app/member/order/postInfo.json", q -> {
            ShopState.Order o = order(st, q);
            return obj("address", o.province + o.city + o.area + o.addressDetail, "userName", o.receiverName, "sendTime", time(o.sendDate, false),
                    "pickTime", time(o.pickDate, false), "receiveTime", time(o.receiveDate, false), "courierName", o.courierName,
                    "courierMobile", o.courierMobile, "postIsShy", o.courierName.isEmpty() ? 0 : 1);
        });
        s.on("app/member/mine/address/myAddress.json", q -> q.user.addresses);
        s.on("app/member/mine/address/newAddress.json", q -> {
            ShopState.Address a = new ShopState.Address();
            for (ShopState.User u : st.users) for (ShopState.Address b : u.addresses) a.addressId = Math.max(a.addressId, b.addressId);
            a.addressId++;
            fill(q, a);
            q.user.addresses.add(a);
            setDefault(q.user, a);
            return obj("addressId", a.addressId, "receiverName", a.receiverName, "mobile", a.mobile, "province", a.province, "city", a.city,
                    "area", a.area, "detail", a.detail, "receiverAddr", a.receiverAddr, "receiverLng", a.receiverLng, "receiverLat", a.receiverLat,
                    "defaultIs", a.defaultIs, "sendIs", 1);
        });
        s.on("app/member/mine/address/editAddress.json", q -> {
            ShopState.Address a = address(q);
            fill(q, a);
            setDefault(q.user, a);
            return obj();
        });
        s.on("app/member/mine/address/deleteAddress.json", q -> {
            ShopState.Address a = address(q);
            q.user.addresses.remove(a);
            if (a.defaultIs == 1 && !q.user.addresses.isEmpty()) q.user.addresses.get(0).defaultIs = 1;
            return obj();
        });
        s.on("app/member/message/messageList.json", q -> {
            List<ShopState.Msg> msgs = new ArrayList<>();
            for (ShopState.Msg m : q.user.msgs) msgs.add(0, m);
            return obj("count", msgs.size(), "list", page(msgs, q.l("page")));
        });
        s.on("app/member/message/hit.json", q -> {
            for (ShopState.Msg m : q.user.msgs) if (m.massageId == q.l("messageId")) { m.status = 2; return obj(); }
            throw fail("消息不存在");
        });
        s.on("app/member/message/hitAll.json", q -> {
            for (ShopState.Msg m : q.user.msgs) m.status = 2;
            return obj();
        });
        s.on("app/promoter/award.json", q -> {
            ShopState.User u = st.sessions.get(q.s("token"));
            if (u == null) throw new ShopServer.Fail("30001", "登录已失效，请重新登录");
            if (u.promoterType == 0 || u.promoterId != q.l("promoterId")) throw fail("推广员信息有误");
            List<Object> rows = new ArrayList<>();
            long sum = 0;
            for (ShopState.Award a : st.awards) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.MONTH, -a.monthsAgo);
                c.set(Calendar.DAY_OF_MONTH, a.day);
                if (a.promoterId != u.promoterId || !new SimpleDateFormat("yyyy-MM").format(c.getTime()).equals(q.s("qryTime"))) continue;
                sum += a.totalAmount;
                rows.add(obj("userName", a.userName, "createTime", time(c.getTimeInMillis(), false), "totalAmount", yuan(a.totalAmount)));
            }
            return obj("grandTotalAmount", yuan(sum), "count", rows.size(), "list", page(rows, q.l("page")));
        });
        s.on("app/member/mine/order/today.json", q -> {
            ShopState.Site site = site(st, q);
            String today = time(System.currentTimeMillis(), false).substring(0, 10);
            int ds = q.i("dispatchStatus");
            List<Object> rows = new ArrayList<>();
            for (ShopState.Order o : st.orders) {
                if (o.siteId != site.siteId || !time(o.createDate, false).startsWith(today)) continue;
                if (ds == 1 ? o.orderStatus != 10 : o.orderStatus < 20 || o.orderStatus > 40) continue;
                for (ShopState.Item i : o.items) {
                    ShopState.Goods g = st.goods(i.goodsId);
                    ShopState.Sku k = ShopState.sku(g, i.skuId);
                    rows.add(obj("storeName", st.store(o.storeId).storeName, "convertTime", time(o.createDate, false), "pictureUrl", pic(s, g.images.get(0)),
                            "goodsName", g.goodsTitle, "sku1Value", k.sku1Value, "sku2Value", k.sku2Value, "sku3Value", k.sku3Value,
                            "dispatchNo", o.orderNo, "courierName", o.courierName, "courierMobile", o.courierMobile, "buyNum", i.buyNum, "dispatchStatus", ds));
                }
            }
            return obj("count", rows.size(), "list", page(rows, q.l("page")));
        });
        s.on("app/member/mine/order/statistics.json", q -> {
            ShopState.Site site = site(st, q);
            Predicate<Long> in = period(q);
            List<Object[]> found = new ArrayList<>();
            for (ShopState.Order o : st.orders) {
                if (o.siteId != site.siteId || o.orderStatus == 52 || !in.test(o.createDate)) continue;
                for (ShopState.Item i : o.items)
                    if (st.goods(i.goodsId).goodsTitle.contains(q.s("qryName"))) found.add(new Object[]{o, i});
            }
            if ("1".equals(q.s("qryMark"))) found.sort((a, b) -> Long.compare(((ShopState.Item) a[1]).goodsId, ((ShopState.Item) b[1]).goodsId));
            else found.sort((a, b) -> Long.compare(((ShopState.Order) b[0]).createDate, ((ShopState.Order) a[0]).createDate));
            List<Object> rows = new ArrayList<>();
            for (Object[] f : page(found, q.l("page"))) {
                ShopState.Order o = (ShopState.Order) f[0];
                ShopState.Item i = (ShopState.Item) f[1];
                ShopState.Goods g = st.goods(i.goodsId);
                ShopState.Sku k = ShopState.sku(g, i.skuId);
                rows.add(obj("dispatchNo", o.orderNo, "createDate", time(o.createDate, false), "isPay", o.payDate > 0 ? 1 : 0, "goodsName", g.goodsTitle,
                        "sku1Value", k.sku1Value, "sku2Value", k.sku2Value, "sku3Value", k.sku3Value, "storeName", st.store(o.storeId).storeName, "buyNum", i.buyNum));
            }
            return obj("count", found.size(), "list", rows);
        });
        s.on("app/member/mine/shop/info.json", q -> shop(st, q));
        s.on("app/member/mine/shop/update.json", q -> {
            ShopState.Shop p = shop(st, q);
            for (String k : new String[]{"shopName", "realName", "province", "city", "area", "detailAddr", "shopAddr"})
                if (q.s(k).isEmpty()) throw fail("请填写完整的店铺信息");
            p.shopName = q.s("shopName");
            p.realName = q.s("realName");
            p.province = q.s("province");
            p.city = q.s("city");
            p.area = q.s("area");
            p.detailAddr = q.s("detailAddr");
            p.shopAddr = q.s("shopAddr");
            p.shopLng = q.s("shopLng");
            p.shopLat = q.s("shopLat");
            return obj();
        });
        s.on("app/member/cut/myCut.json", q -> {
            List<Object> rows = new ArrayList<>();
            for (ShopState.Bargain b : st.bargains) {
                if (b.userId != q.user.userId) continue;
                ShopState.Cut c = null;
                for (ShopState.Cut t : st.cuts) if (t.activityId == b.activityId) c = t;
                ShopState.Goods g = st.goods(c.goodsId);
                rows.add(0, obj("activityId", c.activityId, "picture", pic(s, g.images.get(0)), "goodsTitle", g.goodsTitle,
                        "oldPrice", yuan(ShopState.sku(g, c.skuId).price), "floorPrice", c.floorPrice, "cutedPrice", b.cutedPrice, "endTime", b.endTime));
            }
            return obj("count", rows.size(), "cuts", page(rows, q.l("page")));
        });
    }

    static <T> List<T> page(List<T> all, long page) {
        if (page < 1) return new ArrayList<>();
        int from = (int) (page - 1) * 10;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + 10, all.size())));
    }

    /** "yyyy-MM-dd HH:mm" (with ":ss" if asked), "" for a time not reached. */
    static String time(long t, boolean seconds) {
        return t == 0 ? "" : new SimpleDateFormat(seconds ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm").format(new Date(t));
    }

    private static ShopState.Order order(ShopState st, ShopServer.Req q) {
        for (ShopState.Order o : st.orders) if (o.orderId == q.l("orderId") && o.userId == q.user.userId) return o;
        throw fail("订单不存在");
    }

    private static ShopState.Order move(ShopState st, ShopServer.Req q, int from, int to, String refused) {
        ShopState.Order o = order(st, q);
        if (o.orderStatus != from) throw fail(refused);
        o.orderStatus = to;
        return o;
    }

    private static ShopState.Address address(ShopServer.Req q) {
        for (ShopState.Address a : q.user.addresses) if (a.addressId == q.l("addressId")) return a;
        throw fail("地址不存在");
    }

    private static void fill(ShopServer.Req q, ShopState.Address a) {
        for (String k : new String[]{"receiverName", "mobile", "province", "city", "area", "detail"})
            if (q.s(k).isEmpty()) throw fail("请填写完整的地址");
        if (!q.s("mobile").matches("1\\d{10}")) throw fail("请输入规范的手机号");
        a.receiverName = q.s("receiverName");
        a.mobile = q.s("mobile");
        a.province = q.s("province");
        a.city = q.s("city");
        a.area = q.s("area");
        a.detail = q.s("detail");
        a.defaultIs = q.i("defaultIs");
        if (q.f.containsKey("receiverAddr")) {
            a.receiverAddr = q.s("receiverAddr");
            a.receiverLng = q.s("receiverLng");
            a.receiverLat = q.s("receiverLat");
        }
    }

    /** One default per user: the one just marked, else the first. */
    private static void setDefault(ShopState.User u, ShopState.Address a) {
        boolean any = false;
        for (ShopState.Address b : u.addresses) {
            if (a.defaultIs == 1 && b != a) b.defaultIs = 0;
            any |= b.defaultIs == 1;
        }
        if (!any) u.addresses.get(0).defaultIs = 1;
    }

    private static ShopState.Shop shop(ShopState st, ShopServer.Req q) {
        if (q.user.shopType != 1 || q.user.shopId != q.l("shopId")) throw fail("无店铺权限");
        for (ShopState.Shop p : st.shops) if (p.shopId == q.l("shopId")) return p;
        throw fail("店铺不存在");
    }

    /** The site a shop serves: the one in its province, city and area. */
    private static ShopState.Site site(ShopState st, ShopServer.Req q) {
        ShopState.Shop p = shop(st, q);
        for (ShopState.Site t : st.sites) if (t.province.equals(p.province) && t.city.equals(p.city) && t.area.equals(p.area)) return t;
        throw fail("店铺不存在");
    }

    /** timeMark 1 (or 0 without dates) this month, 2 last month, 3 this year, 4 the last twelve months, 0 startTime..endTime. */
    private static Predicate<Long> period(ShopServer.Req q) {
        int mark = q.i("timeMark");
        if (mark == 0 && !q.s("startTime").isEmpty()) {
            String from = q.s("startTime"), to = q.s("endTime");
            return t -> { String d = time(t, false).substring(0, 10); return d.compareTo(from) >= 0 && d.compareTo(to) <= 0; };
        }
        Calendar start = Calendar.getInstance(), end = Calendar.getInstance();
        if (mark == 4) {
            start.add(Calendar.YEAR, -1);
        } else if (mark == 3) {
            start.set(Calendar.DAY_OF_YEAR, 1);
            end.add(Calendar.YEAR, 1);
            end.set(Calendar.DAY_OF_YEAR, 1);
        } else {
            start.set(Calendar.DAY_OF_MONTH, 1);
            if (mark == 2) start.add(Calendar.MONTH, -1);
            end.setTime(start.getTime());
            end.add(Calendar.MONTH, 1);
        }
        for (Calendar c : new Calendar[]{start, end}) if (mark != 4) { c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0); }
        long a = start.getTimeInMillis(), b = mark == 4 ? Long.MAX_VALUE : end.getTimeInMillis();
        return t -> t >= a && t < b;
    }
}
