/*
 * Shared INSTANCE whose only behaviour is a fixed toString naming System.nanoTime as its source.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class MonotonicTimeSource  {
    @NotNull
    public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();

    @Override
    public final String toString() {
        return "TimeSource(System.nanoTime())";
    }

}
