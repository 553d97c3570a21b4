/*
 * Adapts up to ten stored arguments plus a stored changed mask into a function of a Composer and
 * an Integer, so a composable call can be made later with those arguments. The variant picks the
 * target. Variant 0 forwards the stored objects to ComposableLambdaImpl.ᔈ. Any other value casts
 * them to date range picker inputs and forwards them to DateRangePickerKt.יִ. On both paths the
 * first invoke argument must be a Composer and the second an Integer.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ComposeLambdaInvoker implements Function2 {
    /**
     * Chooses the branch in invoke: 0 for the composable lambda call, every other value for the
     * date range picker call.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    /**
     * Passed unchanged next to the per-call flags that invoke receives as its second argument.
     */
    public final int changed;

    public ComposeLambdaInvoker(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.changed = changed;
    }

    @Override 
    public final Object invoke(Object composer, Object changedFlags) {
        int intValue;
        switch (this.variant) {
            case 0:
                // The first slot must hold the ComposableLambdaImpl itself; the nine slots after
                // it are forwarded in stored order without casts.
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.first;
                Object arg1 = this.second;
                Object arg2 = this.third;
                Object arg3 = this.fourth;
                Object arg4 = this.fifth;
                Object arg5 = this.sixth;
                Object arg6 = this.seventh;
                Object arg7 = this.eighth;
                Object arg8 = this.ninth;
                Object arg9 = this.tenth;
                // Unboxes the flags; a non-Integer second argument throws ClassCastException and
                // null throws NullPointerException.
                intValue = ((Integer) changedFlags).intValue();
                return ComposableLambdaImpl.ᔈ(composableLambdaImpl, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, this.changed, (Composer) composer, intValue);
            default:
                // Each slot is cast to the type the picker call takes, so an object stored in the
                // wrong slot fails only when invoke runs, not at construction.
                LazyListState lazyListState = (LazyListState) this.first;
                Long l = (Long) this.second;
                Long l2 = (Long) this.third;
                Function2 function2 = (Function2) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                CalendarModel calendarModel = (CalendarModel) this.sixth;
                IntRange intRange = (IntRange) this.seventh;
                DatePickerFormatter datePickerFormatter = (DatePickerFormatter) this.eighth;
                SelectableDates selectableDates = (SelectableDates) this.ninth;
                DatePickerColors datePickerColors = (DatePickerColors) this.tenth;
                intValue = ((Integer) changedFlags).intValue();
                return DateRangePickerKt.יִ(lazyListState, l, l2, function2, function1, calendarModel, intRange, datePickerFormatter, selectableDates, datePickerColors, this.changed, (Composer) composer, intValue);
        }
    }
}
