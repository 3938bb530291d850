package com.raldenor.sss.shangshuangshuang.bean.homePage;

/**
 * One countdown tick: the time left as two-digit hours (may pass 24), minutes and seconds.
 */
public class TimerData {

    private String hour;
    private String minute;
    private String second;

    public TimerData(long millisLeft) {
        long s = Math.max(0, millisLeft) / 1000;
        hour = String.format("%02d", s / 3600);
        minute = String.format("%02d", s / 60 % 60);
        second = String.format("%02d", s % 60);
    }

    public String getHour() {
        return hour;
    }

    public String getMinute() {
        return minute;
    }

    public String getSecond() {
        return second;
    }
}
