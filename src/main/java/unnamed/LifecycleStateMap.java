/*
 * Builds a lookup table from Lifecycle.State ordinal to a fixed switch index, 1 for DESTROYED
 * through 5 for RESUMED, so code can switch on states by these numbers.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleStateMap {
    /**
     * Indexed by ordinal. A state not filled in keeps 0, which matches none of the indices 1 to 5.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;

    // Switch indices per lifecycle state; constants missing at runtime are skipped.
    static {
        // Sized from values() at run time, so the table fits whatever states the loaded library
        // defines.
        int[] map = new int[Lifecycle.State.values().length];
        try {
            map[Lifecycle.State.DESTROYED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.State.INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.State.CREATED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.State.STARTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.State.RESUMED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$State = map;
    }
}
