/*
 * Shows a bottom-anchored, full-width dialog with four share options and reports the chosen one to
 * an OnDialogClickListener. onCreate inflates the layout and binds the four views to onClick.
 * onClick maps the clicked view id to one listener method and then dismisses the dialog in every
 * case. The listener must be set through setOnDialogClickListener before any option is tapped.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;

public class ShareDialog extends BaseDialog {
    private OnDialogClickListener listener;
    /**
     * Stored only by the one-argument constructor; the other constructors leave it null.
     */
    private Context context;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.MyFullDialog);
        this.context = context;
    }

    public ShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ShareDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_layout);
        ButterKnife.bind(this);
    }

    @Override
    @SuppressLint("ResourceType")
    public void show() {
        // The animation, gravity and width are applied after super.show(), to the window that is
        // already showing.
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.anim.bottom_dialog_enter);
        dialogWindow.setGravity(Gravity.BOTTOM);

        // Only the width is forced to MATCH_PARENT; the height keeps the window's current value.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    @OnClick({R.id.rl_share_weChat, R.id.rl_share_pyq, R.id.rl_share_qq, R.id.rl_share_copy_link})
    public void onClick(View view) {
        // The view id selects the action. An id outside the four cases calls no listener method
        // but still dismisses the dialog.
        switch (view.getId()) {
            case R.id.rl_share_weChat:
                listener.shareToWeChat(view);
                break;
            case R.id.rl_share_pyq:
                listener.shareToPYQ(view);
                break;
            case R.id.rl_share_qq:
                listener.shareToQQ(view);
                break;
            case R.id.rl_share_copy_link:
                listener.copyLink(view);
                break;
        }
        // Dismissal comes after the listener call, so the listener runs while the dialog is still
        // showing.
        dismiss();
    }

    public interface OnDialogClickListener {
        void shareToWeChat(View view);

        void shareToPYQ(View view);

        void shareToQQ(View view);

        void copyLink(View view);
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }
}
