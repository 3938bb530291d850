/*
 * Shows the amount that was cut from a friend's price. The constructor builds the message from a
 * fixed prefix and the given amount. onCreate binds the text view and colours the part that starts
 * at the currency sign. The close and confirm buttons both just dismiss the dialog.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;

public class CutPriceSuccessDialog extends BaseDialog {

    @BindView(R.id.tv_bargain_success_dialog_price)
    TextView helpCutPrice;
    private String price;

    public CutPriceSuccessDialog(@NonNull Context context, String price) {
        super(context, R.style.MyFullDialog4);
        // The prefix is 8 characters long, with ¥ at index 7. A null price becomes the text
        // "null".
        this.price = "成功帮好友砍价¥" + price;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cut_price_success);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        SpannableString spannableString = new SpannableString(price);
        // The span runs from index 7, the ¥, to the end. For price "5.00" the string is 12
        // characters long, so indices 7 to 12 colour "¥5.00".
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f7551e")), 7, price.length()
                , Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helpCutPrice.setText(spannableString);
    }

    @OnClick(R.id.img_bargain_success_dialog_close)
    public void close(){
        // Closing does the same as confirming; neither reports back to the caller.
        dismiss();
    }

    @OnClick(R.id.tv_bargain_success_dialog_confirm)
    public void confirm(){
        dismiss();
    }
}
