/*
 * Builds a table from BinderLifecycleMode ordinals to case numbers 1 to 3; a mode that is not
 * listed keeps 0.
 */
package unnamed;

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode;

public abstract class BinderLifecycleModeSwitchMap {
    public static final int[] $SwitchMap$com$arkivanov$mvikotlin$core$binder$BinderLifecycleMode;

    static {
        int[] modeMap = new int[BinderLifecycleMode.values().length];
        // Each entry is guarded on its own, so a constant missing at run time only leaves its slot
        // at 0.
        try {
            modeMap[BinderLifecycleMode.CREATE_DESTROY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[BinderLifecycleMode.START_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[BinderLifecycleMode.RESUME_PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$arkivanov$mvikotlin$core$binder$BinderLifecycleMode = modeMap;
    }
}
