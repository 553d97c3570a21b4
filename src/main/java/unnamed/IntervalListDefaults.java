package unnamed;

import androidx.compose.foundation.lazy.layout.IntervalList;

import kotlin.jvm.functions.Function1;

public abstract class IntervalListDefaults {
    /**
     * Calls forEach, using 0 and the last index for the bounds whose bit is set in the default mask.
     */
    public static void forEachDefault(IntervalList intervalList, int i, int i2, Function1 function1, int i3, Object obj) {
        // A non-null marker means a super call with defaults, which is rejected. Bit 1 gives start
        // 0 and bit 2 gives end size - 1.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: forEach");
        }
        intervalList.forEach(
                (i3 & 1) != 0 ? 0 : i,
                (i3 & 2) != 0 ? intervalList.getSize() - 1 : i2,
                function1);
    }
}
