/*
 * Maps each BufferOverflow constant's ordinal to a fixed case number (SUSPEND 1, DROP_LATEST 2,
 * DROP_OLDEST 3), so switches can branch on stable numbers.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class BufferOverflowSwitchMap {
    public static final int[] $SwitchMap$kotlinx$coroutines$channels$BufferOverflow;

    static {
        // Sized by values().length, so any ordinal is a valid index; slots left unfilled stay 0.
        int[] map = new int[BufferOverflow.values().length];
        try {
            map[BufferOverflow.SUSPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BufferOverflow.DROP_LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$coroutines$channels$BufferOverflow = map;
    }
}
