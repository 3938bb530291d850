/*
 * Builds the share dialog from the dialog_share layout, styles its window and shows it, all inside
 * the constructor. All four entries report to this object's onClick, which closes the dialog and
 * calls one of the listener's four methods chosen by view id.
 */
package com.raldenor.sss.shangshuangshuang.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.raldenor.sss.shangshuangshuang.R;

/**
 * Shows the share sheet at the bottom of the screen as soon as it is built; a tap on an entry
 * closes it and calls the listener.
 */
public class ShareUtil implements View.OnClickListener {
    private final Dialog dialog;
    private final ShareItemClickListener listener;

    public ShareUtil(Activity activity, ShareItemClickListener listener) {
        this.listener = listener;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_share);
        // All four entries share this object as their click listener, so onClick tells them apart
        // only by view id.
        for (int id : new int[]{R.id.tv_share_weChat, R.id.tv_share_circle, R.id.tv_share_qq, R.id.tv_share_copyLink}) {
            dialog.findViewById(id).setOnClickListener(this);
        }
        Window window = dialog.getWindow();
        // The white background and MATCH_PARENT width stretch the sheet edge to edge at the
        // bottom, while its height wraps the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before any listener callback runs.
        dialog.dismiss();
        switch (v.getId()) {
            case R.id.tv_share_weChat:
                listener.shareToWeChat();
                break;
            case R.id.tv_share_circle:
                listener.shareToCircle();
                break;
            case R.id.tv_share_qq:
                listener.shareToQQ();
                break;
            // Any id other than the first three goes to copyLink, and in this layout that is only
            // the copy-link entry.
            default:
                listener.copyLink();
                break;
        }
    }

    public interface ShareItemClickListener {
        void shareToWeChat();

        void shareToCircle();

        void shareToQQ();

        void copyLink();
    }
}
