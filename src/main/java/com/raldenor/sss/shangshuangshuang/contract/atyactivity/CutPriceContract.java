/*
 * Declares the bargaining contracts. The detail pair is keyed by an activity id and also fetches a
 * share link. The goods-detail pair is keyed by activity and goods ids and also fetches SKU
 * options by goods id. ICurPriceViewer and ICurPricePresenter declare no methods of their own and
 * only inherit from the base types.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity;

import com.raldenor.sss.shangshuangshuang.bean.goods.CutDetailData;
import com.raldenor.sss.shangshuangshuang.bean.goods.SkuData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.CutPriceGoodsDetailData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.ShareLinkData;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

import java.util.ArrayList;

/**
 * 砍价界面
 */
public interface CutPriceContract {
    //获取砍价详情
    interface ICutPriceDetailPresenter extends Presenter {
        void requestGoodsDetail(long activityId);
        /**
         * Needs only the activity id; the link arrives as ShareLinkData through
         * getCutPriceLinkSuccess.
         */
        void requestCutPriceLink(long activityId);
    }

    interface ICutPriceDetailViewer extends Viewer {
        void getCutDetailSuccess(CutDetailData data);

        /**
         * Unlike the other error callbacks in this file, this one receives the ApiException of the
         * failed request.
         */
        void getCutDetailFailed(Transformers.ApiException apiException);

        void getCutPriceLinkSuccess(ShareLinkData linkData);

        void getCutPriceLinkError();
    }

    //商品详情
    interface ICutPriceGoodsDetailPresenter extends Presenter {
        void requestCutPriceGoodsDetail(long activityId, long goodsId);
        /**
         * Needs only the goods id; the result arrives as a list of SkuData through getSkuSuccess,
         * or through getSkuError.
         */
        void requestSku(long goodsId);
    }

    interface ICutPriceGoodsDetailViewer extends Viewer {
        void getCutPriceGoodsDetailSuccess(CutPriceGoodsDetailData data);
        void getCutPriceGoodsDetailError();
        void getSkuSuccess(ArrayList<SkuData> skuDat);
        void getSkuError();
    }

    //砍价
    interface ICurPriceViewer extends Viewer {

    }

    interface ICurPricePresenter extends Presenter {

    }
}
