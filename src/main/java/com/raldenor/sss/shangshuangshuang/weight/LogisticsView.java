/*
 * Draws an order's delivery progress as a vertical timeline on an axis one third across the
 * screen, with grey circles or a bitmap icon for each step, titles and details to the right, and a
 * time and date to the left. setPostType takes a LogisticsInfoData and calls isSend, isPick and
 * isReceive, which split the timestamps into the date and time fields as a side effect. From which
 * timestamps are non-empty it picks POST_TYPE, and onDraw uses that value to call one of five draw
 * methods. Nothing is drawn until setPostType has set a non-zero type. All draw methods share one
 * Paint, whose colour and text size carry over between steps and between frames.
 */
package com.raldenor.sss.shangshuangshuang.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.bean.group.LogisticsInfoData;
import com.raldenor.sss.shangshuangshuang.utils.ScreenUtils;

/**
 * Coordinates are raw pixels built from literal offsets plus r, interval, lineHeight and the
 * bitmap size, so changing any of these moves every element below it; the view's own size is never
 * read.
 */
public class LogisticsView extends View {
    private Paint paint;
    /**
     * Also subtracted from every icon's top, so an icon sits r pixels higher than a circle drawn
     * at the same step.
     */
    private int r = 10;//10圆半径
    /**
     * Gap above and below each connecting line; with r = 10 and interval = 38 the first line in
     * drawOne runs from y = 88 to y = 258.
     */
    private int interval = 38;//圆与矩形间隔
    /**
     * One circle-to-circle step is interval + lineHeight + interval, 246 pixels with the defaults;
     * after an icon the next line starts bitmapHeight - r + interval below the icon's top.
     */
    private int lineHeight = 170;//线的高度
    /**
     * Half of it centres each icon on the axis, and the same half is added to an icon's top to
     * place that step's title baseline.
     */
    private int bitmapWith;
    /**
     * Everything below an icon is pushed down by bitmapHeight - r, so a taller icon lengthens the
     * whole timeline.
     */
    private int bitmapHeight;
    /**
     * Decoded once per view in initData and reused for every icon in every frame.
     */
    private Bitmap bitmap;
    /**
     * Screen width read once in initData; the axis is at displayWith / 3, for example x = 360 on a
     * 1080-pixel-wide screen, with titles starting at 410.
     */
    private int displayWith;
    private int displayHeght;
    //收货
    private String receiveTime = "12:45";
    /**
     * Receive date and time placeholders, replaced by isReceive with the two halves of the receive
     * timestamp.
     */
    private String receiveDate = "2018-12-19";
    //揽件
    private String lanjianTime = "12:45";
    /**
     * Pick date and time placeholders, replaced by isPick.
     */
    private String lanjianDate = "2018-12-19";
    //发货
    private String fahuoTime = "12:45";
    /**
     * Send date and time placeholders, replaced by isSend.
     */
    private String fahuoDate = "2018-12-19";

    //揽件
    private String lanjian = "配送员已揽件";
    private String lanjianInfo = "......";
    //收件地址
    private String receiveAddress;
    //用户名
    private String receiver;
    //商家已发货
    private String hasDeliverTxt;
    //订单已发货...
    private String deliverDesc;

    /**
     * Used only for the wrapped address passed to StaticLayout, so the shared paint's changing
     * size and colour never affect the address text.
     */
    private TextPaint textPaint;
    //绘制类型
    private int POST_TYPE = 0;
    /**
     * Kept from the last setPostType call; isSend, isPick and isReceive read from it, so it has to
     * be set before they run.
     */
    private LogisticsInfoData data;
    private int width;
    private int heightMode;

    /**
     * Every constructor ends in initData, so both paints and the bitmap exist before the first
     * onDraw.
     */
    public LogisticsView(Context context) {
        super(context);
        initData();
    }

