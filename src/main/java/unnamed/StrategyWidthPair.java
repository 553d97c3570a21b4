package unnamed;

import java.util.Objects;

/**
 * Keeps {@link FastDateParseStrategy} and width pairs.
 */
public final class StrategyWidthPair {

    /** The strategy. */
    public final FastDateParseStrategy strategy;

    /** The width. */
    public final int width;

    /**
     * Constructs a new instance.
     *
     * @param strategy The strategy.
     * @param width    The width.
     */
    public StrategyWidthPair(final FastDateParseStrategy strategy, final int width) {
        // A null strategy fails at once with NullPointerException naming "strategy". Width is
        // stored unchecked.
        this.strategy = Objects.requireNonNull(strategy, "strategy");
        this.width = width;
    }

    @Override
    public final String toString() {
        return "StrategyAndWidth [strategy=" + strategy + ", width=" + width + "]";
    }
}
