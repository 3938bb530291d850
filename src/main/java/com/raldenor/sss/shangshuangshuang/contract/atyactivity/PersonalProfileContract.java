/*
 * Pairs a presenter that uploads an avatar given as a raw byte array with a viewer that receives
 * the resulting url on success and no data on failure.
 */
package com.raldenor.sss.shangshuangshuang.contract.atyactivity;

import com.zcliyiran.admin.mvprxjava.presenter.Presenter;
import com.zcliyiran.admin.mvprxjava.viewer.Viewer;

public interface PersonalProfileContract {
    interface IPersonalProfileViewer extends Viewer{
        //上传头像成功
        void onUploadAvatarSuccess(String url);
        //上传头像失败
        void onUploadAvatarFailed();
    }
    interface IPersonalProfilePresenter extends Presenter{
        void uploadAvatar(byte[] bytes);
    }
}
