/*
 * A small LinearLayout that wraps the integral_tag layout and shows a caller-supplied string in
 * its text view. Each constructor inflates the child, so setIntegralText can be called as soon as
 * the view is built.
 */
package com.raldenor.sss.shangshuangshuang.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raldenor.sss.shangshuangshuang.R;

/**
 * 提交订单积分标签
 */
public class IntegralTagView extends LinearLayout {
    private TextView integralText;
    private Context context;

    public IntegralTagView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public IntegralTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public IntegralTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }



    private void initView() {
       // Inflating with a null root drops the layout_ attributes of the XML root, and addView then
       // gives the child default wrap-content params.
       View view =LayoutInflater.from(context).inflate(R.layout.integral_tag,null);
       addView(view);
        integralText = view.findViewById(R.id.tv_integral_text);
    }

    /**
     * Only delegates to the parent, so measuring is plain LinearLayout behaviour.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Sets the text on the inflated label; the text must not be read back from this view before it
     * is set.
     */
    public void setIntegralText(String text) {
        integralText.setText(text);
    }
}
