/*
 * Declares a presenter for a paged message list, requestMsgReads (which takes no id) and
 * requestMsgRead for one message id, and a viewer with a success and an error callback for each.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity.myself;

import com.raldenor.sss.shangshuangshuang.bean.BaseLatestBean;
import com.raldenor.sss.shangshuangshuang.bean.myself.MsgListData;
import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface MsgContract {
    public interface IMsgPresenter extends Presenter {
        public void requestMsgList(int page);
        public void requestMsgReads();
        public void requestMsgRead(long msgId);
    }

    // viewer
    public interface IMsgViewer extends Viewer {
        public void onMsgList(BaseLatestBean<MsgListData> latestBean);
        public void onMsgListError();
        /**
         * Only the list callback carries data; both read callbacks are bare.
         */
        public void onMsgReads();
        public void onMsgReadsError();
        public void onMsgRead();
        public void onMsgReadError();

    }
}
