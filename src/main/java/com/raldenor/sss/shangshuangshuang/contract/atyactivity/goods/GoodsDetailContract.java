/*
 * Declares the two sides of the goods detail screen: a presenter with three requests keyed by long
 * ids, and a viewer with a result callback and an error callback for each request. The error
 * callbacks take no arguments, so the viewer cannot tell failure causes apart. Detail and sku
 * results arrive wrapped in BaseLatestBean, while the share link arrives as bare ShareLinkData.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.goods;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.GoodsDetailData;
import com.raldenor.sss.shangshuangshuang.bean.goods.SkuData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.ShareLinkData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

import java.util.ArrayList;

public interface GoodsDetailContract {
    // presenter
    public interface IGoodsDetailPresenter extends Presenter {
        public void requestGoodsDetail(long goodsId);
        public void requestSku(long id);
        public void requestShareLink(long goodsId);
    }

    // viewer
    public interface IGoodsDetailViewer extends Viewer {
        public void onGoodsDetail(BaseLatestBean<GoodsDetailData> latestBean);
        public void onGoodsDetailError();
        public void onSku(BaseLatestBean<ArrayList<SkuData>> latestBean);
        public void onSkuError();
        public void onShareLinkSuccess(ShareLinkData data);
        public void onShareLinkError();
    }
}
