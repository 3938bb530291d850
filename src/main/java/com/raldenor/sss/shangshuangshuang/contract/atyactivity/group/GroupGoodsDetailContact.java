package com.raldenor.sss.shangshuangshuang.contract.atyactivity.group;

import com.raldenor.sss.shangshuangshuang.bean.group.GroupGoodsDetailData;
import com.raldenor.sss.shangshuangshuang.retrofit.Transformers;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface GroupGoodsDetailContact {
    public interface IGroupGoodsDetailPresenter extends Presenter{
        /**
         * groupId is a String here, while the other group contracts pass group ids as long.
         */
        public void requestGroupDetailData(long goodId,String groupId);
    }
    public interface IGroupGoodsDetailViewer extends Viewer{
        public void onGroupDetailDataSuccess(GroupGoodsDetailData data);
        /**
         * This is the only failure callback in these contracts that receives the ApiException.
         */
        public void onGroupDetailDataFailed(Transformers.ApiException e);
    }
}
