/*
 * One order: header data (ids, status, dates as text, store, delivery type, receiver and address),
 * two coin amounts, its item lines and its cards. Item lines use the nested ItemsBean, while cards
 * reuse SubmitBeforeData.CardsBean, so this detail and that data share one card shape. All fields
 * are private with getters only, so they hold 0 or null unless filled from outside the class.
 */
package com.raldenor.sss.shangshuangshuang.bean.myself;

import com.raldenor.sss.shangshuangshuang.bean.goods.SubmitBeforeData;

import java.util.List;

public class OrderDetailData {

    private long orderId;
    private String orderNo;
    /**
     * Uses the codes GoodsUtils.getStatus turns into text: 0, 10, 20, 30, 40 and 50 to 55; any
     * other value gets an empty string there.
     */
    private int orderStatus;
    private String createDate;
    private String payDate;
    private String storeName;
    private String storeMobile;
    /**
     * Read as GoodsUtils.getSendWay reads it: 2 means pickup at the store, any other value means
     * delivery.
     */
    private int postType;
    private int postIsShy;
    private int shyStatus;
    private String receiverName;
    private String receiverMobile;
    private String province;
    private String city;
    private String area;
    private String addressDetail;
    /**
     * raldenorCoin and totalRaldenorCoin are separate fields; neither is computed here from the
     * items.
     */
    private long raldenorCoin;
    private long totalRaldenorCoin;
    private List<ItemsBean> items;
    private List<SubmitBeforeData.CardsBean> cards;

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreMobile() {
        return storeMobile;
    }

    public int getPostType() {
        return postType;
    }

    public int getPostIsShy() {
        return postIsShy;
    }

    public int getShyStatus() {
        return shyStatus;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public long getRaldenorCoin() {
        return raldenorCoin;
    }

    public long getTotalRaldenorCoin() {
        return totalRaldenorCoin;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public List<SubmitBeforeData.CardsBean> getCards() {
        return cards;
    }

    /**
     * One item line: title, picture, up to three SKU value texts, price, count and post fee.
     */
    public static class ItemsBean {

        private long orderItemId;
        private String goodsTitle;
        private String goodsPicture;
        private String goodsSku1;
        private String goodsSku2;
        private String goodsSku3;
        /**
         * goodsPrice is an int and postFee a long; widen to long before multiplying by buyNum,
         * since int times int can overflow.
         */
        private int goodsPrice;
        private int buyNum;
        private long postFee;

        public long getOrderItemId() {
            return orderItemId;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public String getGoodsSku1() {
            return goodsSku1;
        }

        public String getGoodsSku2() {
            return goodsSku2;
        }

        public String getGoodsSku3() {
            return goodsSku3;
        }

        public int getGoodsPrice() {
            return goodsPrice;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public long getPostFee() {
            return postFee;
        }
    }
}
