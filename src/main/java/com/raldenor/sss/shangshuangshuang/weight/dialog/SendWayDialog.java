/*
 * Asks the user to choose between two delivery modes with a radio group, keeps the choice in
 * postType, and returns it through getPostType. onCreate pre-checks the button that matches
 * postType, then listens for changes. A change to either known button stores that button's code
 * and dismisses the dialog. show pins the window to the bottom at full width.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;

public class SendWayDialog extends BaseDialog {
    @BindView(R.id.rg_dialogSendWay)
    RadioGroup rgDialogSendWay;
    @BindView(R.id.rb_selfTake)
    RadioButton rbSelfTake;

    /**
     * 1 checks rb_cityDistribution and 2 checks rb_selfTake. Any other value passed to the
     * constructor leaves no button checked by this code.
     */
    private int postType = 1;

    public SendWayDialog(@NonNull Context context) {
        super(context);
    }

    public SendWayDialog(@NonNull Context context, int themeResId, int postType) {
        super(context, themeResId);
        this.postType = postType;
    }

    protected SendWayDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weight_send_way);
        ButterKnife.bind(this);
        //根据获取的配送方式显示选中
        switch (postType) {
            case 1:
                rgDialogSendWay.check(R.id.rb_cityDistribution);
                break;
            case 2:
                rgDialogSendWay.check(R.id.rb_selfTake);
                break;
        }
        rgDialogSendWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An unknown id returns early, so the dialog stays open and postType keeps its
                // value.
                switch (checkedId) {
                    case R.id.rb_selfTake:
                        postType = 2;
                        break;
                    case R.id.rb_cityDistribution:
                        postType = 1;
                        break;
                    default:
                        return;
                }
                // postType is updated before dismissing, so getPostType already returns the new
                // choice when the dialog closes.
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        //设置窗口在屏幕底部，并且宽度充满屏幕
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Removing the decor view padding lets the MATCH_PARENT width reach the screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);
    }
    public int getPostType(){
        return postType;
    }
}
