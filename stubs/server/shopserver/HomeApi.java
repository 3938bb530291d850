// Stand-in for the shop server's home and browsing calls: sites, the home page, banner lists,
// seckills, goods, SKUs, categories and search. String prices are yuan ("29.90"), longs cents.
package shopserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.obj;

class HomeApi {
    static void register(ShopServer s) {
        ShopState st = s.state;
        s.on("app/anon/topindex/initSite.json", q -> {
            ShopState.Site found = null;
            for (ShopState.Site t : st.sites)
                if (t.province.equals(q.s("province")) && t.city.equals(q.s("city")) && (found == null || t.area.equals(q.s("area")))) found = t;
            return found == null ? obj("siteId", 0L, "webSite", "", "siteName", "", "siteAddr", "") : station(found);
        });
        s.on("app/anon/topindex/siteList.json", q -> {
            List<Object> list = new ArrayList<>();
            for (ShopState.Site t : st.sites) if (t.siteId == q.l("siteId")) list.add(station(t));
            for (ShopState.Site t : st.sites) if (t.siteId != q.l("siteId")) list.add(station(t));
            return list;
        });
        s.on("app/anon/topindex.json", q -> {
            ShopState.Site site = st.site(q.l("siteId"), q.s("webSite"));
            long siteId = site == null ? -1 : site.siteId, now = System.currentTimeMillis();
            List<Object> banners = new ArrayList<>(), seckills = new ArrayList<>(), cuts = new ArrayList<>(), groups = new ArrayList<>(), recommends = new ArrayList<>();
            for (ShopState.Banner b : st.banners)
                if (b.siteId == siteId) banners.add(obj("pictureUrl", pic(s, b.picture), "skipWay", b.skipWay, "skipId", b.skipId, "title", b.title));
            ShopState.Seckill on = null;
            for (ShopState.Seckill k : st.seckills) if (on == null && k.siteId == siteId && k.startTime <= now && now < k.endTime) on = k;
            if (on != null) for (ShopState.SskGoods k : on.goods) {
                ShopState.Goods g = st.goods(k.goodsId);
                seckills.add(obj("pictureUrl", pic(s, g.images.get(0)), "edNum", k.ssNum - k.sold, "goodsTitle", g.goodsTitle,
                        "ssPrice", yuan(k.sskPrice), "oldPrice", yuan(ShopState.sku(g, k.skuId).price), "activityId", on.activityId, "goodsId", g.goodsId));
            }
            for (ShopState.Cut c : st.cuts) if (c.siteId == siteId) {
                ShopState.Goods g = st.goods(c.goodsId);
                cuts.add(obj("pictureUrl", pic(s, g.images.get(0)), "mainTitle", c.mainTitle, "subTitle", c.subTitle, "cutNum", c.cutNum, "goodsTitle", g.goodsTitle,
                        "oldPrice", yuan(ShopState.sku(g, c.skuId).price), "floorPrice", yuan(c.floorPrice), "activityId", c.activityId));
            }
            for (ShopState.Group c : st.groups) if (c.siteId == siteId) {
                ShopState.Goods g = st.goods(c.goodsId);
                groups.add(obj("pictureUrl", pic(s, g.images.get(0)), "goodsTitle", g.goodsTitle, "groupNum", c.groupNum,
                        "groupPrice", yuan(c.groupPrice), "oldPrice", yuan(ShopState.sku(g, c.skuId).price), "groupId", c.groupId));
            }
            List<ShopState.Goods> all = goodsAt(st, site);
            int rows = Math.max(1, q.i("rows"));
            for (ShopState.Goods g : page(all, q.i("page"), rows))
                recommends.add(obj("pictureUrl", pic(s, g.images.get(0)), "goodsTitle", g.goodsTitle, "price", yuan(low(g)), "saleNum", g.saleNum, "goodsId", g.goodsId));
            return obj("page", Math.max(1, (all.size() + rows - 1) / rows), "seckillTitle", on == null ? "" : on.activityTitle,
                    "seckillEndTime", on == null ? 0L : on.endTime, "banners", banners, "seckills", seckills, "cuts", cuts, "groups", groups, "recommends", recommends);
        });
        s.on("app/anon/topindex/skipList.json", q -> {
            List<ShopState.Goods> all = new ArrayList<>();
            ShopState.Site site = st.site(0, q.s("webSite"));
            for (ShopState.SkipList l : st.lists)
                if (l.skipId == q.l("skipId")) for (long id : l.goods) if (goodsAt(st, site).contains(st.goods(id))) all.add(st.goods(id));
            return list(s, all, q.i("page"), Math.max(1, q.i("rows")));
        });
        s.on("app/anon/topindex/hotSearch.json", q -> {
            ShopState.Site site = st.site(0, q.s("webSite"));
            return obj("hotGoodsNames", site == null ? "" : site.hotWords);
        });
        s.on("app/anon/topindex/goodsSearch.json", q -> {
            List<ShopState.Goods> all = new ArrayList<>();
            String name = q.s("goodsName").toLowerCase();
            for (ShopState.Goods g : goodsAt(st, st.site(0, q.s("webSite"))))
                if (!name.isEmpty() && g.goodsTitle.toLowerCase().contains(name)) all.add(g);
            return list(s, all, q.i("page"), Math.max(1, q.i("rows")));
        });
        s.on("app/anon/goods/getCategory.json", q -> {
            List<Object> list = new ArrayList<>();
            List<ShopState.Goods> all = goodsAt(st, st.site(q.l("siteId"), q.s("webSite")));
            for (ShopState.Category c : st.categories)
                for (ShopState.Goods g : all) if (g.cid == c.cid) { list.add(obj("cid", c.cid, "categoryName", c.categoryName)); break; }
            return list;
        });
        s.on("app/anon/goods/allGoods.json", q -> {
            List<ShopState.Goods> all = new ArrayList<>();
            for (ShopState.Goods g : goodsAt(st, st.site(q.l("siteId"), q.s("webSite")))) if (g.cid == q.l("cid")) all.add(g);
            return list(s, all, q.i("page"), 10);
        });
        s.on("app/anon/goods/loadSku.json", q -> {
            List<Object> list = new ArrayList<>();
            for (ShopState.Sku k : goods(st, q.l("goodsId")).skus)
                list.add(obj("skuId", k.skuId, "price", yuan(k.price), "priceLong", k.price, "sku1Value", k.sku1Value,
                        "sku2Value", k.sku2Value, "sku3Value", k.sku3Value, "surplusStock", k.stock));
            return list;
        });
        s.on("app/anon/goods/goodsDetail.json", q -> {
            ShopState.Goods g = goods(st, q.l("goodsId"));
            Map<String, Object> m = card(s, g);
            List<String> urls = new ArrayList<>();
            for (String p : g.images) urls.add(pic(s, p));
            m.put("images", String.join(",", urls));
            m.put("goodsDesc", g.goodsDesc);
            m.put("defaultPrice", yuan(low(g)));
            m.put("salesNum", g.saleNum);
            return m;
        });
        s.on("app/anon/sskGoods/activityTitle.json", q -> {
            List<Object> list = new ArrayList<>();
            ShopState.Site site = st.site(0, q.s("webSite"));
            for (ShopState.Seckill k : st.seckills)
                if (site != null && k.siteId == site.siteId && k.endTime > System.currentTimeMillis())
                    list.add(obj("activityId", k.activityId, "activityTitle", k.activityTitle));
            return list;
        });
        s.on("app/anon/sskGoods/goodsList.json", q -> {
            ShopState.Seckill k = seckill(st, q.l("activityId"));
            List<Object> list = new ArrayList<>();
            for (ShopState.SskGoods x : page(k.goods, q.i("page"), Math.max(1, q.i("rows")))) {
                ShopState.Goods g = st.goods(x.goodsId);
                list.add(obj("goodsId", g.goodsId, "picture", pic(s, g.images.get(0)), "goodsTitle", g.goodsTitle, "ssedNum", x.ssNum - x.sold,
                        "ssNum", x.ssNum, "sskPrice", yuan(x.sskPrice), "oldPrice", yuan(ShopState.sku(g, x.skuId).price)));
            }
            return obj("startTime", k.startTime, "endTime", k.endTime, "count", k.goods.size(), "sskGoods", list);
        });
        s.on("app/anon/sskGoods/goodsDetail.json", q -> {
            ShopState.Seckill k = seckill(st, q.l("activityId"));
            for (ShopState.SskGoods x : k.goods) if (x.goodsId == q.l("GoodsId")) {
                ShopState.Goods g = st.goods(x.goodsId);
                ShopState.Sku sku = ShopState.sku(g, x.skuId);
                List<String> urls = new ArrayList<>();
                for (String p : g.images) urls.add(pic(s, p));
                return obj("activityId", k.activityId, "sskId", x.sskId, "goodsId", g.goodsId, "skuId", sku.skuId, "storeId", g.storeId,
                        "storeName", st.store(g.storeId).storeName, "images", String.join(",", urls), "goodsTitle", g.goodsTitle,
                        "goodsDesc", g.goodsDesc, "sskPrice", yuan(x.sskPrice), "oldPrice", yuan(sku.price), "ssedNum", x.ssNum - x.sold,
                        "raldenorCoin", g.raldenorCoin, "startTime", k.startTime, "endTime", k.endTime, "maxBuy", x.maxBuy,
                        "sku1Name", g.sku1Name, "sku2Name", g.sku2Name, "sku3Name", g.sku3Name,
                        "sku1Value", sku.sku1Value, "sku2Value", sku.sku2Value, "sku3Value", sku.sku3Value);
            }
            throw fail("该商品不在本场秒杀中");
        });
        s.on("app/member/share/sskGoods.json", q -> {
            ShopState.Seckill k = seckill(st, q.l("activityId"));
            for (ShopState.SskGoods x : k.goods)
                if (x.goodsId == q.l("goodsId") && x.sskId == q.l("sskId"))
                    return obj("shareUrl", "sss://spike?activityId=" + k.activityId + "&sskId=" + x.sskId + "&goodsId=" + x.goodsId
                            + "&webSite=" + q.s("webSite") + "&siteId=" + q.l("siteId"));
            throw fail("该商品不在本场秒杀中");
        });
    }

