/*
 * Dialog that shows the points rule layout. setCancelable(false) stops the back key and outside
 * touches from cancelling it. The confirm button and the close image both call dismiss through
 * onViewClicked.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;

// 积分规则 dialog
public class IntegralRuleDialog extends BaseDialog {

    /**
     * The default constructor uses the MyFullDialog5 style.
     */
    public IntegralRuleDialog(@NonNull Context context) {
        super(context, R.style.MyFullDialog5);
    }

    public IntegralRuleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

    }

    protected IntegralRuleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_integral_rule);
        ButterKnife.bind(this);
        // Applied after the content is set, so the dialog stays open until one of the two buttons
        // is tapped.
        setCancelable(false);

    }

    @OnClick({R.id.btn_confirm, R.id.img_integral_close})
    public void onViewClicked() {
        dismiss();
    }
}
