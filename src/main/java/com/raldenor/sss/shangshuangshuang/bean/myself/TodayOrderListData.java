/*
 * An order list: a count and rows, each with store, conversion time text, picture link, goods
 * name, three SKU values, dispatch number, courier name and mobile, buy count and an int
 * dispatchStatus.
 */
package com.raldenor.sss.shangshuangshuang.bean.myself;

import java.util.List;

public class TodayOrderListData {

    /**
     * count is stored separately and is never checked against the size of list.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String storeName;
        private String convertTime;
        private String pictureUrl;
        private String goodsName;
        private String sku1Value;
        private String sku2Value;
        private String sku3Value;
        private String dispatchNo;
        private String courierName;
        private String courierMobile;
        private int buyNum;
        /**
         * A raw int; this class maps no codes to text.
         */
        private int dispatchStatus;

        public String getStoreName() {
            return storeName;
        }

        public String getConvertTime() {
            return convertTime;
        }

        public String getPictureUrl() {
            return pictureUrl;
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

        public String getDispatchNo() {
            return dispatchNo;
        }

        public String getCourierName() {
            return courierName;
        }

        public String getCourierMobile() {
            return courierMobile;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public int getDispatchStatus() {
            return dispatchStatus;
        }
    }
}
