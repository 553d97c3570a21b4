/*
 * Filled once at class load so a switch can index it by ordinal and get a case number that does
 * not shift if the enum is reordered.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

// Maps LazyThreadSafetyMode ordinals to switch case labels
public abstract class LazyThreadSafetyModeMap
{
    public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode;

    static
    {
        int[] map = new int[LazyThreadSafetyMode.values().length];
        // Missing constants throw NoSuchFieldError, which is swallowed; their slots stay 0.
        try {
            map[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LazyThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$LazyThreadSafetyMode = map;
    }
}