    static String yuan(long cents) { return String.format("%d.%02d", cents / 100, cents % 100); }

    static String pic(ShopServer s, String name) { return s.url() + "img/" + name; }

    static long low(ShopState.Goods g) {
        long low = Long.MAX_VALUE;
        for (ShopState.Sku k : g.skus) low = Math.min(low, k.price);
        return low;
    }

    /** The goods fields shared by lists, the buy dialog and the detail; skuNValue lists every value. */
    static Map<String, Object> card(ShopServer s, ShopState.Goods g) {
        long high = 0;
        List<Set<String>> values = new ArrayList<>();
        for (int i = 0; i < 3; i++) values.add(new LinkedHashSet<>());
        for (ShopState.Sku k : g.skus) {
            high = Math.max(high, k.price);
            String[] v = {k.sku1Value, k.sku2Value, k.sku3Value};
            for (int i = 0; i < 3; i++) if (!v[i].isEmpty()) values.get(i).add(v[i]);
        }
        return obj("goodsId", g.goodsId, "storeId", g.storeId, "storeName", s.state.store(g.storeId).storeName, "goodsTitle", g.goodsTitle,
                "pictureUrl", pic(s, g.images.get(0)), "price", yuan(low(g)), "priceArea", low(g) == high ? yuan(high) : yuan(low(g)) + "-" + yuan(high),
                "saleNum", g.saleNum, "raldenorCoin", g.raldenorCoin, "sku1Name", g.sku1Name, "sku2Name", g.sku2Name, "sku3Name", g.sku3Name,
                "sku1Value", String.join(",", values.get(0)), "sku2Value", String.join(",", values.get(1)), "sku3Value", String.join(",", values.get(2)));
    }

    static <T> List<T> page(List<T> all, int page, int rows) {
        int from = Math.max(0, (page - 1) * rows);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + rows));
    }

    private static Object list(ShopServer s, List<ShopState.Goods> all, int page, int rows) {
        List<Object> list = new ArrayList<>();
        for (ShopState.Goods g : page(all, page, rows)) list.add(card(s, g));
        return obj("count", all.size(), "goodsList", list);
    }

    private static List<ShopState.Goods> goodsAt(ShopState st, ShopState.Site site) {
        List<ShopState.Goods> list = new ArrayList<>();
        for (ShopState.Goods g : st.goods) if (site != null && g.sites.contains(site.siteId)) list.add(g);
        return list;
    }

    private static Object station(ShopState.Site t) {
        return obj("siteId", t.siteId, "webSite", t.webSite, "siteName", t.siteName, "siteAddr", t.siteAddr);
    }

    private static ShopState.Goods goods(ShopState st, long id) {
        ShopState.Goods g = st.goods(id);
        if (g == null) throw fail("商品不存在");
        return g;
    }

    private static ShopState.Seckill seckill(ShopState st, long id) {
        ShopState.Seckill k = st.seckill(id);
        if (k == null) throw fail("活动不存在");
        return k;
    }
}
