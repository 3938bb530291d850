/*
 * Shows a dialog with two photo sources and hands each choice to a caller-supplied listener.
 * onCreate inflates the layout and binds the click handlers. Each handler calls the listener first
 * and then dismisses the dialog, so setOnClickListener must be called before the user can tap.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;

public class PicSelectDialog extends BaseDialog {
    private OnClickListener listener;

    public PicSelectDialog(@NonNull Context context) {
        super(context, R.style.MyFullDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pic_select);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_take_photo)
    public void takePhoto(View view) {
        // listener is whatever was last passed to setOnClickListener, and the clicked view is
        // passed through unchanged.
        listener.takePhoto(view);
        dismiss();
    }

    @OnClick(R.id.tv_from_album)
    public void openAlbum(View view) {
        listener.openAlbum(view);
        dismiss();
    }

    public interface OnClickListener {
        void takePhoto(View view);

        void openAlbum(View view);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
