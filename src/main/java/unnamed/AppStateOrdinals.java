/*
 * Builds, once when the class loads, a table from each AppState constant's ordinal to a case
 * number 1 to 4, set for Ready, InitializingApp, Unavailable and Failed. Any ordinal left unset
 * stays 0. Each NoSuchFieldError catch lets the remaining entries still be filled if that constant
 * is absent at run time.
 */
package unnamed;

import com.dorrarex.passwordmanager.starter.AppState;

/**
 * Maps {@link AppState} ordinals to switch case indices.
 */
public abstract class AppStateOrdinals {
    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$starter$AppState;

    static {
        int[] ordinals = new int[AppState.values().length];
        try {
            ordinals[AppState.Ready.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppState.InitializingApp.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppState.Unavailable.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AppState.Failed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$passwordmanager$starter$AppState = ordinals;
    }
}
