/*
 * A two-button confirmation dialog that passes cancel and confirm taps to a caller-supplied
 * listener. onCreate sets the layout, binds the two TextViews and gives each a handler that calls
 * cancelClick or certainClick. Neither handler dismisses the dialog, so closing is left to the
 * listener. setOnClickListener must be called before either button is tapped, because the handlers
 * read the field with no null check.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldenor.sss.shangshuangshuang.R;

public class CertainDelDialog extends BaseDialog {

    @BindView(R.id.tv_dialog_cancel)
    TextView cancel;
    @BindView(R.id.tv_dialog_certain)
    TextView certain;
    /**
     * This field has the nested interface type below, which hides DialogInterface.OnClickListener
     * inside this class.
     */
    private OnClickListener listener;


    public CertainDelDialog(@NonNull Context context) {
        // When no theme is given, the MyFullDialog style is used.
        super(context, R.style.MyFullDialog);
    }

    public CertainDelDialog(@NonNull Context context, int themeResId) {

        super(context, themeResId);
    }

    protected CertainDelDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_certain_del);
        ButterKnife.bind(this);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so the latest one set is the one called.
                listener.cancelClick();
            }
        });
        certain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.certainClick();
            }
        });
    }

    public interface OnClickListener {
        void cancelClick();
        void certainClick();
    }

    /**
     * The handlers read this field when a tap happens, so it may be set before or after show.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
