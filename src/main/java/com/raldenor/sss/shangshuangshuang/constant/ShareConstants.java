/*
 * Constants for sharing: content type codes, channel labels shown to users, the matching picture
 * keys and the share page addresses.
 */
package com.raldenor.sss.shangshuangshuang.constant;

public class ShareConstants {
    public static final int SHARE_TEXT = 0;//文字
    public static final int SHARE_WEB = 1;//网页
    public static final int SHARE_IMAGE = 2;//图片

    /**
     * Each label here has a PIC_ counterpart below for the same channel.
     */
    public static final String COPY_LINK = "复制链接";
    public static final String FRIEND_CIRCLE = "朋友圈";
    public static final String WE_CHAT_FRIEND = "微信好友";
    public static final String QQ = "QQ";

    public static final String PIC_COPY_LINK = "pic_copy_link";
    public static final String PIC_FRIEND_CIRCLE = "pic_friend_circle";
    public static final String PIC_WE_CHAT = "pic_wechat";
    public static final String PIC_QQ = "pic_qq";


    /**
     * These addresses end in a question mark or a hash route, so callers append query parameters
     * or a route directly.
     */
    public static final String CUT_PRICE_SHARE = "http://app.mall.example//app/anon/cutH5/shareHtml.json?";//砍价好货
    public static final String GOODS_SHARE = "http://app.mall.example/h5/goodsDetail.html?";//普通商品分享
    public static final String SSK_SHARE = "http://app.mall.example//app/anon/sskGoods/goodsDetail.json?";//爽手狂商品
    public static final String APK_URL = "http://app.mall.example/h5/downLoad.htm#/";//应用下载连接
}
