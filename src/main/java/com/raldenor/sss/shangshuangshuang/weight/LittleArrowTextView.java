/*
 * A TextView like ArrowTextView: it paints a filled block in a fixed colour and a triangle placed
 * by a position fraction, then the text on top. Here the block reaches only 4 px past the top and
 * bottom padding. Only setPosition asks for a redraw.
 */
package com.raldenor.sss.shangshuangshuang.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

public class LittleArrowTextView extends TextView {
    public LittleArrowTextView(Context context) {
        super(context);
    }

    public LittleArrowTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LittleArrowTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint=new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(2);
        paint.setColor(Color.parseColor("#F7551E"));
        int height=getHeight();
        int width=getWidth();
        // The block goes 20 px past the left and right padding but only 4 px past the top and
        // bottom, which keeps the label short.
        RectF rectF=new RectF(getPaddingLeft()-20,getPaddingTop()-4,width-getPaddingRight()+20,height-getPaddingBottom()+4);
        canvas.drawRoundRect(rectF,0,0,paint);
        canvas.drawPoint(width-getPaddingRight()+20,height-getPaddingBottom()+20,paint);
        Path path=new Path();
        // Example: width 200 and left padding 20 give newwidth 160. A position of 0.25 then puts
        // the tip at x = 20 + 40 = 60.
        int newwidth= (int) (width-2*getPaddingLeft());
        path.moveTo(getPaddingLeft()+newwidth*position,height-20);
        path.lineTo(getPaddingLeft()+newwidth*position-10,height-getPaddingBottom()+20);
        path.lineTo(getPaddingLeft()+newwidth*position+10,height-getPaddingBottom()+20);
        path.close();
        canvas.drawPath(path,paint);

        super.onDraw(canvas);

    }



    public float getPosition() {
        return position;
    }

    /**
     * LittleProgressBarViewGroup passes the same fraction it gives its seek bar, so the triangle
     * matches the bar's progress.
     */
    public void setPosition(float position) {
        this.position = position;
        invalidate();
    }

    private float position;
}
