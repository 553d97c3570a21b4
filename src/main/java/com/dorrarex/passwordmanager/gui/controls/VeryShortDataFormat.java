/*
 * Formats a date as a two-digit month and a two-digit year joined by " / ", computed in GMT, so an
 * instant in March 2024 becomes "03 / 24". format() sets the inherited calendar to the date and
 * passes its whole seconds to the static formatDate, which other code can also call with its own
 * Calendar.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.util.TimeZone;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import unnamed.BundleFactory;

public class VeryShortDataFormat extends SimpleDateFormat {
    private static final int MONTH_STRLEN = 2;
    private static final int YEAR_STRLEN = 2;
    private static final String DELIM = " / ";
    private static final String ZERO = "0";

    @SuppressLint("SimpleDateFormat")
    public VeryShortDataFormat() {
        super();
        // A fixed zone makes an instant map to the same month and year on every device, whatever
        // the local zone is.
        setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    @Override
    public StringBuffer format(Date pDate, StringBuffer pText, FieldPosition pFieldPosition) {
        calendar.setTime(pDate);

        long dateInSeconds = calendar.getTimeInMillis() / 1000;

        // Integer division truncates toward zero, so any instant from -999 to 999 ms gives 0
        // seconds, and nothing is written to pText.
        pText.append(dateInSeconds == 0 ? "" : formatDate(calendar, dateInSeconds, false));

        return pText;
    }

    public static String formatDate(@NonNull final Calendar pCalendar, final long pDateInSeconds, final boolean pShortYear) {
        // This overwrites the time of the caller's calendar.
        pCalendar.setTimeInMillis(pDateInSeconds * 1000);

        String lYearAsString = getYearAsString(pCalendar.get(Calendar.YEAR));
        if (lYearAsString.length() > YEAR_STRLEN && pShortYear)  {
            lYearAsString = lYearAsString.substring(lYearAsString.length() - YEAR_STRLEN);
        }

        return BundleFactory.join(new StringBuilder(), getMonthAsString(pCalendar.get(Calendar.MONTH) + 1), DELIM, lYearAsString);
    }

    @NonNull
    private static String getMonthAsString(final int pMonth) {
        String lRes = pMonth + "";
        if (lRes.length() < MONTH_STRLEN)  {
            lRes = ZERO+lRes;
        }
        return lRes;
    }

    @NonNull
    private static String getYearAsString(final int pYear)  {
        String lRes = pYear + "";
        // This compares against MONTH_STRLEN, which equals YEAR_STRLEN, so year 7 becomes "07" and
        // 2024 becomes "24".
        if (lRes.length() < MONTH_STRLEN)  {
            lRes = ZERO+lRes;
        } else if (lRes.length() > YEAR_STRLEN)  {
            lRes = lRes.substring(lRes.length() - YEAR_STRLEN);
        }
        return lRes;
    }
}
