/*
 * Holds a shopping cart with selection flags at three levels: the whole cart, each store and each
 * SKU line, plus a separate inefficacyList. Only the flags and a line's quantity have setters, so
 * those are the values the client changes; titles, prices and ids are read-only. Inefficacy
 * entries carry no ids, quantity or flag, only fields for display.
 */
package com.raldenor.sss.shangshuangshuang.bean;

import java.util.List;

public class CartInfo {

    /**
     * The cart-wide flag is stored apart from the store and line flags, and nothing here keeps
     * them in step.
     */
    private boolean selected;
    private List<StoreListBean> storeList;
    private List<InefficacyListBean> inefficacyList;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<StoreListBean> getStoreList() {
        return storeList;
    }

    public List<InefficacyListBean> getInefficacyList() {
        return inefficacyList;
    }

    public static class StoreListBean {

        private String storeName;
        /**
         * The store's flag, which is likewise set on its own.
         */
        private boolean selected;
        private List<SkuListBean> skuList;

        public String getStoreName() {
            return storeName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<SkuListBean> getSkuList() {
            return skuList;
        }

        public static class SkuListBean {

            private long itemId;
            private long skuId;
            private String pictureUrl;
            private String goodsTitle;
            private String price;
            private long goodsNum;
            private String sku1Value;
            private String sku2Value;
            private String sku3Value;
            /**
             * Read through getIsSelect and written through setIsSelect, not the usual is-prefixed
             * pair.
             */
            private boolean isSelect;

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

            /**
             * Takes any long, including 0 or a negative value.
             */
            public void setGoodsNum(long goodsNum) {
                this.goodsNum = goodsNum;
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

            public boolean getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }

    /**
     * Has only display fields: no itemId, skuId, goodsNum or selection flag.
     */
    public static class InefficacyListBean {

        private String pictureUrl;
        private String goodsTitle;
        private String price;
        private String sku1Value;
        private String sku2Value;
        private String sku3Value;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getPrice() {
            return price;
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
