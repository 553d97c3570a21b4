/*
 * Builds, once at class load, an array indexed by SessionMode ordinal that gives SIGN_IN, SIGN_UP,
 * ACCOUNT_EXISTENCE and UNKNOWN the case numbers 1 to 4.
 */
package unnamed;

import com.dorrarex.platform.components.myk.core.domain.models.SessionMode;

public abstract class SessionModeMapping {
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$core$domain$models$SessionMode;

    static {
        int[] mapping = new int[SessionMode.values().length];
        // Each constant sits in its own try, so one absent at run time only leaves its own slot at
        // 0.
        try {
            mapping[SessionMode.SIGN_IN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SessionMode.SIGN_UP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SessionMode.ACCOUNT_EXISTENCE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[SessionMode.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$kaspersky$platform$components$myk$core$domain$models$SessionMode = mapping;
    }
}
