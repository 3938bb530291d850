/*
 * A dialog that only shows the weight_cut_price_dialog layout. It binds no views and sets no click
 * handlers. Each constructor forwards to the matching BaseDialog one.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.raldenor.sss.shangshuangshuang.R;

public class CutPriceDialog extends BaseDialog {
    public CutPriceDialog(@NonNull Context context) {
        // Unlike CertainDelDialog, this constructor applies no theme of its own.
        super(context);
    }

    public CutPriceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CutPriceDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weight_cut_price_dialog);
    }
}
