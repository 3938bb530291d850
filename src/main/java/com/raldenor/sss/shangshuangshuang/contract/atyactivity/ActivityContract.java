/*
 * Pairs a spike presenter with a spike viewer. The presenter's requestSpikeCategory takes no
 * input. The viewer receives the categories as a list of ActivityTitleData.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity;

import com.raldenor.sss.shangshuangshuang.bean.homePage.ActivityTitleData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

import java.util.List;

public interface ActivityContract {
    /**
     * 秒杀-view
     */
    interface IActivitySpikeViewer extends Viewer{
        void getSpikeCategory(List<ActivityTitleData> data);
    }

    /**
     * 秒杀-Presenter
     */
    interface IActivitySpikePresenter extends Presenter{
        void requestSpikeCategory();
    }
}