    public LogisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public LogisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    /**
     * Sets the white background, screen size, both paints and the icon, plus placeholder texts;
     * setPostType later replaces receiver and receiveAddress, while hasDeliverTxt and deliverDesc
     * keep these values.
     */
    private void initData() {
        setBackgroundColor(Color.parseColor("#ffffff"));
        //获取屏幕的宽，高
        DisplayMetrics dm = getResources().getDisplayMetrics();
        displayWith = dm.widthPixels;
        displayHeght = dm.heightPixels;

        paint = new Paint();
        paint.setColor(Color.LTGRAY);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setTextSize(40);
        paint.setStrokeWidth(3);
        textPaint = new TextPaint();
        textPaint.setTextSize(35);
        textPaint.setColor(Color.LTGRAY);
        textPaint.setAntiAlias(true);

        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.pic_wancheng);
        bitmapWith = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        receiver = "收货人：张三";
        receiveAddress = "地址：示例省示例市示例区示例街道示例路1号";
        hasDeliverTxt = "商家已发货";
        deliverDesc = "订单已发货，等待配送员揽件";
    }

    /**
     * Keeps the default View measurement; the timeline's drawn height does not feed into it, so
     * the layout has to give the view enough height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The draw methods leave the size at 35, so it is reset to 40 every frame. The colour is
        // not reset, but every draw method ends on LTGRAY, so the first circle and line in
        // drawOne, drawDeliver and drawToBeReceive come out grey.
        paint.setTextSize(40);
        // POST_TYPE 0, the default, and any unlisted value draw nothing beyond the background; the
        // mapping from timestamps to these values is in setPostType.
        switch (POST_TYPE) {
            case 1:
                drawToBeReceive(canvas);
                break;
            case 2:
                drawComplete(canvas);
                break;
            case 3:
                drawDeliver(canvas);
                break;
            case 4:
                drawOne(canvas);
                break;
            case 5:
                drawTwo(canvas);
        }
    }

    //待领取
    private void drawOne(Canvas canvas) {
        //画第一个点
        canvas.drawCircle(displayWith / 3, 50, r, paint);
        //画第一根线
        canvas.drawLine(displayWith / 3, 50 + interval, displayWith / 3, 50 + interval + lineHeight, paint);//画第一根线
        //第二个矩形
        canvas.drawBitmap(bitmap, displayWith / 3 - bitmapWith / 2, 50 + interval + lineHeight + interval - r, paint);
        //text
        int x = 50 + displayWith / 3;
        // The receiver name starts 50 pixels right of the axis, with its baseline at 50 + r = 60,
        // level with the bottom of the top circle.
        int y = 50 + r;
        paint.setColor(Color.parseColor("#4A4A4A"));
        Rect bounds = new Rect();
        paint.getTextBounds(this.receiver, 0, this.receiver.length(), bounds);
        canvas.drawText(this.receiver, x, y, paint);
        //text
        int maxWidth = ScreenUtils.getScreenW() - x;
        // StaticLayout draws at the canvas origin, so the canvas is saved, moved to 20 pixels
        // below the receiver baseline and restored; without restore, every later drawText would be
        // shifted too.
        canvas.save();
        StaticLayout layout = new StaticLayout(receiveAddress, textPaint, maxWidth, Layout
                .Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        canvas.translate(x, y + 20);
        layout.draw(canvas);
        canvas.translate(0, 0);
        canvas.restore();

        paint.getTextBounds(hasDeliverTxt, 0, hasDeliverTxt.length(), bounds);

        // Second-step baseline: icon top (286 with the defaults) plus half the bitmap width plus a
        // third of the title height at size 40; for a 60-pixel icon and 30-pixel bounds that gives
        // 286 + 30 + 10 = 326.
        int step2Baseline = 50 + interval + lineHeight + interval - r + bitmapWith / 2 + bounds.height() / 3;
        canvas.drawText(hasDeliverTxt, displayWith / 3 + 50, step2Baseline, paint);

        // Detail text goes 60 pixels under the title, in grey at size 35; that size stays set
        // while the time and date are measured next.
        paint.setColor(Color.LTGRAY);
        paint.setTextSize(35);
        paint.getTextBounds(deliverDesc, 0, deliverDesc.length(), bounds);
        canvas.drawText(deliverDesc, displayWith / 3 + 50, step2Baseline + 60, paint);

        paint.getTextBounds(fahuoTime, 0, fahuoTime.length(), bounds);
        // The time is right-aligned 50 pixels left of the axis by subtracting its measured width;
        // with the axis at 360 and a 90-pixel-wide time it starts at x = 220.
        int fahuoTimeX = displayWith / 3 - bounds.width() - 50;
        paint.setColor(Color.parseColor("#4a4a4a"));
        canvas.drawText(fahuoTime, fahuoTimeX, step2Baseline, paint);

        paint.getTextBounds(fahuoDate, 0, fahuoDate.length(), bounds);
        paint.setColor(Color.LTGRAY);
        canvas.drawText(fahuoDate, displayWith / 3 - bounds.width() - 50, step2Baseline + 60, paint);

    }

    /**
     * The top step is an icon at y = 50 - r = 40 instead of a circle, with the receive entry
     * beside it and the send entry beside a second icon below.
     */
    private void drawTwo(Canvas canvas) {
        //第一个矩形
        canvas.drawBitmap(bitmap, displayWith / 3 - bitmapWith / 2, 50 - r, paint);
        //根据矩形的位置画第一根线
        paint.setColor(Color.parseColor("#f7551e"));
        // The orange line runs from 68 + bitmapHeight to 238 + bitmapHeight, and the second icon's
        // top follows at 266 + bitmapHeight.
        canvas.drawLine(displayWith / 3, 50 - r + interval + bitmapHeight - r, displayWith / 3, 50 - r + interval + bitmapHeight - r + lineHeight, paint);//画第一根线
        //第二个矩形
        canvas.drawBitmap(bitmap, displayWith / 3 - bitmapWith / 2, 50 - r + interval + bitmapHeight - r + lineHeight + interval - r, paint);
        Rect bounds = new Rect();
        //第一个矩形的text
        paint.getTextBounds(receiver, 0, receiver.length(), bounds);
        int receiverX = 50 + displayWith / 3;
        // Icon top 40 plus half the bitmap width plus a third of the receiver text height,
        // measured at the 40 that onDraw just set.
        int step1Baseline = 50 - r + bitmapWith / 2 + bounds.height() / 3;
        paint.setColor(Color.parseColor("#4A4A4A"));
        canvas.drawText(this.receiver, receiverX, step1Baseline, paint);
        //text
        int maxWidth = ScreenUtils.getScreenW() - receiverX;
        canvas.save();
        StaticLayout layout = new StaticLayout(receiveAddress, textPaint, maxWidth, Layout
                .Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        canvas.translate(receiverX, step1Baseline + 20);
        layout.draw(canvas);
        canvas.translate(0, 0);
        canvas.restore();

        // Receive time and date use size 35 and the same right alignment as the send time; the
        // size must go back to 40 before the send title is measured.
        paint.setTextSize(35);
        paint.setColor(Color.parseColor("#4a4a4a"));
        paint.getTextBounds(receiveTime, 0, receiveTime.length(), bounds);
        canvas.drawText(receiveTime, displayWith / 3 - 50 - bounds.width(), step1Baseline, paint);
        paint.setColor(Color.LTGRAY);
        paint.getTextBounds(receiveDate, 0, receiveDate.length(), bounds);
        canvas.drawText(receiveDate, displayWith / 3 - 50 - bounds.width(), step1Baseline + 60, paint);

        paint.setTextSize(40);
        paint.setColor(Color.parseColor("#4a4a4a"));
        paint.getTextBounds(hasDeliverTxt, 0, hasDeliverTxt.length(), bounds);
        // The first baseline formula shifted down by one icon-and-line step: icon top 266 +
        // bitmapHeight, plus half the width and a third of the title height.
        int step2Baseline = 50 - r + interval + bitmapHeight - r + lineHeight + interval - r + bitmapWith / 2 + bounds.height() / 3;
        canvas.drawText(hasDeliverTxt, displayWith / 3 + 50, step2Baseline, paint);

        paint.setColor(Color.LTGRAY);
        paint.setTextSize(35);
        paint.getTextBounds(deliverDesc, 0, deliverDesc.length(), bounds);
        canvas.drawText(deliverDesc, displayWith / 3 + 50, step2Baseline + 60, paint);

        paint.getTextBounds(fahuoTime, 0, fahuoTime.length(), bounds);
        int fahuoTimeX = displayWith / 3 - bounds.width() - 50;
        paint.setColor(Color.parseColor("#4a4a4a"));
        canvas.drawText(fahuoTime, fahuoTimeX, step2Baseline, paint);

        paint.getTextBounds(fahuoDate, 0, fahuoDate.length(), bounds);
        paint.setColor(Color.LTGRAY);
        canvas.drawText(fahuoDate, displayWith / 3 - bounds.width() - 50, step2Baseline + 60, paint);

    }

    //未发货
    private void drawNormal(Canvas canvas) {
        //画第一个点
        canvas.drawCircle(displayWith / 3, 50, r, paint);
        // Three circles joined by two lines in the paint's current colour, with circle centres at
        // y = 50, 296 and 542 and the second line from 334 to 504 with the defaults.
        canvas.drawLine(displayWith / 3, 50 + interval, displayWith / 3, 50 + interval + lineHeight, paint);//画第一根线
        //第二个点
        canvas.drawCircle(displayWith / 3, 50 + interval + lineHeight + interval, r, paint);
        canvas.drawLine(displayWith / 3, 50 + interval + lineHeight + interval + interval, displayWith / 3, 50 + interval + lineHeight + interval + interval + lineHeight, paint);//画第二根线
        //第三个点
        canvas.drawCircle(displayWith / 3, 50 + interval + lineHeight + interval + interval + lineHeight + interval, r, paint);
    }

    //待收货
    private void drawToBeReceive(Canvas canvas) {
        //画第一个点
        canvas.drawCircle(displayWith / 3, 50, r, paint);
        // The colour turns orange only before the second line, so the top circle and first line
        // keep the grey left by the previous frame.
        canvas.drawLine(displayWith / 3, 50 + interval, displayWith / 3, 50 + interval + lineHeight, paint);//画第一根线
        //第二个矩形
        canvas.drawBitmap(bitmap, displayWith / 3 - bitmapWith / 2, 50 + interval + lineHeight + interval - r, paint);

        //第二根线
        paint.setColor(Color.parseColor("#f7551e"));
        // The second line starts below the icon at 286: 286 + interval + bitmapHeight - r = 314 +
        // bitmapHeight, and the third icon's top is 512 + bitmapHeight.
        canvas.drawLine(displayWith / 3, 50 + interval + lineHeight + interval - r + interval + bitmapHeight - r, displayWith / 3, 50 + interval + lineHeight + interval - r + interval + bitmapHeight - r + lineHeight, paint);
        //设置第三个矩形
        canvas.drawBitmap(bitmap, displayWith / 3 - bitmapWith / 2, 50 + interval + lineHeight + interval - r + interval + bitmapHeight - r + lineHeight + interval - r, paint);
        // The receiver and address are laid out as in drawOne, and the colour changes from orange
        // to dark grey here, so the following text does not take the line's colour.
        int x = 50 + displayWith / 3;
        int y = 50 + r;
        paint.setColor(Color.parseColor("#4A4A4A"));
        Rect bounds = new Rect();
        paint.getTextBounds(this.receiver, 0, this.receiver.length(), bounds);
        canvas.drawText(this.receiver, x, y, paint);
        //text
        int maxWidth = ScreenUtils.getScreenW() - x;
        canvas.save();
        StaticLayout layout = new StaticLayout(receiveAddress, textPaint, maxWidth, Layout
                .Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        canvas.translate(x, y + 20);
        layout.draw(canvas);
        canvas.translate(0, 0);
        canvas.restore();

        // The pick title is measured at 40, the size onDraw set, so this baseline matches the one
        // in drawOne.
        paint.getTextBounds(lanjian, 0, lanjian.length(), bounds);
        int step2Baseline = 50 + interval + lineHeight + interval - r + bitmapWith / 2 + bounds.height() / 3;
        canvas.drawText(lanjian, displayWith / 3 + 50, step2Baseline, paint);

        paint.setColor(Color.LTGRAY);
        paint.setTextSize(35);
        paint.getTextBounds(lanjianInfo, 0, lanjianInfo.length(), bounds);
        canvas.drawText(lanjianInfo, displayWith / 3 + 50, step2Baseline + 60, paint);

        paint.getTextBounds(lanjianTime, 0, lanjianTime.length(), bounds);
        paint.setColor(Color.parseColor("#4a4a4a"));
        int lanjianTimeX = displayWith / 3 - bounds.width() - 50;
        canvas.drawText(lanjianTime, lanjianTimeX, step2Baseline, paint);

        paint.getTextBounds(lanjianDate, 0, lanjianDate.length(), bounds);
        paint.setColor(Color.LTGRAY);
        canvas.drawText(lanjianDate, displayWith / 3 - bounds.width() - 50, step2Baseline + 60, paint);
        //text
        paint.getTextBounds(hasDeliverTxt, 0, hasDeliverTxt.length(), bounds);
        paint.setTextSize(40);
        paint.setColor(Color.parseColor("#4a4a4a"));
        int hasDeliverTxtX = displayWith / 3 + 50;
        // Third baseline: the third icon's top, 512 + bitmapHeight with the defaults, plus half
        // the bitmap width and a third of that measured height.
        int step3Baseline = 50 + interval + lineHeight + interval - r + interval + bitmapHeight - r + lineHeight + interval - r + bitmapWith / 2 + bounds.height() / 3;
        canvas.drawText(hasDeliverTxt, hasDeliverTxtX, step3Baseline, paint);

        paint.getTextBounds(deliverDesc, 0, deliverDesc.length(), bounds);
        paint.setTextSize(35);
        paint.setColor(Color.LTGRAY);
        canvas.drawText(deliverDesc, displayWith / 3 + 50, step3Baseline + 60, paint);

        paint.getTextBounds(fahuoTime, 0, fahuoTime.length(), bounds);
        int fahuoTimeX = displayWith / 3 - bounds.width() - 50;
        paint.setColor(Color.parseColor("#4a4a4a"));
        canvas.drawText(fahuoTime, fahuoTimeX, step3Baseline, paint);

        paint.getTextBounds(fahuoDate, 0, fahuoDate.length(), bounds);
        paint.setTextSize(35);
        paint.setColor(Color.LTGRAY);
        canvas.drawText(fahuoDate, displayWith / 3 - bounds.width() - 50, step3Baseline + 60, paint);
    }


    //已完成
    private void drawComplete(Canvas canvas) {
        //第一个矩形
        canvas.drawBitmap(bitmap, displayWith / 3 - bitmapWith / 2, 50 - r, paint);
        //根据矩形的位置画第一根线
        paint.setColor(Color.parseColor("#f7551e"));
        // All three steps are icons joined by orange lines; each offset starts from the top icon
        // at 50 - r instead of a circle centre.
        canvas.drawLine(displayWith / 3, 50 - r + interval + bitmapHeight - r, displayWith / 3, 50 - r + interval + bitmapHeight - r + lineHeight, paint);//画第一根线
        //第二个矩形
        canvas.drawBitmap(bitmap, displayWith / 3 - bitmapWith / 2, 50 - r + interval + bitmapHeight - r + lineHeight + interval - r, paint);
        //第二根线
        paint.setColor(Color.parseColor("#f7551e"));
        // The second line runs from 294 + 2 × bitmapHeight to 464 + 2 × bitmapHeight, and the
        // third icon's top follows at 492 + 2 × bitmapHeight.
        canvas.drawLine(displayWith / 3, 50 - r + interval + bitmapHeight - r + lineHeight + interval - r + interval + bitmapHeight - r, displayWith / 3, 50 - r + interval + bitmapHeight - r + lineHeight + interval - r + interval + bitmapHeight - r + lineHeight, paint);
        //第三个矩形
        canvas.drawBitmap(bitmap, displayWith / 3 - bitmapWith / 2, 50 - r + interval + bitmapHeight - r + lineHeight + interval - r + interval + bitmapHeight - r + lineHeight + interval - r, paint);
        //text
        Rect bounds = new Rect();
        paint.getTextBounds(receiver, 0, receiver.length(), bounds);
        int receiverX = 50 + displayWith / 3;
        // Same first-step baseline as in drawTwo, measured at size 40.
        int step1Baseline = 50 - r + bitmapWith / 2 + bounds.height() / 3;
        paint.setColor(Color.parseColor("#4A4A4A"));
        canvas.drawText(this.receiver, receiverX, step1Baseline, paint);
        //text
        int maxWidth = ScreenUtils.getScreenW() - receiverX;
        canvas.save();
        StaticLayout layout = new StaticLayout(receiveAddress, textPaint, maxWidth, Layout
                .Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        canvas.translate(receiverX, step1Baseline + 20);
        layout.draw(canvas);
        canvas.translate(0, 0);
        canvas.restore();

        // Receive time and date at size 35, right-aligned 50 pixels left of the axis.
        paint.setTextSize(35);

        paint.setColor(Color.parseColor("#4a4a4a"));
        paint.getTextBounds(receiveTime, 0, receiveTime.length(), bounds);
        canvas.drawText(receiveTime, displayWith / 3 - 50 - bounds.width(), step1Baseline, paint);

        paint.setColor(Color.LTGRAY);
        paint.getTextBounds(receiveDate, 0, receiveDate.length(), bounds);
        canvas.drawText(receiveDate, displayWith / 3 - 50 - bounds.width(), step1Baseline + 60, paint);

        paint.setTextSize(40);
        paint.setColor(Color.parseColor("#4a4a4a"));

        paint.getTextBounds(lanjian, 0, lanjian.length(), bounds);
        // The pick entry goes beside the second icon, whose top is 266 + bitmapHeight.
        int step2Baseline = 50 - r + interval + bitmapHeight - r + lineHeight + interval - r + bitmapWith / 2 + bounds.height() / 3;
        canvas.drawText(lanjian, displayWith / 3 + 50, step2Baseline, paint);

        paint.setColor(Color.LTGRAY);
        paint.setTextSize(35);
        paint.getTextBounds(lanjianInfo, 0, lanjianInfo.length(), bounds);
        canvas.drawText(lanjianInfo, displayWith / 3 + 50, step2Baseline + 60, paint);

        paint.getTextBounds(lanjianTime, 0, lanjianTime.length(), bounds);
        paint.setColor(Color.parseColor("#4a4a4a"));
        int lanjianTimeX = displayWith / 3 - bounds.width() - 50;
        canvas.drawText(lanjianTime, lanjianTimeX, step2Baseline, paint);

        paint.getTextBounds(lanjianDate, 0, lanjianDate.length(), bounds);
        paint.setColor(Color.LTGRAY);
        canvas.drawText(lanjianDate, displayWith / 3 - bounds.width() - 50, step2Baseline + 60, paint);
        //text
        paint.getTextBounds(hasDeliverTxt, 0, hasDeliverTxt.length(), bounds);
        // As in drawToBeReceive, the send title's bounds were taken at size 35 just before this
        // switch to 40.
        paint.setTextSize(40);
        paint.setColor(Color.parseColor("#4a4a4a"));
        int hasDeliverTxtX = displayWith / 3 + 50;
        // Third icon top, 492 + 2 × bitmapHeight, plus half the bitmap width and a third of the
        // measured title height.
        int step3Baseline = 50 - r + interval + bitmapHeight - r + lineHeight + interval - r + interval + bitmapHeight - r + lineHeight + interval - r + bitmapWith / 2 + bounds.height() / 3;
        canvas.drawText(hasDeliverTxt, hasDeliverTxtX, step3Baseline, paint);

        paint.getTextBounds(deliverDesc, 0, deliverDesc.length(), bounds);
        paint.setTextSize(35);
        paint.setColor(Color.LTGRAY);
        canvas.drawText(deliverDesc, displayWith / 3 + 50, step3Baseline + 60, paint);

        paint.getTextBounds(fahuoTime, 0, fahuoTime.length(), bounds);
        int fahuoTimeX = displayWith / 3 - bounds.width() - 50;
        paint.setColor(Color.parseColor("#4a4a4a"));
        canvas.drawText(fahuoTime, fahuoTimeX, step3Baseline, paint);

        paint.getTextBounds(fahuoDate, 0, fahuoDate.length(), bounds);
        paint.setColor(Color.LTGRAY);
        paint.setTextSize(35);
        canvas.drawText(fahuoDate, displayWith / 3 - bounds.width() - 50, step3Baseline + 60, paint);


    }

    //已发货
    private void drawDeliver(Canvas canvas) {
        //画第一个点
        canvas.drawCircle(displayWith / 3, 50, r, paint);
        //画第一根线
        canvas.drawLine(displayWith / 3, 50 + interval, displayWith / 3, 50 + interval + lineHeight, paint);//画第一根线
        //第二个矩形
        canvas.drawBitmap(bitmap, displayWith / 3 - bitmapWith / 2, 50 + interval + lineHeight + interval - r, paint);
        //text
        int x = 50 + displayWith / 3;
        // Same shape and coordinates as drawOne: a circle, a line and one icon, with the send
        // entry beside the icon.
        int y = 50 + r;
        paint.setColor(Color.parseColor("#4A4A4A"));
        Rect bounds = new Rect();
        paint.getTextBounds(this.receiver, 0, this.receiver.length(), bounds);
        canvas.drawText(this.receiver, x, y, paint);
        //text
        int maxWidth = ScreenUtils.getScreenW() - x;
        canvas.save();
        StaticLayout layout = new StaticLayout(receiveAddress, textPaint, maxWidth, Layout
                .Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        canvas.translate(x, y + 20);
        layout.draw(canvas);
        canvas.translate(0, 0);
        canvas.restore();


        // Nothing has changed the size since onDraw, so these bounds are taken at 40.
        paint.getTextBounds(hasDeliverTxt, 0, hasDeliverTxt.length(), bounds);
        paint.setTextSize(40);
        paint.setColor(Color.parseColor("#4a4a4a"));
        int hasDeliverTxtX = displayWith / 3 + 50;
        int step2Baseline = 50 + interval + lineHeight + interval - r + bitmapWith / 2 + bounds.height() / 3;
        canvas.drawText(hasDeliverTxt, hasDeliverTxtX, step2Baseline, paint);

        paint.getTextBounds(deliverDesc, 0, deliverDesc.length(), bounds);
        paint.setTextSize(35);
        paint.setColor(Color.LTGRAY);
        canvas.drawText(deliverDesc, displayWith / 3 + 50, step2Baseline + 60, paint);

        paint.getTextBounds(fahuoTime, 0, fahuoTime.length(), bounds);
        int fahuoTimeX = displayWith / 3 - bounds.width() - 50;
        paint.setColor(Color.parseColor("#4a4a4a"));
        canvas.drawText(fahuoTime, fahuoTimeX, step2Baseline, paint);

        paint.getTextBounds(fahuoDate, 0, fahuoDate.length(), bounds);
        paint.setColor(Color.LTGRAY);
        paint.setTextSize(35);
        canvas.drawText(fahuoDate, displayWith / 3 - bounds.width() - 50, step2Baseline + 60, paint);
    }

    /**
     * With getPostIsShy() 0, send and receive give 5 (drawTwo) and send only gives 4 (drawOne).
     * Otherwise send, pick and receive give 2 (drawComplete), send only gives 3 (drawDeliver), and
     * send and pick without receive give 1 (drawToBeReceive). Any other combination leaves
     * POST_TYPE at its previous value.
     */
    public void setPostType(LogisticsInfoData data) {
        this.data = data;
        receiveAddress = data.getAddress();
        receiver = data.getUserName();
        //判断类型
        if (data.getPostIsShy() == 0) {
            // Each isX call re-parses its timestamp and stores the same values again, so repeat
            // calls in the else-if chains give the same result; && short-circuits, so when isSend
            // is false the other fields keep their earlier values.
            if (isSend() && isReceive()) {
                //表示收货
                POST_TYPE = 5;
            } else if (isSend() && !isReceive()) {
                POST_TYPE = 4;
            }

        } else {
            if (isSend() && isPick() && isReceive()) {
                POST_TYPE = 2;
            } else if (isSend() && !isPick() && !isReceive()) {
                POST_TYPE = 3;
            } else if (isSend() && isPick() && !isReceive()) {
                POST_TYPE = 1;
            }
        }

        // requestLayout re-runs measurement, and invalidate schedules onDraw so the new POST_TYPE
        // and strings appear.
        requestLayout();
        invalidate();
    }

    /**
     * A non-empty pick time is split at fixed positions. The first 10 characters go to lanjianDate
     * and everything from index 11 goes to lanjianTime, so "yyyy-MM-dd HH:mm" gives "yyyy-MM-dd"
     * and "HH:mm". A non-empty value shorter than 11 characters throws
     * StringIndexOutOfBoundsException. A null value passes the empty check and then throws on
     * substring. This also builds lanjianInfo from the courier name and mobile, two spaces apart.
     */
    private boolean isPick() {
        if (!"".equals(data.getPickTime())) {
            String pickTime = data.getPickTime();
            lanjianDate = pickTime.substring(0, 10);
            lanjianTime = pickTime.substring(11, pickTime.length());
            lanjianInfo = data.getCourierName() + "  " + data.getCourierMobile();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same fixed-position split as isPick, into receiveDate and the receiveTime field; the local
     * variable shadows that field, so the time is assigned through this.
     */
    private boolean isReceive() {
        if (!"".equals(data.getReceiveTime())) {
            String receiveTime = data.getReceiveTime();
            receiveDate = receiveTime.substring(0, 10);
            this.receiveTime = receiveTime.substring(11, receiveTime.length());
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same split for the send timestamp into fahuoDate and fahuoTime; every POST_TYPE that
     * setPostType assigns needs this to return true.
     */
    private boolean isSend() {
        if (!"".equals(data.getSendTime())) {
            String sendTime = data.getSendTime();
            fahuoDate = sendTime.substring(0, 10);
            fahuoTime = sendTime.substring(11, sendTime.length());
            return true;
        } else {
            return false;
        }
    }
}
