/*
 * Shows a progress bar together with a price label that slides along above it. setPosition turns
 * current out of total into a whole percent, sets that on the bar, and writes the price text into
 * the label. It then stores the fraction used by both the label's triangle and onLayout, which
 * moves the label sideways.
 */
package com.raldenor.sss.shangshuangshuang.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.utils.NumberUtils;

public class LittleProgressBarViewGroup extends LinearLayout {
    public LittleProgressBarViewGroup(Context context) {
        super(context);
        initView(context);

    }

    public LittleProgressBarViewGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public LittleProgressBarViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    /**
     * Both are found in the inflated layout during construction; setPosition uses them, so it
     * works only after a constructor has run.
     */
    LittleArrowTextView tv;
    MySeekBar bar;
    private void initView(Context context) {
        View view= LayoutInflater.from(context).inflate(R.layout.weight_little_progress_bar,this);
        tv= view.findViewById(R.id.tv_vp);
        bar= view.findViewById(R.id.pb_vp);
        // A max of 100 matches the whole percent computed in setPosition.
        bar.setMax(100);

    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        super.onLayout(changed, l, t, r, b);
        int left=0;
        int width=tv.getWidth();
        // shift the label horizontally to follow the progress position
        int newwidth= (int) ((getWidth()-width)*position);
        // Example: group width 500, label width 100 and position 0.25 give a shift of 100, so the
        // label spans x 100 to 200 at the top.
        tv.layout(left+newwidth,0,width+newwidth,tv.getHeight());


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    public float getPosition() {
        return position;
    }

    public void setPosition(long total,long price,long current) {

        // Integer division truncates: total 200 and current 50 give 25, and current 33 of 200
        // gives 16. A total of 0 throws ArithmeticException.
        int num= (int) (current*100/total);
        this.position = num/(float) 100;
        bar.setProgress(num);
        // The price goes through NumberUtils.floatTODoule before it is shown after the currency
        // sign.
        tv.setText("当前"+ "¥"+NumberUtils.floatTODoule(price));
        tv.setPosition(position);

    }

    private float position;
}
