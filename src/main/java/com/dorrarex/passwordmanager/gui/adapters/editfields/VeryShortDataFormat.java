/*
 * Formats a date as a zero-padded month and a year joined by " / ", taking time in seconds.
 * format() prints the full year and returns an empty string for the epoch.
 */
package com.dorrarex.passwordmanager.gui.adapters.editfields;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class VeryShortDataFormat extends SimpleDateFormat {
    private static final int MONTH_STRLEN = 2;
    private static final int YEAR_STRLEN = 2;
    private static final String DELIM = " / ";
    private static final String ZERO = "0";

    public static String formatDate(Calendar calendar, long time, boolean truncateYear) {
        // Input is in seconds and is scaled to the milliseconds Calendar expects.
        calendar.setTimeInMillis(time * 1000L);
        String y = getYearAsString(calendar.get(Calendar.YEAR));
        if (truncateYear && y.length() > YEAR_STRLEN) {
            // Keeps the last two digits, e.g. 2027 gives "27"; with Calendar.MONTH 2 (zero-based
            // March) the result is "03 / 27".
            y = y.substring(y.length() - YEAR_STRLEN);
        }
        return getMonthAsString(calendar.get(Calendar.MONTH) + 1) + DELIM + y;
    }

    private static String getMonthAsString(int month) {
        String s = String.valueOf(month);
        return s.length() < MONTH_STRLEN ? ZERO + s : s;
    }

    private static String getYearAsString(int year) {
        String s = String.valueOf(year);
        return s.length() < YEAR_STRLEN ? ZERO + s : s;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        calendar.setTime(date);
        long time = calendar.getTimeInMillis() / 1000L;
        // Integer division makes any instant less than one second from the epoch count as 0, which
        // yields an empty string instead of a date.
        toAppendTo.append(time == 0 ? "" : formatDate(calendar, time, false));
        return toAppendTo;
    }
}
