/*
 * Statistics search result: a count and rows holding a dispatch number, creation date text, an int
 * isPay, goods name, three SKU value texts, store name and buy count.
 */
package com.raldenor.sss.shangshuangshuang.bean.myself;

import java.util.List;

public class StatisticsSearchData {

    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String dispatchNo;
        private String createDate;
        /**
         * isPay is an int flag, not a boolean, and this class maps no values to meanings.
         */
        private int isPay;
        private String goodsName;
        /**
         * Nothing here sets the three SKU values, so callers that join them must handle null.
         */
        private String sku1Value;
        private String sku2Value;
        private String sku3Value;
        private String storeName;
        private int buyNum;

        public String getDispatchNo() {
            return dispatchNo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getIsPay() {
            return isPay;
        }

        public String getGoodsName() {
            return goodsName;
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

        public String getStoreName() {
            return storeName;
        }

        public int getBuyNum() {
            return buyNum;
        }
    }
}
