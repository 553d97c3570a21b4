/*
 * Maps WhenToOutput ordinals to case numbers: NEVER is 1, IF_NONZERO is 2 and ALWAYS is 3. The
 * table is filled in a local array and published to the final field only when complete, and any
 * constant missing at run time is left at 0.
 */
package unnamed;

import kotlinx.datetime.format.WhenToOutput;

public abstract class WhenToOutputSwitchMap {
    public static final int[] $SwitchMap$kotlinx$datetime$format$WhenToOutput;

    static {
        int[] iArr = new int[WhenToOutput.values().length];
        try {
            iArr[WhenToOutput.NEVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[WhenToOutput.IF_NONZERO.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[WhenToOutput.ALWAYS.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$kotlinx$datetime$format$WhenToOutput = iArr;
    }
}
