/*
 * Prints a fixed piece of text and ignores the calendar it is given. getMaxLength returns exactly
 * the text length, because nothing else is ever written.
 */
package unnamed;

import java.io.IOException;
import java.util.Calendar;

public final class CalendarLiteralField implements CalendarPrinter {
    public final String text;

    public CalendarLiteralField(String str) {
        this.text = str;
    }

    @Override // unnamed.CalendarPrinter
    public final void printTo(Calendar calendar, Appendable appendable) {
        // An IOException from the Appendable escapes unchecked, so printTo keeps the interface
        // signature. A StringBuilder target never raises one.
        try {
            appendable.append(this.text);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // unnamed.CalendarPrinter
    public final int getMaxLength() {
        return this.text.length();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
