/*
 * Bundles a receiver address, two coin amounts, an int pickedIs, a list of fee tiers and a list of
 * cards, all read through getters. The class holds data only; choosing a tier from feeList and a
 * card from cards is left to callers.
 */
package com.raldenor.sss.shangshuangshuang.bean.goods;

import java.util.List;

public class SubmitBeforeData {

    /**
     * addressId is a long, so an absent address reads as 0 rather than null.
     */
    private long addressId;
    private String receiverName;
    private String mobile;
    private String prov;
    private String city;
    private String area;
    private String detail;
    /**
     * raldenorCoin and totalRaldenorCoin are separate fields; nothing here computes one from the
     * other.
     */
    private long raldenorCoin;
    private long totalRaldenorCoin;
    /**
     * pickedIs is an int, not a boolean, so callers compare it against specific values instead of
     * testing it as true or false.
     */
    private int pickedIs;
    /**
     * feeList may be null or empty, and nothing here sorts it by minNum, so a tier lookup must not
     * assume any order.
     */
    private List<FeeListBean> feeList;
    private List<CardsBean> cards;

    public long getAddressId() {
        return addressId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProv() {
        return prov;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getDetail() {
        return detail;
    }

    public long getRaldenorCoin() {
        return raldenorCoin;
    }

    public long getTotalRaldenorCoin() {
        return totalRaldenorCoin;
    }

    public int getPickedIs() {
        return pickedIs;
    }

    public List<FeeListBean> getFeeList() {
        return feeList;
    }

    public List<CardsBean> getCards() {
        return cards;
    }

    /** Fare tier: fee (cents) for a buy count of at least minNum; the highest tier reached applies. */
    public static class FeeListBean {

        private int minNum;
        private long fee;

        public int getMinNum() {
            return minNum;
        }

        public long getFee() {
            return fee;
        }
    }

    public static class CardsBean {

        /**
         * cardId is a long here but a String in PaySmsData, so passing it between the two needs a
         * conversion.
         */
        private long cardId;
        private String cardName;
        private String pictureUrl;
        private String payCardType;

        public long getCardId() {
            return cardId;
        }

        public String getCardName() {
            return cardName;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getPayCardType() {
            return payCardType;
        }
    }
}
