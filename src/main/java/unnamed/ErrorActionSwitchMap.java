/*
 * Static lookup table that maps the ordinal of each ErrorActivationAction constant to a case
 * number from 1 to 7, for switch statements over that enum. Any ordinal without an assignment
 * keeps the default 0.
 */
package unnamed;

import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction;

public abstract class ErrorActionSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$platform$components$license$activation$error$ErrorActivationAction;

    static {
        // The array is sized by the enum's constant count at run time, so ordinals index it
        // correctly even if constants are reordered or added.
        int[] map = new int[ErrorActivationAction.values().length];
        try {
            // Each entry sits in its own try block. A constant missing at run time raises
            // NoSuchFieldError, which leaves only that slot at 0 while the remaining entries are
            // still filled.
            map[ErrorActivationAction.Close.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ErrorActivationAction.Retry.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ErrorActivationAction.GoToMyK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ErrorActivationAction.Authorization.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ErrorActivationAction.HelpTimeNotSync.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ErrorActivationAction.HelpTechSupport.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ErrorActivationAction.BuyLicense.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$platform$components$license$activation$error$ErrorActivationAction = map;
    }
}
