/*
 * Declares a presenter that fetches group goods detail by group id and a web site string, and a
 * viewer that receives GroupGoodsDetailData on success.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.group;

import com.raldenor.sss.shangshuangshuang.bean.group.GroupGoodsDetailData;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface GroupGoodsDetailContact {
    public interface IGroupGoodsDetailPresenter extends Presenter{
        /**
         * groupId is a long, like the group ids in the other group contracts.
         */
        public void requestGroupDetailData(long groupId,String webSite);
    }
    public interface IGroupGoodsDetailViewer extends Viewer{
        public void onGroupDetailDataSuccess(GroupGoodsDetailData data);
        /**
         * Unlike the other failure callbacks in these contracts, this one passes the
         * Transformers.ApiException, so the viewer can inspect the error.
         */
        public void onGroupDetailDataFailed(Transformers.ApiException e);
    }
}
