/*
 * Static pass-throughs to WindowMetricsCalculator.Companion. overrideDecorator changes the
 * decorator applied to calculators from getOrCreate, and reset drops that override, so the order
 * of calls decides which calculator later callers get.
 */
package unnamed;

import androidx.window.layout.WindowMetricsCalculator;
import androidx.window.layout.WindowMetricsCalculatorDecorator;

public abstract class WindowMetricsHelper {
    static {
        // Loads the calculator's companion when this class is initialized.
        WindowMetricsCalculator.Companion companion = WindowMetricsCalculator.Companion;
    }

    public static WindowMetricsCalculator getOrCreate() {
        return WindowMetricsCalculator.Companion.getOrCreate();
    }

    public static void overrideDecorator(WindowMetricsCalculatorDecorator windowMetricsCalculatorDecorator) {
        WindowMetricsCalculator.Companion.overrideDecorator(windowMetricsCalculatorDecorator);
    }

    public static void reset() {
        WindowMetricsCalculator.Companion.reset();
    }
}
