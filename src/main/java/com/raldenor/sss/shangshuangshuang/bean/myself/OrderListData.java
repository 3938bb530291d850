/*
 * A list of order rows. Each ListBean carries one order's ids, store, status and delivery type,
 * the text of one goods line (title, three SKU values, price, count), totals as text, and a list
 * of GoodsListBean entries that each hold only a picture link.
 */
package com.raldenor.sss.shangshuangshuang.bean.myself;

import java.util.List;

public class OrderListData {

    /**
     * count is stored as is, not computed from list.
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

        private long orderId;
        private long orderItemId;
        private String storeName;
        private int orderStatus;
        private int postType;
        private String goodsTitle;
        private String goodsSku1;
        private String goodsSku2;
        private String goodsSku3;
        /**
         * A long here, while OrderDetailData.ItemsBean holds an int price; totalPrice and
         * receivableAmount below arrive as Strings, not numbers.
         */
        private long goodsPrice;
        private int buyNum;
        /**
         * totalNum and buyNum are separate fields; nothing here ties totalNum to the size of
         * goodsList.
         */
        private int totalNum;
        private String totalPrice;
        private String receivableAmount;
        private List<GoodsListBean> goodsList;

        public long getOrderId() {
            return orderId;
        }

        public long getOrderItemId() {
            return orderItemId;
        }

        public String getStoreName() {
            return storeName;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getPostType() {
            return postType;
        }

        public String getGoodsTitle() {
            return goodsTitle;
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

        public long getGoodsPrice() {
            return goodsPrice;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getReceivableAmount() {
            return receivableAmount;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public static class GoodsListBean {

            private String goodsPicture;

            public String getGoodsPicture() {
                return goodsPicture;
            }
        }
    }
}
