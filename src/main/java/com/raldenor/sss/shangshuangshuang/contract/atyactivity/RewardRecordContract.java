/*
 * Pairs a presenter that fetches reward records by a start date string and a page number with a
 * viewer that receives RewardRecordData, or a failure callback with no data.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity;

import com.raldenor.sss.shangshuangshuang.bean.myself.RewardRecordData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface RewardRecordContract {
    interface IRewardRecordPresenter extends Presenter {
        //请求奖励记录
        void requestRewardRecord(String startDate, int pageNo);
    }

    interface IRewardRecordViewer extends Viewer {
        //请求奖励记录
        void onRewardRecordSuccess(RewardRecordData data);

        void onRewardRecordFailed();
    }
}
