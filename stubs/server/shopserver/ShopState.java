// Stand-in for the shop server's database: what seed.json gives, plus users, sessions, codes and
// pictures made while the stand-in runs. Prices are in cents.
package shopserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShopState {
    public static class Site { public long siteId; public String webSite, siteName, siteAddr, province, city, area, hotWords; }
    public static class Store { public long storeId; public String storeName, storeMobile; public List<Fee> fees = new ArrayList<>(); }
    public static class Category { public long cid; public String categoryName; }
    public static class Sku { public long skuId, price; public int stock; public String sku1Value = "", sku2Value = "", sku3Value = ""; }
    public static class Goods {
        public long goodsId, cid, storeId, raldenorCoin;
        public List<Long> sites;
        public int saleNum;
        public String goodsTitle, goodsDesc, sku1Name = "", sku2Name = "", sku3Name = "";
        public List<String> images;
        public List<Sku> skus;
    }
    public static class Banner { public long siteId, skipId; public int skipWay; public String title, picture; }
    public static class SkipList { public long skipId; public List<Long> goods; }
    public static class Seckill {
        public long activityId, siteId, startTime, endTime;
        public int start, end;
        public String activityTitle;
        public List<SskGoods> goods;
    }
    public static class SskGoods { public long sskId, goodsId, skuId, sskPrice; public int ssNum, sold, maxBuy; }
    public static class Cut { public long activityId, siteId, goodsId, skuId, floorPrice, endTime; public int cutNum, end; public String mainTitle, subTitle; }
    public static class Group { public long groupId, siteId, goodsId, skuId, groupPrice, limitNum; public int groupNum; public String activityName; }
    /** An open group (orderGroupId) of a Group: its paid member orders, the first the leader's. */
    public static class Team { public long orderGroupId, groupId, endDate; public List<Long> orders = new ArrayList<>(); }
    /** A user's bargain on a Cut; helpers cut its price once each. */
    public static class Bargain { public long activityId, userId, cutedPrice, startTime, endTime; public List<Help> helpers = new ArrayList<>(); }
    public static class Help { public long userId, cutPrice, time; }
    public static class Shop { public long shopId; public String shopName, realName, province, city, area, detailAddr, shopAddr, shopLng, shopLat; }
    public static class Card { public long cardId; public String cardName, accNo, cardType, payCardType, picture; }
    public static class Address { public long addressId; public int defaultIs; public String receiverName, mobile, province, city, area, detail, receiverAddr = "", receiverLng = "", receiverLat = ""; }
    public static class Pick { public long addressId, storeId; public String receiverName, mobile, workTime, prov, city, area, detail; }
    public static class Fee { public int minNum; public long fee; }
    public static class CartItem { public long itemId, siteId, skuId; public int goodsNum; }
    public static class Item { public long goodsId, skuId, price; public int buyNum; }
    /** One store's order; a cart order is one per store sharing parentId. amount = goods + postFee - coins (cents). */
    public static class Order {
        public long orderId, userId, siteId, storeId, parentId, activityId, seckillId, groupId, orderGroupId, addressId, postFee, coins, amount, earned, createDate, payDate;
        public int orderStatus, orderType, postType, payType;
        public String orderNo, receiverName = "", receiverMobile = "", province = "", city = "", area = "", addressDetail = "";
        public List<Item> items = new ArrayList<>();
        public long sendDate, pickDate, receiveDate;
        public String courierName = "", courierMobile = "";
    }
    public static class Msg { public long massageId; public int status; public String title, content, createTime; }
    public static class Award { public long promoterId, totalAmount; public int monthsAgo, day; public String userName; }
    public static class User {
        public long userId, raldenorCoin, promoterId, shopId;
        public int promoterType, shopType;
        public String mobile, password, portraitUrl = "", promoterName = "";
        public List<Card> cards = new ArrayList<>();
        public List<Address> addresses = new ArrayList<>();
        public List<CartItem> cart = new ArrayList<>();
        public List<Msg> msgs = new ArrayList<>();
        public List<String> feedback = new ArrayList<>();
    }

    public List<Site> sites;
    public List<Store> stores;
    public List<Category> categories;
    public List<Goods> goods;
    public List<Banner> banners;
    public List<SkipList> lists;
    public List<Seckill> seckills;
    public List<Cut> cuts;
    public Map<Long, String> rules; // rule texts by activityId; a bargain's own rule is made from its figures
    public List<Group> groups;
    public List<Shop> shops;
    public List<Award> awards;
    public List<Pick> picks;
    public List<User> users;
    public transient List<Order> orders = new ArrayList<>();
    public transient List<Team> teams = new ArrayList<>();
    public transient List<Bargain> bargains = new ArrayList<>();
    public transient Map<String, User> sessions = new HashMap<>();
    transient Map<String, String> preTokens = new HashMap<>(), sms = new HashMap<>(), lastSms = new HashMap<>();
    transient Set<Long> verified = new HashSet<>();
    transient Map<String, byte[]> pics = new HashMap<>();
    transient boolean bankCardPaid;
    transient long nextId = 1000;

    /** Seed passwords are plain; seckill start/end are minutes from now. */
    void init() {
        for (User u : users) u.password = md5(u.mobile + u.password);
        long now = System.currentTimeMillis();
        for (Seckill k : seckills) {
            k.startTime = now + k.start * 60000L;
            k.endTime = now + k.end * 60000L;
        }
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    User user(String mobile) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    User user(long userId) {
        for (User u : users) if (u.userId == userId) return u;
        return null;
    }

    Site site(long siteId, String webSite) {
        for (Site s : sites) if (s.siteId == siteId) return s;
        for (Site s : sites) if (s.webSite.equals(webSite)) return s;
        return null;
    }

    Goods goods(long goodsId) {
        for (Goods g : goods) if (g.goodsId == goodsId) return g;
        return null;
    }

    Store store(long storeId) {
        for (Store s : stores) if (s.storeId == storeId) return s;
        return null;
    }

    Seckill seckill(long activityId) {
        for (Seckill k : seckills) if (k.activityId == activityId) return k;
        return null;
    }

    static Sku sku(Goods g, long skuId) {
        for (Sku k : g.skus) if (k.skuId == skuId) return k;
        return g.skus.get(0);
    }
}
