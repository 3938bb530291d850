package com.raldenor.sss.shangshuangshuang.contract.atyactivity;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.goods.CutShareDetailData;
import com.raldenor.sss.shangshuangshuang.bean.goods.HelpCutData;
import com.raldenor.sss.shangshuangshuang.bean.homePage.ShareLinkData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface ShareBargainingContract {
    interface IShareBargainingViewer extends Viewer {
        void onCutShareBuyDetail(BaseLatestBean<CutShareDetailData> data);

        void onCutShareBuyDetailError();

        void onHelpCut(HelpCutData data);

        void onHelpCutError();

        void onCutPriceLink(BaseLatestBean<ShareLinkData> data);

        void onCutPriceLinkError();
    }

    interface IShareBargainingPresenter extends Presenter {
        /**
         * The detail lookup needs the activity id, the target user id and the webSite.
         */
        void requestCutShareBuyDetail(long activityId, long targetUserId, String webSite);

        /**
         * Takes an activity id and a target user id. Success delivers HelpCutData directly, while
         * the other two successes arrive wrapped in BaseLatestBean.
         */
        void requestHelpCut(long activityId, long targetUserId);

        void requestCutPriceLink(long activityId);
    }
}
