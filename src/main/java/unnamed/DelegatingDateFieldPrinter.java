/*
 * Prints a calendar's week-based year through another appender, passing length and plain number
 * printing straight through.
 */
package unnamed;

import java.util.Calendar;

public final class DelegatingDateFieldPrinter implements CharAppender {
    public final CharAppender delegate;

    public DelegatingDateFieldPrinter(CharAppender charAppender) {
        this.delegate = charAppender;
    }

    @Override
    public final int getMaxLength() {
        return this.delegate.getMaxLength();
    }

    @Override
    public final void appendField(Calendar calendar, Appendable appendable) {
        // getWeekYear follows the calendar's week rules, so in the last days of December or the
        // first of January it can differ from YEAR by one.
        this.delegate.appendNumber(appendable, calendar.getWeekYear());
    }

    @Override
    public final void appendNumber(Appendable appendable, int i) {
        this.delegate.appendNumber(appendable, i);
    }
}
