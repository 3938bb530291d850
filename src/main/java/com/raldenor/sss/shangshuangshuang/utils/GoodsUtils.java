package com.raldenor.sss.shangshuangshuang.utils;

public class GoodsUtils {
    // postType 1: delivery, 2: pickup at the store (SendWayDialog).
    public static String getSendWay(int postType) {
        return postType == 2 ? "到店自提" : "普通配送";
    }

    // Order status text, in the words OrderDetailAdapter's head row uses.
    public static String getStatus(int orderStatus) {
        switch (orderStatus) {
            case 0: return "待付款";
            case 10: return "待发货";
            case 20: return "待收货";
            case 30: return "已收货";
            case 40: return "已完成";
            case 51: return "已超时";
            case 50:
            case 52:
            case 55: return "已关闭";
            case 53: return "退款中";
            case 54: return "退款完成";
            default: return "";
        }
    }
}
