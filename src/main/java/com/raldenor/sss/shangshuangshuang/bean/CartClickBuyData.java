/*
 * Carries a checkout summary: the delivery address, the order totals, and for each store its fees,
 * totals and SKU lines. Every value is read-only except a store's useRaldenorCoin, the one number
 * the client can change. Money amounts are kept as Strings, and coin counts and ids as longs.
 */
package com.raldenor.sss.shangshuangshuang.bean;

import java.util.List;

public class CartClickBuyData {

    /**
     * The id of the delivery address whose parts follow.
     */
    private long addressId;
    private String receiverName;
    private String mobile;
    private String prov;
    private String city;
    private String area;
    private String detail;
    /**
     * Kept as a String, so no parsing or rounding happens in this class.
     */
    private String totalAmount;
    private long totalRaldenorCoin;
    /**
     * One entry per store, and each store holds its own SKU lines.
     */
    private List<StoreListBean> storeList;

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

    public String getTotalAmount() {
        return totalAmount;
    }

    public long getTotalRaldenorCoin() {
        return totalRaldenorCoin;
    }

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public static class StoreListBean {

        private String storeName;
        private String postFee;
        private String storeTotalAmount;
        private long storeRaldenorCoin;
        /**
         * The coin amount applied to this store. Unlike storeRaldenorCoin, it can be changed after
         * loading.
         */
        private long useRaldenorCoin;
        private List<SkuListBean> skuList;

        public String getStoreName() {
            return storeName;
        }

        public String getPostFee() {
            return postFee;
        }

        public String getStoreTotalAmount() {
            return storeTotalAmount;
        }

        public long getStoreRaldenorCoin() {
            return storeRaldenorCoin;
        }

        public long getUseRaldenorCoin() {
            return useRaldenorCoin;
        }

        public void setUseRaldenorCoin(long useRaldenorCoin) {
            this.useRaldenorCoin = useRaldenorCoin;
        }

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        /**
         * One product line: item and SKU ids, picture, title, price as text, quantity and up to
         * three attribute values.
         */
        public static class SkuListBean {

            private long itemId;
            private long skuId;
            private String pictureUrl;
            private String goodsTitle;
            private String price;
            private long goodsNum;
            /**
             * Holds up to three attribute values, in fixed slots 1 to 3.
             */
            private String sku1Value;
            private String sku2Value;
            private String sku3Value;

            public long getItemId() {
                return itemId;
            }

            public long getSkuId() {
                return skuId;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public String getPrice() {
                return price;
            }

            public long getGoodsNum() {
                return goodsNum;
            }

            public String getSku1Value() {
                return sku1Value;
            }

            public String getSku2Value() {
                return sku2Value;
            }

            public String getSku3Value() {
                return sku3Value;
            }
        }
    }
}
