/*
 * Shows how many points the user received, drawing the number in an accent colour between fixed
 * text. The screen closes on either the back button or the confirm button. The amount arrives as
 * the "integral" string extra.
 */
package com.raldenor.sss.shangshuangshuang.activity.group;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.activity.BaseActivity;

public class ConfirmReceiveActivity extends BaseActivity {
    @BindView(R.id.tv_get_integral)
    TextView tvGetIntegral;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_receive);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        String integral = intent.getStringExtra("integral");
        // The span set next covers the whole number, from 0 to its length.
        SpannableString spannableString = new SpannableString(integral);
        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the start take the colour, but not text
        // added after the end.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f7551e")), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Appending the spanned string keeps its colour span, so for an extra of "50" the view
        // shows 获得50积分 with only 50 coloured.
        stringBuilder.append("获得").append(spannableString).append("积分");
        tvGetIntegral.setText(stringBuilder);
    }

    @OnClick({R.id.img_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Both ids simply finish the activity; no result is set in either case.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_confirm:
                finish();
                break;
        }
    }
}
