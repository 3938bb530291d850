package com.raldenor.sss.shangshuangshuang.contract.atyactivity.group;

import com.raldenor.sss.shangshuangshuang.bean.group.MyGroupGoodDetail;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface JoinGroupContract {
    public interface IJoinGroupPresenter extends Presenter{
        /**
         * skuId is a String, while groupGoodsId and joinId are long, so callers convert it before
         * the call.
         */
        public void requestJoinGroupData(long groupGoodsId,long joinId,String skuId);
    }
    public interface IJoinGroupViewer extends Viewer{
        public void onJoinGroupDataSuccess(MyGroupGoodDetail data);
        public void onJoinGroupDataFailed();
    }
}
