/*
 * A dialog that shows the dialog_integral_rule layout and adds nothing else on top of BaseDialog.
 * The constructors pass their arguments straight to BaseDialog.
 */
package com.raldenor.sss.shangshuangshuang.weight;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.weight.dialog.BaseDialog;

public class IntegralRuleDialog extends BaseDialog {

    public IntegralRuleDialog(@NonNull Context context) {
        super(context);
    }

    public IntegralRuleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Lets subclasses set whether the dialog can be cancelled and attach a cancel listener.
     */
    protected IntegralRuleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set after super.onCreate, so any setup BaseDialog does there runs first.
        setContentView(R.layout.dialog_integral_rule);
    }
}
