/*
 * Function2 adapter the Compose runtime calls with a Composer and an Integer. It stores eight
 * captured values and a changed value and, by lambdaId, forwards them together with both arguments
 * to ComposableLambdaImpl.ı or to DateInputKt.יִ.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerInputLambda implements Function2 {

    /**
     * The slots are untyped so one class serves both targets. For lambdaId 0, first must be a
     * ComposableLambdaImpl and the others pass through untyped. For any other id they must hold,
     * in order, a Long, Function1, CalendarModel, IntRange, DatePickerFormatter, SelectableDates,
     * DatePickerColors and FocusRequester.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Passed unchanged to either target as the int after the captured values.
     */
    public final int changed;
    public final int lambdaId;

    public DatePickerInputLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts happen at invocation, not construction, so a slot of the wrong type throws
        // ClassCastException only here. obj2 must be a non-null Integer or unboxing throws
        // NullPointerException.
        switch (this.lambdaId) {
            case 0:
                return ComposableLambdaImpl.ı((ComposableLambdaImpl) this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DateInputKt.יִ((Long) this.first, (Function1) this.second, (CalendarModel) this.third, (IntRange) this.fourth, (DatePickerFormatter) this.fifth, (SelectableDates) this.sixth, (DatePickerColors) this.seventh, (FocusRequester) this.eighth, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
