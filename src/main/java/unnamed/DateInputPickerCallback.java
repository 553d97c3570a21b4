/*
 * A deferred call packaged as a Function0. Each constructor stores one set of arguments and a tag.
 * invoke casts those arguments back to their types and forwards them to DateInputKt.ᐟ (tag 0) or
 * DatePickerKt.ʲ (tag 1), returning whatever that call returns.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.MutableState;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class DateInputPickerCallback implements Function0{

    public final int tag;

    /**
     * These untyped slots mean different things depending on tag; the casts in invoke rely on each
     * constructor filling them in its own order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Locale locale;
    public final int intArg;
    public final Object fourth;

    @Override
    public final Object invoke(){
        // Any tag other than 0 takes the default branch; since only the two constructors set tag,
        // the casts there match what was stored.
        switch(this.tag){
            case 0:{
                    return DateInputKt.ᐟ(
                        (DateInputValidator) this.first,
                        (CalendarModel) this.second,
                        (DateInputFormat) this.third,
                        this.locale,
                        this.intArg,
                        (MutableState) this.fourth
                    );
                }
            // The argument order here differs from storage: intArg comes before fourth, and locale
            // is passed last.
            default:{
                    return DatePickerKt.ʲ(
                        (Long) this.first,
                        (Long) this.second,
                        (IntRange) this.third,
                        this.intArg,
                        (SelectableDates) this.fourth,
                        locale
                    );
                }
        }
    }

    /**
     * Stores two Long values, an IntRange and a SelectableDates for the DatePickerKt.ʲ branch;
     * null values are stored and forwarded without checks.
     */
    public DateInputPickerCallback(Long l, Long l2, IntRange intRange, int i, SelectableDates selectableDates, Locale locale){
        this.tag = 1;
        this.first = l;
        this.second = l2;
        this.third = intRange;
        this.intArg = i;
        this.fourth = selectableDates;
        this.locale = locale;
    }

    /**
     * Stores a validator, calendar model, input format and MutableState for the DateInputKt.ᐟ
     * branch, keeping the same slot order that invoke's tag 0 casts expect.
     */
    public DateInputPickerCallback(DateInputValidator dateInputValidator, CalendarModel calendarModel, DateInputFormat dateInputFormat, Locale locale, int i, MutableState mutableState){
        this.tag = 0;
        this.first = dateInputValidator;
        this.second = calendarModel;
        this.third = dateInputFormat;
        this.locale = locale;
        this.intArg = i;
        this.fourth = mutableState;
    }

}
