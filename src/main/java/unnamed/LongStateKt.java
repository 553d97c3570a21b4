/*
 * Readers for a Compose LongState. getValue boxes the long through getBoxedLongValue and then
 * unboxes it; getStateValue returns the state's generic value.
 */
package unnamed;

import androidx.compose.runtime.LongState;

public abstract class LongStateKt {
    public static Long getBoxedLongValue(LongState longState) {
        return longState.getLongValue();
    }

    public static Object getStateValue(LongState longState) {
        return longState.getValue();
    }

    public static long getValue(LongState longState) {
        return getBoxedLongValue(longState);
    }
}
