/*
 * Builds two NumberPickers side by side above a 完成 button, all in the constructor, so the dialog
 * is complete before show. Both pickers start on the current year and month. The button passes
 * their values to the optional listener and then closes the dialog.
 */
package com.raldenor.sss.shangshuangshuang.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Picks a year (the last ten) and a month (1-12); "完成" reports them and closes.
 */
public class DatePickerYMDialog extends Dialog {
    private final NumberPicker year;
    private final NumberPicker month;
    private OnCompleteClickListener onCompleteClickListener;

    public DatePickerYMDialog(Context context) {
        super(context);
        setTitle("选择年月");
        Calendar now = Calendar.getInstance();
        // The year range is inclusive, so in year Y it holds the eleven values Y-10 to Y.
        year = picker(now.get(Calendar.YEAR) - 10, now.get(Calendar.YEAR));
        month = picker(1, 12);
        // Calendar.MONTH is zero-based, so +1 maps it onto the picker's 1..12.
        setDefaultDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        LinearLayout pickers = new LinearLayout(context);
        // Width 0 with weight 1 splits the row evenly between the two pickers.
        pickers.addView(year, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        pickers.addView(month, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button complete = new Button(context);
        complete.setText("完成");
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCompleteClickListener != null) {
                    onCompleteClickListener.onComplete(year.getValue(), month.getValue());
                }
                // The dialog is dismissed whether or not a listener is set.
                dismiss();
            }
        });
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pickers);
        root.addView(complete);
        setContentView(root);
    }

    private NumberPicker picker(int min, int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // With wrapping off, scrolling stops at each end instead of jumping to the other end.
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    public void setDefaultDate(int year, int month) {
        // With wrapping off, NumberPicker clamps a value outside min..max to the nearest end, so
        // an out-of-range year shows as that end.
        this.year.setValue(year);
        this.month.setValue(month);
    }

    public void setOnCompleteClickListener(OnCompleteClickListener onCompleteClickListener) {
        this.onCompleteClickListener = onCompleteClickListener;
    }

    public interface OnCompleteClickListener {
        void onComplete(int year, int month);
    }
}
