/*
 * Function1 that passes the stored SelectableDates, the Locale and the list it receives to a
 * companion helper, then returns that helper's result. The DatePickerStateImpl helper is used when
 * kind is 0, and the DateRangePickerStateImpl helper for any other kind.
 */
package unnamed;

import androidx.compose.material3.DatePickerStateImpl;
import androidx.compose.material3.DateRangePickerStateImpl;
import androidx.compose.material3.SelectableDates;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class SelectableDatesFilter implements Function1 {

    public final SelectableDates dates;

    public final int kind;

    public final Locale locale;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Locale locale = this.locale;
                // The argument must be a List, otherwise the cast throws ClassCastException.
                List list = (List) obj;
                return ((DatePickerStateImpl.Companion) null).יִ(this.dates, locale, list);
            default:
                Locale locale2 = this.locale;
                List list2 = (List) obj;
                return ((DateRangePickerStateImpl.Companion) null).יִ(this.dates, locale2, list2);
        }
    }

    public SelectableDatesFilter(SelectableDates selectableDates, Locale locale, int i) {
        this.kind = i;
        this.dates = selectableDates;
        this.locale = locale;
    }
}
