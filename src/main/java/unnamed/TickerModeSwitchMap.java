/*
 * Maps TickerMode ordinals to the case numbers 1 and 2 used by switch statements over TickerMode.
 * The array is built once, in the static initialiser.
 */
package unnamed;

import kotlinx.coroutines.channels.TickerMode;

public abstract class TickerModeSwitchMap {
    public static final int[] $SwitchMap$kotlinx$coroutines$channels$TickerMode;

    static {
        int[] map = new int[TickerMode.values().length];
        try {
            // Each entry sits in its own try, so a constant missing at runtime leaves its slot at
            // 0 instead of failing class initialisation. Slot value 0 matches neither case number.
            map[TickerMode.FIXED_PERIOD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TickerMode.FIXED_DELAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlinx$coroutines$channels$TickerMode = map;
    }
}
