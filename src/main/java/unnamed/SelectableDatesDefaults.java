/*
 * Default rules that accept every date and every year: both methods ignore their arguments and
 * return true.
 */
package unnamed;

import androidx.compose.material3.SelectableDates;

public abstract class SelectableDatesDefaults {
    public static boolean isSelectableDate(SelectableDates selectableDates, long utcTimeMillis) {
        return true;
    }

    public static boolean isSelectableYear(SelectableDates selectableDates, int year) {
        return true;
    }
}
