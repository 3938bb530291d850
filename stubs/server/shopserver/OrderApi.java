// Stand-in for the shop server's buying calls: goods share links, the cart per user and site, checkout,
// pickup points and shipping addresses for an order, orders and their payment (Alipay and WeChat
// order strings, coins, bank cards with an SMS code). Money in cents; String prices are yuan.
package shopserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static shopserver.HomeApi.pic;
import static shopserver.HomeApi.yuan;
import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.obj;

class OrderApi {
    private static final Random RND = new Random();

    static void register(ShopServer s) {
        ShopState st = s.state;
        s.on("app/member/share/goods.json", q -> obj("shareUrl", "sss://goods?goodsId=" + goods(st, q.l("goodsId")).goodsId
                + "&webSite=" + q.s("webSite") + "&siteId=" + q.l("siteId")));
        s.on("app/member/cart/add.json", q -> {
            ShopState.Sku k = sku(st, q.l("skuId"));
            ShopState.CartItem line = null;
            for (ShopState.CartItem c : q.user.cart) if (c.siteId == q.l("siteId") && c.skuId == k.skuId) line = c;
            int num = (line == null ? 0 : line.goodsNum) + q.i("goodsNum");
            if (q.i("goodsNum") < 1 || num > k.stock) throw fail("库存不足");
            if (line == null) {
                line = new ShopState.CartItem();
                line.itemId = ++st.nextId;
                line.siteId = q.l("siteId");
                line.skuId = k.skuId;
                q.user.cart.add(line);
            }
            line.goodsNum = num;
            return obj();
        });
        s.on("app/member/cart/list.json", q -> {
            Map<Long, List<Object>> stores = new LinkedHashMap<>();
            List<Object> invalid = new ArrayList<>();
            for (ShopState.CartItem c : q.user.cart) if (c.siteId == q.l("siteId")) {
                ShopState.Goods g = goodsOf(st, c.skuId);
                Map<String, Object> row = line(s, g, ShopState.sku(g, c.skuId), c);
                if (valid(g, c)) stores.computeIfAbsent(g.storeId, x -> new ArrayList<>()).add(row);
                else invalid.add(row);
            }
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Long, List<Object>> e : stores.entrySet())
                list.add(obj("storeName", st.store(e.getKey()).storeName, "skuList", e.getValue()));
            return obj("storeList", list, "inefficacyList", invalid);
        });
        s.on("app/member/cart/update/num.json", q -> {
            ShopState.CartItem c = item(q, q.l("itemId"));
            if (q.i("num") < 1 || q.i("num") > ShopState.sku(goodsOf(st, c.skuId), c.skuId).stock) throw fail("库存不足");
            c.goodsNum = q.i("num");
            return obj();
        });
        s.on("app/member/cart/delete.json", q -> {
            for (String id : q.s("itemIds").split("\\|")) q.user.cart.remove(item(q, Long.parseLong(id)));
            return obj();
        });
        s.on("app/member/cart/delete/inefficacy.json", q -> {
            q.user.cart.removeIf(c -> c.siteId == q.l("siteId") && !valid(goodsOf(st, c.skuId), c));
            return obj();
        });
        s.on("app/member/cart/clickBuy/before.json", q -> {
            checkout(st, q);
            return obj();
        });
        s.on("app/member/cart/clickBuy.json", q -> {
            Map<Long, List<ShopState.CartItem>> stores = checkout(st, q);
            ShopState.Address a = defaultAddress(q.user);
            List<Object> list = new ArrayList<>();
            long total = 0;
            for (Map.Entry<Long, List<ShopState.CartItem>> e : stores.entrySet()) {
                long goods = 0, earned = 0;
                int num = 0;
                List<Object> rows = new ArrayList<>();
                for (ShopState.CartItem c : e.getValue()) {
                    ShopState.Goods g = goodsOf(st, c.skuId);
                    goods += ShopState.sku(g, c.skuId).price * c.goodsNum;
                    earned += g.raldenorCoin * c.goodsNum;
                    num += c.goodsNum;
                    rows.add(line(s, g, ShopState.sku(g, c.skuId), c));
                }
                long fee = fee(st.store(e.getKey()), num);
                total += goods + fee;
                list.add(obj("storeName", st.store(e.getKey()).storeName, "postFee", yuan(fee), "storeTotalAmount", yuan(goods + fee),
                        "storeRaldenorCoin", earned, "skuList", rows));
            }
            return obj("addressId", a == null ? 0L : a.addressId, "receiverName", a == null ? "" : a.receiverName, "mobile", a == null ? "" : a.mobile,
                    "prov", a == null ? "" : a.province, "city", a == null ? "" : a.city, "area", a == null ? "" : a.area, "detail", a == null ? "" : a.detail,
                    "totalAmount", yuan(total), "totalRaldenorCoin", q.user.raldenorCoin, "storeList", list);
        });
        s.on("app/member/cart/createOrder.json", q -> {
            Map<Long, List<ShopState.CartItem>> stores = checkout(st, q);
            ShopState.Address a = address(q.user, q.l("addressId"));
            long coins = q.l("raldenorCoin"), parent = ++st.nextId, total = 0;
            List<ShopState.Order> made = new ArrayList<>();
            for (Map.Entry<Long, List<ShopState.CartItem>> e : stores.entrySet()) {
                ShopState.Order o = order(st, q, e.getKey(), 1, 1);
                o.parentId = parent;
                ship(o, a);
                int num = 0;
                for (ShopState.CartItem c : e.getValue()) {
                    ShopState.Goods g = goodsOf(st, c.skuId);
                    o.items.add(item(g, ShopState.sku(g, c.skuId).skuId, ShopState.sku(g, c.skuId).price, c.goodsNum));
                    o.earned += g.raldenorCoin * c.goodsNum;
                    num += c.goodsNum;
                }
                o.postFee = fee(st.store(e.getKey()), num);
                total += sum(o);
                made.add(o);
            }
            if (coins < 0 || coins > q.user.raldenorCoin || coins > total) throw fail("积分不足");
            for (ShopState.Order o : made) {
                o.coins = Math.min(coins, sum(o));
                coins -= o.coins;
                o.amount = sum(o) - o.coins;
                st.orders.add(o);
            }
            q.user.raldenorCoin -= q.l("raldenorCoin");
            q.user.cart.removeAll(lines(q));
            return obj("subOrderId", String.valueOf(parent), "totalAmount", yuan(total), "receivableAmount", yuan(total - q.l("raldenorCoin")),
                    "raldenorCoin", q.l("raldenorCoin"), "totalRaldenorCoin", q.user.raldenorCoin);
        });
        s.on("app/member/order/getAddress.json", q -> { // one goods (storeId sent): where it is sold; the cart and groups: the site's city
            List<String> cities = new ArrayList<>();
            if (!q.f.containsKey("storeId") || q.i("orderType") == 4) cities.add(st.site(0, q.s("webSite")).city);
            else for (long id : goods(st, orderGoods(st, q)).sites) cities.add(st.site(id, "").city);
            List<Object> list = new ArrayList<>();
            for (ShopState.Address a : q.user.addresses)
                list.add(obj("addressId", a.addressId, "receiverName", a.receiverName, "mobile", a.mobile, "province", a.province, "city", a.city,
                        "area", a.area, "detail", a.detail, "receiverAddr", a.receiverAddr, "receiverLng", a.receiverLng, "receiverLat", a.receiverLat,
                        "defaultIs", a.defaultIs, "sendIs", cities.contains(a.city) ? 1 : 0));
            return list;
        });
        s.on("app/member/goods/clickBuy.json", q -> {
            ShopState.Goods g = goods(st, q.l("goodsId"));
            ShopState.Address a = defaultAddress(q.user);
            List<Object> fees = new ArrayList<>(), cards = new ArrayList<>();
            for (ShopState.Fee f : st.store(g.storeId).fees) fees.add(obj("minNum", f.minNum, "fee", f.fee));
            for (ShopState.Card c : q.user.cards)
                cards.add(obj("cardId", c.cardId, "cardName", c.cardName, "pictureUrl", pic(s, c.picture), "payCardType", c.payCardType));
            return obj("addressId", a == null ? 0L : a.addressId, "receiverName", a == null ? "" : a.receiverName, "mobile", a == null ? "" : a.mobile,
                    "prov", a == null ? "" : a.province, "city", a == null ? "" : a.city, "area", a == null ? "" : a.area, "detail", a == null ? "" : a.detail,
                    "raldenorCoin", g.raldenorCoin, "totalRaldenorCoin", q.user.raldenorCoin, "pickedIs", picks(st, g).size(), "feeList", fees, "cards", cards);
        });
        s.on("app/member/goods/pickedList.json", q -> {
            List<Object> list = new ArrayList<>();
            for (ShopState.Pick p : q.l("goodsId") == 0 ? st.picks : picks(st, goods(st, q.l("goodsId")))) list.add(pick(p));
            return list;
        });
        s.on("app/member/goods/changeAddress.json", q -> {
            ShopState.Goods g = goods(st, q.l("goodsId"));
            if (q.i("postType") == 2) {
                if (picks(st, g).isEmpty()) throw fail("该商品不支持自提");
                return pick(picks(st, g).get(0));
            }
            ShopState.Address a = defaultAddress(q.user);
            return a == null ? obj("addressId", 0L) : obj("addressId", a.addressId, "receiverName", a.receiverName, "mobile", a.mobile,
                    "workTime", "", "prov", a.province, "city", a.city, "area", a.area, "detail", a.detail);
        });
        s.on("app/member/order/createOrder.json", q -> {
            ShopState.Goods g = goods(st, q.l("goodsId"));
            ShopState.Sku k = ShopState.sku(g, q.l("skuId"));
            int type = q.i("orderType"), num = type == 4 ? 1 : q.i("buyNum");
            if (k.skuId != q.l("skuId") && type == 1 || num < 1 || num > k.stock) throw fail("库存不足");
            ShopState.Order o = order(st, q, g.storeId, type, q.i("postType"));
            o.activityId = q.l("activityId");
            o.seckillId = q.l("seckillId");
            o.groupId = q.l("groupId");
            o.orderGroupId = q.l("orderGroupId");
            o.items.add(item(g, k.skuId, price(st, o, k), num));
            o.earned = g.raldenorCoin * num;
            if (o.postType == 2) {
                for (ShopState.Pick p : picks(st, g)) if (p.addressId == q.l("addressId")) {
                    o.addressId = p.addressId;
                    o.receiverName = p.receiverName;
                    o.receiverMobile = p.mobile;
                    o.province = p.prov;
                    o.city = p.city;
                    o.area = p.area;
                    o.addressDetail = p.detail;
                }
                if (o.addressId == 0) throw fail("请选择自提点");
            } else {
                ship(o, address(q.user, q.l("addressId")));
                o.postFee = fee(st.store(g.storeId), num);
            }
            o.coins = q.l("RaldenorCoin");
            if (o.coins < 0 || o.coins > q.user.raldenorCoin || o.coins > sum(o)) throw fail("积分不足");
            o.amount = sum(o) - o.coins;
            q.user.raldenorCoin -= o.coins;
            st.orders.add(o);
            return obj("orderId", o.orderId);
        });
        s.on("app/capital/alipay/dealAppTradeInfo.json", q -> {
            List<ShopState.Order> os = payable(st, q);
            // The order string here carries a fixed app_id. It lacks the charset, sign_type,
            // timestamp and version parameters, and the subject field in biz_content, that
            // Alipay's alipay.trade.app.pay requires. Its sign is an MD5 of the request's own sign
            // value. Alipay instead checks an RSA or RSA2 signature made over the sorted
            // parameters with the merchant's private key.
            return "app_id=2021000000000000&method=alipay.trade.app.pay&notify_url=" + s.url() + "app/capital/alipay/notify.json"
                    + "&biz_content={\"out_trade_no\":\"" + q.l("orderId") + "\",\"total_amount\":\"" + yuan(amount(os)) + "\"}&sign=" + ShopState.md5(q.s("sign"));
        });
        s.on("app/capital/alipay/notify.json", q -> {
            // Alipay signs its asynchronous notifications. This stub marks the matching orders
            // paid from trade_status alone, without checking that signature or the amount.
            if ("TRADE_SUCCESS".equals(q.s("trade_status"))) for (ShopState.Order o : orders(st, q.l("out_trade_no"))) paid(o, 3);
            return "success";
        });
        s.on("finance/wx/pay/unifiedorder.json", q -> {
            List<ShopState.Order> os = payable(st, q);
            // The prepayid is built locally from the order id and a random nonce. WeChat Pay
            // returns a real prepay_id from its unified order call.
            String nonce = Long.toHexString(RND.nextLong()), time = String.valueOf(System.currentTimeMillis() / 1000), prepay = "wx" + q.l("orderId") + nonce;
            // WeChat Pay's app payment expects sign computed over the sorted appid, partnerid,
            // prepayid, package, noncestr and timestamp with the merchant's API key. Here sign is
            // an uppercase MD5 of prepayid, nonce, timestamp and the amount in cents.
            return obj("appid", "YOUR_WEIXIN_APP_ID", "partnerid", "1900000109", "prepayid", prepay, "package", "Sign=WXPay", "noncestr", nonce,
                    "timestamp", time, "sign", ShopState.md5(prepay + nonce + time + amount(os)).toUpperCase());
        });
        s.on("app/member/order/RaldenorCoin/pay.json", q -> {
            List<ShopState.Order> os = mine(st, q);
            long coins = 0;
            for (ShopState.Order o : os) coins += o.coins;
            if (amount(os) > 0 || coins != q.l("tianxicoinNum")) throw fail("积分不足以支付该订单");
            for (ShopState.Order o : os) paid(o, 6);
            return obj();
        });
        s.on("app/member/order/getBankCard.json", q -> {
            List<Object> list = new ArrayList<>();
            for (ShopState.Card c : q.user.cards)
                list.add(obj("cardId", c.cardId, "cardName", c.cardName, "pictureUrl", pic(s, c.picture), "payCardType", c.payCardType));
            return list;
        });
        s.on("app/member/mine/bankcard/myCard.json", q -> {
            List<Object> list = new ArrayList<>();
            for (ShopState.Card c : q.user.cards) list.add(obj("accNo", c.accNo, "cardType", c.cardType, "cardImg", pic(s, c.picture)));
            return list;
        });
        s.on("app/member/order/sendSMS.json", q -> {
            List<ShopState.Order> os = mine(st, q.l("orderIdSss"), q);
            ShopState.Card card = card(q);
            String code = String.format("%06d", RND.nextInt(1000000)), smsId = Long.toHexString(RND.nextLong());
            st.sms.put(smsId, code);
            st.lastSms.put(q.user.mobile, code);
            System.out.println("pay SMS to " + q.user.mobile + ": " + code);
            return obj("cardId", String.valueOf(card.cardId), "smsId", smsId, "orderIdBank", "B" + q.l("orderIdSss"), "orderIdSss", String.valueOf(q.l("orderIdSss")),
                    "paydate", String.valueOf(System.currentTimeMillis()), "amount", yuan(amount(os)), "openId", "o" + q.user.userId,
                    "validtime", "60", "payType", "0401", "payCardType", card.payCardType, "currency", "156", "issInsCode", "B" + card.cardId, "subacctNo", card.accNo);
        });
        s.on("app/member/order/payCommit.json", q -> {
            List<ShopState.Order> os = mine(st, q.l("orderIdSss"), q);
            card(q);
            if (!q.s("verifyCode").equals(st.sms.get(q.s("smsId")))) throw fail("验证码错误");
            if (!st.bankCardPaid) throw fail("银行卡支付未成功");
            st.sms.remove(q.s("smsId"));
            for (ShopState.Order o : os) paid(o, 5);
            return obj();
        });
    }

    /** The goods an order of orderType 1-4 is for: seckill and bargain name it by their activity. */
    private static long orderGoods(ShopState st, ShopServer.Req q) {
        int type = q.i("orderType");
        if (type == 2 && st.seckill(q.l("activityId")) != null)
            for (ShopState.SskGoods x : st.seckill(q.l("activityId")).goods) if (x.sskId == q.l("seckillId")) return x.goodsId;
        if (type == 3) for (ShopState.Cut c : st.cuts) if (c.activityId == q.l("activityId")) return c.goodsId;
        if (type < 1 || type > 4) throw fail("订单类型错误");
        return q.l("goodsId");
    }

    static List<ShopState.Order> orders(ShopState st, long id) {
        List<ShopState.Order> list = new ArrayList<>();
        for (ShopState.Order o : st.orders) if (o.orderId == id || o.parentId == id) list.add(o);
        return list;
    }

    private static List<ShopState.Order> mine(ShopState st, ShopServer.Req q) { return mine(st, q.l("orderId"), q); }

    private static List<ShopState.Order> mine(ShopState st, long id, ShopServer.Req q) {
        List<ShopState.Order> os = orders(st, id);
        if (os.isEmpty() || os.get(0).userId != q.user.userId) throw fail("订单不存在");
        for (ShopState.Order o : os) if (o.orderStatus != 0) throw fail("订单已支付");
        return os;
    }

    /** The pay hosts get no session: the sign MD5(orderId + userId) names the payer. */
    private static List<ShopState.Order> payable(ShopState st, ShopServer.Req q) {
        List<ShopState.Order> os = orders(st, q.l("orderId"));
        if (os.isEmpty() || !ShopState.md5(q.l("orderId") + "" + os.get(0).userId).equals(q.s("sign"))) throw fail("订单不存在");
        for (ShopState.Order o : os) if (o.orderStatus != 0) throw fail("订单已支付");
        return os;
    }

    static void paid(ShopState.Order o, int payType) {
        if (o.orderStatus != 0) return;
        o.orderStatus = 10;
        o.payType = payType;
        o.payDate = System.currentTimeMillis();
    }

    private static long amount(List<ShopState.Order> os) {
        long a = 0;
        for (ShopState.Order o : os) a += o.amount;
        return a;
    }

    static long sum(ShopState.Order o) {
        long a = o.postFee;
        for (ShopState.Item i : o.items) a += i.price * i.buyNum;
        return a;
    }

    private static long price(ShopState st, ShopState.Order o, ShopState.Sku k) {
        if (o.orderType == 2) {
            ShopState.Seckill kill = st.seckill(o.activityId);
            if (kill != null) for (ShopState.SskGoods x : kill.goods) if (x.sskId == o.seckillId) return x.sskPrice;
        } else if (o.orderType == 3) { // the buyer's own bargain, never below its floor
            for (ShopState.Cut c : st.cuts)
                if (c.activityId == o.activityId) {
                    long cut = 0;
                    for (ShopState.Bargain b : st.bargains) if (b.activityId == c.activityId && b.userId == o.userId) cut = b.cutedPrice;
                    return Math.max(c.floorPrice, k.price - cut);
                }
        } else if (o.orderType == 4) {
            for (ShopState.Group c : st.groups) if (c.groupId == o.groupId) return c.groupPrice;
        }
        return k.price;
    }

    private static ShopState.Order order(ShopState st, ShopServer.Req q, long storeId, int type, int postType) {
        ShopState.Order o = new ShopState.Order();
        o.orderId = ++st.nextId;
        o.orderNo = "SSS" + o.orderId;
        o.userId = q.user.userId;
        o.siteId = q.l("siteId");
        o.storeId = storeId;
        o.orderType = type;
        o.postType = postType;
        o.payType = q.i("payType");
        o.createDate = System.currentTimeMillis();
        return o;
    }

    private static ShopState.Item item(ShopState.Goods g, long skuId, long price, int num) {
        ShopState.Item i = new ShopState.Item();
        i.goodsId = g.goodsId;
        i.skuId = skuId;
        i.price = price;
        i.buyNum = num;
        return i;
    }

    private static void ship(ShopState.Order o, ShopState.Address a) {
        o.addressId = a.addressId;
        o.receiverName = a.receiverName;
        o.receiverMobile = a.mobile;
        o.province = a.province;
        o.city = a.city;
        o.area = a.area;
        o.addressDetail = a.detail;
    }

    private static long fee(ShopState.Store store, int num) {
        long fee = 0;
        int best = 0;
        for (ShopState.Fee f : store.fees) if (f.minNum <= num && f.minNum > best) { best = f.minNum; fee = f.fee; }
        return fee;
    }

    private static boolean valid(ShopState.Goods g, ShopState.CartItem c) {
        return g.sites.contains(c.siteId) && ShopState.sku(g, c.skuId).stock >= c.goodsNum && ShopState.sku(g, c.skuId).skuId == c.skuId;
    }

    private static List<ShopState.CartItem> lines(ShopServer.Req q) {
        List<ShopState.CartItem> list = new ArrayList<>();
        for (String id : q.s("itemIds").split("\\|")) list.add(item(q, Long.parseLong(id)));
        return list;
    }

    /** The chosen cart lines by store; each must still be valid and match its skuId. */
    private static Map<Long, List<ShopState.CartItem>> checkout(ShopState st, ShopServer.Req q) {
        List<String> skus = Arrays.asList(q.s("skuIds").split("\\|"));
        Map<Long, List<ShopState.CartItem>> stores = new LinkedHashMap<>();
        for (ShopState.CartItem c : lines(q)) {
            ShopState.Goods g = goodsOf(st, c.skuId);
            if (c.siteId != q.l("siteId") || !skus.contains(String.valueOf(c.skuId))) throw fail("购物车商品已变化，请刷新");
            if (!valid(g, c)) throw fail(g.goodsTitle + "库存不足");
            stores.computeIfAbsent(g.storeId, x -> new ArrayList<>()).add(c);
        }
        return stores;
    }

    private static Map<String, Object> line(ShopServer s, ShopState.Goods g, ShopState.Sku k, ShopState.CartItem c) {
        return obj("itemId", c.itemId, "skuId", c.skuId, "pictureUrl", pic(s, g.images.get(0)), "goodsTitle", g.goodsTitle, "price", yuan(k.price),
                "goodsNum", (long) c.goodsNum, "sku1Value", k.sku1Value, "sku2Value", k.sku2Value, "sku3Value", k.sku3Value);
    }

    private static Object pick(ShopState.Pick p) {
        return obj("addressId", p.addressId, "receiverName", p.receiverName, "mobile", p.mobile, "workTime", p.workTime,
                "prov", p.prov, "city", p.city, "area", p.area, "detail", p.detail);
    }

    private static List<ShopState.Pick> picks(ShopState st, ShopState.Goods g) {
        List<ShopState.Pick> list = new ArrayList<>();
        for (ShopState.Pick p : st.picks) if (p.storeId == g.storeId) list.add(p);
        return list;
    }

    static ShopState.Address defaultAddress(ShopState.User u) {
        for (ShopState.Address a : u.addresses) if (a.defaultIs == 1) return a;
        return u.addresses.isEmpty() ? null : u.addresses.get(0);
    }

    private static ShopState.Address address(ShopState.User u, long id) {
        for (ShopState.Address a : u.addresses) if (a.addressId == id) return a;
        throw fail("请选择收货地址");
    }

    private static ShopState.CartItem item(ShopServer.Req q, long itemId) {
        for (ShopState.CartItem c : q.user.cart) if (c.itemId == itemId) return c;
        throw fail("购物车中没有该商品");
    }

    private static ShopState.Card card(ShopServer.Req q) {
        for (ShopState.Card c : q.user.cards) if (c.cardId == q.l("cardId")) return c;
        throw fail("银行卡不存在");
    }

    private static ShopState.Goods goods(ShopState st, long id) {
        ShopState.Goods g = st.goods(id);
        if (g == null) throw fail("商品不存在");
        return g;
    }

    private static ShopState.Goods goodsOf(ShopState st, long skuId) {
        for (ShopState.Goods g : st.goods) for (ShopState.Sku k : g.skus) if (k.skuId == skuId) return g;
        throw fail("商品不存在");
    }

    private static ShopState.Sku sku(ShopState st, long skuId) { return ShopState.sku(goodsOf(st, skuId), skuId); }
}
