/*
 * Count-down for a label that restores its original text when time runs out.
 */
package com.raldenor.sss.shangshuangshuang.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

// Shows the seconds left on the label ("59s") and disables it until the count ends.
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView textView;
    private final CharSequence text;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        // The text is captured here, before any tick, so onFinish can put it back.
        this.text = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Rounds up: 58,001 ms gives (58001 + 999) / 1000 = 59.
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setText(text);
        textView.setEnabled(true);
    }
}
