/*
 * Builds a table at class load, indexed by BlConstants ordinal: eAuthCodeExpired maps to 1,
 * eAttemptsCountExceeded to 2 and eInvalidAuthKey to 3, so a switch can branch on these numbers.
 * Every other ordinal stays 0.
 */
package unnamed;

import com.dorrarex.passwordmanager.bl.BlConstants;

/**
 * Switch table that maps {@link BlConstants} values to case numbers.
 */
public abstract class BlConstantsSwitchMap {

    public static final int[] $SwitchMap$com$kaspersky$passwordmanager$bl$BlConstants = new int[BlConstants.values().length];

    static {
        try {
            // Each entry has its own try, so a NoSuchFieldError skips only that entry and leaves
            // the others set.
            $SwitchMap$com$kaspersky$passwordmanager$bl$BlConstants[BlConstants.eAuthCodeExpired.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$BlConstants[BlConstants.eAttemptsCountExceeded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kaspersky$passwordmanager$bl$BlConstants[BlConstants.eInvalidAuthKey.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
