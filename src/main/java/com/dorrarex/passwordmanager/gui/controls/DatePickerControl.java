/*
 * Composes three number pickers into a day, month and year editor and keeps the stored day, month
 * and year fields in step with them. Setters write the fields and call refresh, which caps the day
 * to the month's length, pushes all three values into the pickers and reports the date to the
 * listener. The constructor fixes the day and month ranges, starts with the two-digit year range
 * because fullYearFormat is still false, and registers this control as the value listener of all
 * three pickers.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.GregorianCalendar;

import unnamed.DateValueListener;
import unnamed.OnValueChangedListener;

public class DatePickerControl extends LinearLayout implements OnValueChangedListener {
    public final NumberPickerControl dayPicker;
    public boolean daysShown;
    public DateValueListener dateChangeListener;
    public boolean fullYearFormat;
    public final NumberPickerControl monthPicker;
    public final NumberPickerControl yearPicker;
    public int day;
    public int month;
    public int year;

    public DatePickerControl(Context context) {
        this(context, null);
    }

    public DatePickerControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131558507, this, true);
        this.dayPicker = (NumberPickerControl) findViewById(2131362320);
        this.monthPicker = (NumberPickerControl) findViewById(2131363015);
        this.yearPicker = (NumberPickerControl) findViewById(2131363863);
        this.dayPicker.setMinValue(1);
        this.dayPicker.setLength(2);
        this.monthPicker.setMinValue(1);
        this.monthPicker.setMaxValue(12);
        this.monthPicker.setLength(2);
        // fullYearFormat still holds its default false here, so the year picker starts with two
        // digits and the range 0 to 99.
        setFullYearFormat(1970, 2099, this.fullYearFormat);
        setDaysShown(this.daysShown);
        this.dayPicker.setOnValueChangedListener(this);
        this.monthPicker.setOnValueChangedListener(this);
        this.yearPicker.setOnValueChangedListener(this);
    }

    public int getDay() {
        return this.day;
    }

    public int getMonth() {
        return this.month;
    }

    public int getYear() {
        return this.year;
    }

    /**
     * Assigning all three fields before a single refresh avoids capping the day against a
     * half-updated month or year.
     */
    public void setDate(int _day, int _month, int _year) {
        this.day = _day;
        this.month = _month;
        this.year = _year;
        refresh();
    }

    public void setDay(int _day) {
        this.day = _day;
        refresh();
    }

    public void setDaysShown(boolean _daysShown) {
        int visibility = _daysShown ? View.VISIBLE : View.GONE;
        this.dayPicker.setVisibility(visibility);
        findViewById(2131363215).setVisibility(visibility);
        this.daysShown = _daysShown;
    }

    /**
     * With the full format both bounds pass through clampYear, so asking for 1900 to 2200 gives
     * 1970 to 2099; the two-digit format ignores both bounds.
     */
    public void setFullYearFormat(int yearsFrom, int yearsTo, boolean _fullYearFormat) {
        this.fullYearFormat = _fullYearFormat;
        if (this.fullYearFormat) {
            this.yearPicker.setLength(4);
            this.yearPicker.setMinValue(clampYear((long) yearsFrom));
            this.yearPicker.setMaxValue(clampYear((long) yearsTo));
            return;
        }
        this.yearPicker.setLength(2);
        this.yearPicker.setMinValue(0);
        this.yearPicker.setMaxValue(99);
    }

    public void setMonth(int _month) {
        this.month = _month;
        refresh();
    }

    public void setOnDateChangeListener(DateValueListener listener) {
        this.dateChangeListener = listener;
    }

    public void setYear(int _year) {
        this.year = _year;
        refresh();
    }

    /**
     * month is 1-based and is shifted down by one for the calendar; the result is the actual
     * maximum of calendar field 5 for the first day of that month, with year used exactly as
     * stored, so a two-digit year such as 24 is taken as that year itself.
     */
    public static int daysInMonth(int month, int year) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(5);
    }

    /**
     * Takes a long so that large inputs are clamped before narrowing to int: 1960 gives 1970, 2150
     * gives 2099, and 2000 stays 2000.
     */
    public static int clampYear(long yearValue) {
        return (int) Math.min(2099, Math.max(yearValue, 1970L));
    }

    /**
     * The day is capped first so the day picker never receives a value above its new maximum: if
     * daysInMonth returns 28 and day is 31, day becomes 28 before any picker is set. The listener
     * is notified on every refresh, even when a setter changed nothing.
     */
    public final void refresh() {
        if (this.day > daysInMonth(this.month, this.year)) {
            this.day = daysInMonth(this.month, this.year);
        }
        this.dayPicker.setMaxValue(daysInMonth(this.month, this.year));
        this.dayPicker.setValue(this.day);
        this.monthPicker.setValue(this.month);
        this.yearPicker.setValue(this.year);
        if (this.dateChangeListener != null) {
            ((DateComboBoxControl) this.dateChangeListener).onDateSet(getDay(), getMonth(), getYear());
        }
    }
}
