/*
 * Sets up a lookup table indexed by ApplicationProcessState ordinal. BACKGROUND maps to case 1,
 * FOREGROUND to case 2, and any other state stays 0.
 */
package unnamed;

import com.google.firebase.perf.v1.ApplicationProcessState;

public abstract class ApplicationProcessStateMap {
    public static final int[] $SwitchMap$com$google$firebase$perf$v1$ApplicationProcessState = new int[ApplicationProcessState.values().length];

    static {
        // Each slot is filled inside its own catch, so a constant missing at run time leaves only
        // that slot at 0 and the other assignment still runs.
        try {
            $SwitchMap$com$google$firebase$perf$v1$ApplicationProcessState[ApplicationProcessState.BACKGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$firebase$perf$v1$ApplicationProcessState[ApplicationProcessState.FOREGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
