/*
 * Date helpers that read the year, month or day from a Date through a Calendar, and parse
 * yyyy-MM-dd text into a Date or its millis.
 */
package com.raldenor.sss.shangshuangshuang.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public enum DateStyle {
        YYYY_MM_DD("yyyy-MM-dd");

        private final String value;

        DateStyle(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private static int get(Date date, int field) {
        // A new Calendar per call, in the default time zone, so results follow the device zone and
        // nothing is shared between threads.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(field);
    }

    public static int getYear(Date date) {
        return get(date, Calendar.YEAR);
    }

    // Zero-based, as Calendar and DatePickerDialog use it.
    public static int getMonth(Date date) {
        return get(date, Calendar.MONTH);
    }

    public static int getDay(Date date) {
        return get(date, Calendar.DAY_OF_MONTH);
    }

    // Null when the text does not match the style.
    public static Date stringToDate(String date, DateStyle style) {
        try {
            // A fresh SimpleDateFormat per call, since that class is not thread-safe; Locale.US
            // keeps parsing fixed across device locales.
            return new SimpleDateFormat(style.getValue(), Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    // Millis of a yyyy-MM-dd date (local midnight).
    public static Long stringToLong(String date) {
        // The text must parse as yyyy-MM-dd, since the parsed Date is used at once.
        return stringToDate(date, DateStyle.YYYY_MM_DD).getTime();
    }
}
