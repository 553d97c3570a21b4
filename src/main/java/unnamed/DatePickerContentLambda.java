/*
 * Captures every argument of one of two composable date picker calls and replays it when invoked
 * with a Composer and an Integer flag. The first constructor sets kind 0 and the second sets kind
 * 1. invoke switches on kind, casts the three shared Object fields back to the types that kind
 * stored, and forwards all captured fields plus both invoke arguments to DatePickerKt.ᖮ for kind 0
 * or to DateRangePickerKt.難經本義 for kind 1. Every field is final, so one instance always replays
 * the same arguments.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.SelectedRangeInfo;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerContentLambda implements Function2 {
    /**
     * Only 0 or 1 is ever stored, and that value decides how the three Object fields are cast in
     * invoke.
     */
    public final int kind;
    // CalendarMonth for kind 0, headline Function2 for kind 1
    public final Object monthOrHeadline;
    public final Function1 onDateSelected;
    public final Long startDate;
    public final Long endDate;
    // SelectedRangeInfo for kind 0, CalendarModel for kind 1
    public final Object rangeInfoOrModel;
    public final DatePickerFormatter dateFormatter;
    public final SelectableDates selectableDates;
    /**
     * Stored once at construction and forwarded unchanged, separate from the flag that invoke
     * receives as its second argument.
     */
    public final int changed;
    /**
     * Passed third in both forwarded calls.
     */
    public final long displayedMonthMillis;
    public final DatePickerColors colors;
    // Locale for kind 0, IntRange of years for kind 1
    public final Object localeOrYearRange;

    /**
     * Parameter order matters: the long comes before the two nullable Long dates, and the trailing
     * int becomes changed.
     */
    public DatePickerContentLambda(CalendarMonth calendarMonth, Function1 function1, long j, Long l, Long l2, SelectedRangeInfo selectedRangeInfo, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, Locale locale, int i) {
        this.kind = 0;
        this.monthOrHeadline = calendarMonth;
        this.onDateSelected = function1;
        this.displayedMonthMillis = j;
        this.startDate = l;
        this.endDate = l2;
        this.rangeInfoOrModel = selectedRangeInfo;
        this.dateFormatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.localeOrYearRange = locale;
        this.changed = i;
    }

    /**
     * Unlike the kind 0 constructor, this one takes the two nullable Longs first, and a
     * CalendarModel and an IntRange fill the shared Object fields.
     */
    public DatePickerContentLambda(Long l, Long l2, long j, Function2 function2, Function1 function1, CalendarModel calendarModel, IntRange intRange, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, int i) {
        this.kind = 1;
        this.startDate = l;
        this.endDate = l2;
        this.displayedMonthMillis = j;
        this.monthOrHeadline = function2;
        this.onDateSelected = function1;
        this.rangeInfoOrModel = calendarModel;
        this.localeOrYearRange = intRange;
        this.dateFormatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CalendarMonth currentMonth = (CalendarMonth) this.monthOrHeadline;
                SelectedRangeInfo selectedDates = (SelectedRangeInfo) this.rangeInfoOrModel;
                Locale locale = (Locale) this.localeOrYearRange;
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException for a null flag and ClassCastException if
                // obj2 is not an Integer; the Composer cast likewise fails on any other type.
                int changedFlags = (Integer) obj2;
                return DatePickerKt.ᖮ(currentMonth, this.onDateSelected, this.displayedMonthMillis, this.startDate, this.endDate, selectedDates, this.dateFormatter, this.selectableDates, this.colors, locale, this.changed, composer, changedFlags);
            default:
                // Any kind other than 0 lands here, which with these constructors means kind 1.
                Function2 headline = (Function2) this.monthOrHeadline;
                CalendarModel calendarModel = (CalendarModel) this.rangeInfoOrModel;
                IntRange yearRange = (IntRange) this.localeOrYearRange;
                Composer composer2 = (Composer) obj;
                int changedFlags2 = (Integer) obj2;
                return DateRangePickerKt.難經本義(this.startDate, this.endDate, this.displayedMonthMillis, headline, this.onDateSelected, calendarModel, yearRange, this.dateFormatter, this.selectableDates, this.colors, this.changed, composer2, changedFlags2);
        }
    }
}
