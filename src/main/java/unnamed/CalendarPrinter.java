/*
 * Contract for printing a Calendar to an Appendable, plus getMaxLength.
 */
package unnamed;

import java.util.Calendar;

public interface CalendarPrinter {
    int getMaxLength();

    void print(Calendar calendar, Appendable appendable);
}
