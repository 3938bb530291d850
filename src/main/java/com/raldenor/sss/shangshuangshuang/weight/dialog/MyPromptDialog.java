/*
 * Two-button prompt whose texts and click handling come from the caller. The texts set through
 * setStrTitle are copied into the views once, in onCreate, so they must be set before the dialog
 * is first shown. The listener field is read at tap time: the cancel view calls cancelClick and
 * the confirm view calls certainClick. Neither click closes the dialog here, so the listener
 * decides that.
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

public class MyPromptDialog extends BaseDialog {

    @BindView(R.id.tv_dialog_cancel)
    TextView cancel;
    @BindView(R.id.tv_dialog_certain)
    TextView certain;
    @BindView(R.id.tv_tips_del)
    TextView tvTitle;

    /**
     * These stay null until setStrTitle is called. TextView shows empty text for null.
     */
    private String strTitle,strcancel,strCertain;



    public MyPromptDialog(@NonNull Context context) {
        super(context, R.style.MyFullDialog);
    }

    public MyPromptDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected MyPromptDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_promot);
        ButterKnife.bind(this);
        // The listener is looked up only when a tap happens, so setOnClickListener may be called
        // after show.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.cancelClick();
            }
        });

        certain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.certainClick();
            }
        });

        // The texts are read only here. A later setStrTitle call does not change views that
        // already exist.
        tvTitle.setText(strTitle);
        cancel.setText(strcancel);
        certain.setText(strCertain);

    }

    /**
     * The parameter order is title, confirm text, cancel text, which differs from the field
     * declaration order.
     */
    public void setStrTitle(String strTitle, String strCertain, String strcancel) {
        this.strTitle = strTitle;
        this.strcancel = strcancel;
        this.strCertain = strCertain;

    }

    /**
     * The listener type is CertainDelDialog.OnClickListener, not the nested interface below.
     */
    public void setOnClickListener(CertainDelDialog.OnClickListener listener){
        this.listener = listener;
    }
    private CertainDelDialog.OnClickListener listener;

    /**
     * Declares the same two callbacks that the listener field's type provides.
     */
    public interface OnClickListener{
        void cancelClick();
        void certainClick();
    }
}
