/*
 * Prints one fixed character into an Appendable and ignores the calendar it is given.
 */
package unnamed;

import java.util.Calendar;

public final class LiteralPrinter implements CalendarPrinter {
    public final char literal;

    public LiteralPrinter(char c) {
        this.literal = c;
    }

    @Override
    public final int getMaxLength() {
        // Always 1, matching the single character printTo writes.
        return 1;
    }

    @Override
    public final void printTo(Calendar c, Appendable buf) {
        try {
            buf.append(literal);
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that this
            // branch ends, and the original exception, such as an IOException, propagates
            // unwrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions from the Appendable without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
