/*
 * A dialog anchored to the top of the screen lets the user pick a period, either one of four
 * presets or a custom start and end date chosen through DatePickerDialogs. The choice lives in
 * timeMark (1 to 4 for a preset, 0 for custom) and in the startTime and endTime strings, which
 * callers read through the getters once the dialog closes. show sizes the window and fills both
 * custom labels with today. onClick changes the state; initTime formats a picked date and parses
 * it back to millis. onClickComfirm checks the range and dismisses.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldenor.sss.shangshuangshuang.R;
import com.raldenor.sss.shangshuangshuang.utils.DateUtil;
import com.raldenor.sss.shangshuangshuang.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ShopTimeDialog extends BaseDialog {
    @BindView(R.id.tv_shopTime_thisMonth)
    TextView tvShopTimeThisMonth;
    @BindView(R.id.tv_shopTime_lastMonth)
    TextView tvShopTimeLastMonth;
    @BindView(R.id.tv_shopTime_thisYear)
    TextView tvShopTimeThisYear;
    @BindView(R.id.tv_shopTime_lastYear)
    TextView tvShopTimeLastYear;
    @BindView(R.id.tv_shopTime_myStart)
    TextView tvShopTimeMyStart;
    @BindView(R.id.tv_shopTime_myEnd)
    TextView tvShopTimeMyEnd;
    @BindView(R.id.rb_nav)
    RadioGroup rbNav;
    private String startTime;
    private String endTime;
    private int timeMark;
    /**
     * Millis of the last start date picked, used as the end picker's lower bound; it is 0 until a
     * start date is picked.
     */
    private long time;
    //1:本月   2:上月 3:本年  4.上年
    public ShopTimeDialog(@NonNull Context context, int themeResId, int timeMark, String startTime, String endTime) {
        super(context, themeResId);
        // The caller's previous selection is kept until a click changes it, so reopening the
        // dialog returns the same values if nothing is touched.
        this.timeMark = timeMark;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shop_time);
        // Binding must follow setContentView, since the views are looked up in the content just
        // set.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void show() {
        // On the first show, onCreate runs inside super.show(), so the labels used below are bound
        // only after this call.
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.RuleDialogAnimation);
        WindowManager m = dialogWindow.getWindowManager();
        dialogWindow.setGravity(Gravity.TOP);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // With top gravity, y is an offset down from the top edge, leaving 48dp above the dialog.
        p.y = ScreenUtils.dp2px(48);
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The dialog fills the screen width and half the display height.
        p.height = m.getDefaultDisplay().getHeight() / 2;
        dialogWindow.setAttributes(p);

        Date date = new Date();
        int year = DateUtil.getYear(date);
        int month = DateUtil.getMonth(date);
        int day = DateUtil.getDay(date);
        // Every show resets both labels to today, but it does not reset startTime or endTime.
        initTime(tvShopTimeMyEnd, year, month, day);
        initTime(tvShopTimeMyStart, year, month, day);
    }

    @OnClick({R.id.tv_shopTime_thisMonth, R.id.tv_shopTime_lastMonth, R.id.tv_shopTime_thisYear, R.id.tv_shopTime_lastYear, R.id.tv_shopTime_myStart, R.id.tv_shopTime_myEnd})
    public void onClick(View view) {
        Date date = new Date();
        int year = DateUtil.getYear(date);
        int month = DateUtil.getMonth(date);
        int day = DateUtil.getDay(date);
        switch (view.getId()) {
            case R.id.tv_shopTime_myEnd:
                // Picking a custom date unchecks any preset and switches to custom mode (timeMark
                // 0).
                rbNav.clearCheck();
                timeMark=0;
                DatePickerDialog datePickerDialog1 = new DatePickerDialog(getContext(), DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picked date goes through initTime (label text plus millis) and then
                        // getDate, so endTime always reads yyyy-MM-dd, matching the label.
                        endTime = getDate(initTime(tvShopTimeMyEnd, year, month, dayOfMonth));
                        tvShopTimeMyEnd.setTextColor(Color.parseColor("#4A4A4A"));
                    }
                }, year, month, day);
                // time stays 0 until a start date is picked, so before that the end picker is
                // bounded only by the epoch.
                datePickerDialog1.show();
                // the end date may not be earlier than the chosen start date
                datePickerDialog1.getDatePicker().setMinDate(time);
                break;
            case R.id.tv_shopTime_myStart:
                rbNav.clearCheck();
                timeMark=0;
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The start millis are kept so that a later end picker cannot go earlier
                        // than this day.
                        time = initTime(tvShopTimeMyStart, year, month, dayOfMonth);
                        startTime = getDate(time);
                        tvShopTimeMyStart.setTextColor(Color.parseColor("#4A4A4A"));
                    }
                }, year, month, day);
                datePickerDialog.show();
                break;
            case R.id.tv_shopTime_thisMonth:
                // Presets empty the custom strings; since timeMark is then nonzero, confirm
                // dismisses without comparing them.
                timeMark = 1;
                startTime = "";
                endTime = "";
                break;
            case R.id.tv_shopTime_lastMonth:
                timeMark = 2;
                startTime = "";
                endTime = "";
                break;
            case R.id.tv_shopTime_thisYear:
                timeMark = 3;
                startTime = "";
                endTime = "";
                break;
            case R.id.tv_shopTime_lastYear:
                timeMark = 4;
                startTime = "";
                endTime = "";
                break;
            default:
                break;
        }
    }

    // month is zero-based; shows the date as yyyy-MM-dd and returns its millis
    private Long initTime(TextView tv, int year, int month, int day) {
        // The month passed in is zero-based, hence month + 1. Month below 9 and day below 10 get a
        // leading zero: month 2, day 5 gives "-03-05", while month 10, day 12 gives "-11-12". The
        // same string is shown and then parsed with DateUtil to get the returned millis.
        Date date;
        if (month < 9 && day >= 10) {
            tv.setText(year + "-0" + (month + 1) + "-" + day);
            date = DateUtil.stringToDate(year + "-0" + (month + 1) + "-" + day, DateUtil.DateStyle.YYYY_MM_DD);
            return date.getTime();
        } else if (month < 9 && day < 10) {
            tv.setText(year + "-0" + (month + 1) + "-0" + day);
            date = DateUtil.stringToDate(year + "-0" + (month + 1) + "-0" + day, DateUtil.DateStyle.YYYY_MM_DD);
            return date.getTime();
        } else if (month >= 9 && day >= 10) {
            tv.setText(year + "-" + (month + 1) + "-" + day);
            date = DateUtil.stringToDate(year + "-" + (month + 1) + "-" + day, DateUtil.DateStyle.YYYY_MM_DD);
            return date.getTime();
        } else {
            tv.setText(year + "-" + (month + 1) + "-0" + day);
            date = DateUtil.stringToDate(year + "-" + (month + 1) + "-0" + day, DateUtil.DateStyle.YYYY_MM_DD);
            return date.getTime();
        }

    }

    public String getDate(long time) {
        // The pattern is zero-padded and uses the default time zone, so it reproduces what
        // initTime showed for those millis.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(time);
    }

    private void initData() {

    }

    /**
     * Callers read the chosen range after the dialog closes; empty strings go with a preset
     * timeMark.
     */
    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * 0 means a custom range, and 1 to 4 mean this month, last month, this year and last year.
     */
    public int getTimeMark() {
        return timeMark;
    }

    @OnClick({R.id.btn_shopTime})
    public void onClickComfirm(View v) {
        // Both labels are set to the normal text color on confirm, whether or not a date was
        // picked.
        tvShopTimeMyStart.setTextColor(Color.parseColor("#4A4A4A"));
        tvShopTimeMyEnd.setTextColor(Color.parseColor("#4A4A4A"));
        //用户不选择时间直接点击确定时，默认今日
        if (timeMark == 0 && ("".equals(startTime) || "".equals(endTime) || startTime == null || endTime == null)) {
            // In this branch the labels supply the missing values; each shows either today (set by
            // show) or the last picked date, e.g. only a start picked leaves the end at today.
            Long startMillis = DateUtil.stringToLong(tvShopTimeMyStart.getText().toString());
            Long endMillis = DateUtil.stringToLong(tvShopTimeMyEnd.getText().toString());
            startTime = getDate(startMillis);
            endTime = getDate(endMillis);
            // An end on or after the start closes the dialog; an earlier end keeps it open and
            // shows the toast.
            if (endMillis >= startMillis) {
                dismiss();
            } else {
                Toast.makeText(getContext(), "请规范选择时间", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Presets close directly; custom ranges where both strings are set close unless the
            // start is after the end.
            if (timeMark == 0 && startTime.compareTo(endTime) > 0) {
                Toast.makeText(getContext(), "请规范选择时间", Toast.LENGTH_SHORT).show();
                return;
            }
            dismiss();
        }
    }
}
