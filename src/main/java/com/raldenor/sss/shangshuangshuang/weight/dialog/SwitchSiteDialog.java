/*
 * Two-button confirmation dialog for switching site. onCreate loads the layout, binds the cancel
 * and confirm text views and turns off cancelling. Each button calls the matching method on the
 * listener and then dismisses. The listener is read only at click time, so it must be set before a
 * button is pressed.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;

public class SwitchSiteDialog extends BaseDialog {

    @BindView(R.id.tv_dialog_cancel)
    TextView cancel;

    @BindView(R.id.tv_dialog_certain)
    TextView certain;
    private SwitchSiteDialog.OnClickListener listener;
    /**
     * Defaults to the MyFullDialog theme.
     */
    public SwitchSiteDialog(@NonNull Context context) {
        super(context, R.style.MyFullDialog);
    }

    public SwitchSiteDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SwitchSiteDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_switch_site);
        ButterKnife.bind(this);
        // With cancelling off, the back key cannot close the dialog, so only the two buttons
        // dismiss it.
        setCancelable(false);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss; if it is null, the click throws and the dialog
                // stays open.
                listener.cancelClick();
                dismiss();
            }
        });
        certain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.certainClick();
                dismiss();
            }
        });

    }
    /**
     * Callback for the two buttons; each method is called once per click, just before the dialog
     * closes.
     */
    public interface OnClickListener{
        void certainClick();
        void cancelClick();
    }

    /**
     * 设置弹框按钮点击事件监听器
     * @param listener
     */
    public void setOnClickListener(SwitchSiteDialog.OnClickListener listener){
        // Replaces any earlier listener. Because clicks read this field, it may be set before or
        // after show, as long as it comes before the first click.
        this.listener = listener;
    }




}
