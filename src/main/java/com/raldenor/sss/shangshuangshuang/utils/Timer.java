/*
 * Adapts CountDownTimer to OnTickListener: the constructor takes the total length and the tick
 * interval in milliseconds, and start comes from CountDownTimer.
 */
package com.raldenor.sss.shangshuangshuang.utils;

import android.os.CountDownTimer;

import com.raldenor.sss.shangshuangshuang.bean.homePage.TimerData;

// Counts down on the main thread and hands each tick's time left to the listener.
public class Timer extends CountDownTimer {
    private final OnTickListener listener;

    public Timer(long millisInFuture, long countDownInterval, OnTickListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A fresh TimerData is built on every tick from the remaining milliseconds.
        listener.onTick(new TimerData(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        listener.onFinish();
    }

    /**
     * cancel stops further ticks, and onFinish is not called afterwards.
     */
    public void cancelTime() {
        cancel();
    }

    public interface OnTickListener {
        void onTick(TimerData timerData);

        void onFinish();
    }
}
