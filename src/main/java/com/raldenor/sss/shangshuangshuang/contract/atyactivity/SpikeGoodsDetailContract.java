/*
 * Declares the spike goods detail contract with three requests: the detail by activity and goods
 * ids, a share link, and SKU options by goods id. Each request has its own success and error
 * callbacks. The link arrives as SpikeGoodsShareDatas and the SKUs as a list of SkuData.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity;

import com.raldenor.sss.shangshuangshuang.bean.goods.SkuData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.SpikeGoodsDetailData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.SpikeGoodsShareDatas;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

import java.util.ArrayList;

public interface SpikeGoodsDetailContract {
    interface ISpikeGoodsDetailViewer extends Viewer {
        void getSpikeGoodsDetailSuccess(SpikeGoodsDetailData data);

        void getSpikeGoodsDetailError();

        void getSpikeLinkSuccess(SpikeGoodsShareDatas data);

        void getSpikeLInkError();

        void getSkuSuccess(ArrayList<SkuData> data);

        void getSkuError();
    }

    interface ISpikeGoodsDetailPresenter extends Presenter {
        void requestSpikeGoodsDetail(long activityId, long goodsId);

        /**
         * Needs an sskId on top of the goods and activity ids used by requestSpikeGoodsDetail.
         */
        void requestSpikeLink(long goodsId, long sskId, long activityId);

        /**
         * Has the same shape as requestSku in CutPriceContract and takes only the goods id.
         */
        void requestSku(long goodsId);
    }

}
