/*
 * A TextView that paints a filled block in a fixed colour behind its text, reaching 20 px past the
 * padding on every side. It also paints a small triangle whose horizontal place follows a position
 * fraction. The shapes are drawn before super.onDraw, so the text is painted on top of them.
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

public class ArrowTextView extends TextView {
    public ArrowTextView(Context context) {
        super(context);
    }

    public ArrowTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ArrowTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // The rectangle starts 20 px outside each padding edge, so its size depends on the padding
        // set on the view.
        RectF rectF=new RectF(getPaddingLeft()-20,getPaddingTop()-20,width-getPaddingRight()+20,height-getPaddingBottom()+20);
        canvas.drawRoundRect(rectF,0,0,paint);
        canvas.drawPoint(width-getPaddingRight()+20,height-getPaddingBottom()+20,paint);
        Path path=new Path();
        // Example: width 300 and left padding 30 give newwidth 240. A position of 0.5 then puts
        // the triangle's tip at x = 30 + 120 = 150. The right padding is not used in this value.
        int newwidth= (int) (width-2*getPaddingLeft());
        // The tip sits 20 px above the bottom edge, and the 20 px wide base is drawn at the
        // rectangle's bottom line.
        path.moveTo(getPaddingLeft()+newwidth*position,height-20);
        path.lineTo(getPaddingLeft()+newwidth*position-10,height-getPaddingBottom()+20);
        path.lineTo(getPaddingLeft()+newwidth*position+10,height-getPaddingBottom()+20);
        path.close();
        canvas.drawPath(path,paint);
        super.onDraw(canvas);
        invalidate();

    }



    public float getPosition() {
        return position;
    }

    /**
     * Position is a fraction of newwidth; the value is not clamped, so numbers outside 0 to 1 push
     * the triangle past the padded area.
     */
    public void setPosition(float position) {
        this.position = position;
        invalidate();
    }

    private float position;
}
