/*
 * Lookup tables that turn the ordinal of each error action constant into a small case number for
 * switch statements: one table for add-license dialog actions, one for activation error actions.
 * Numbers start at 1 in the order listed, and any ordinal not assigned stays 0.
 */
package unnamed;

import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction;
import com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.addlicense.ErrorAddLicenseAction;

public abstract class ErrorActionSwitchMaps {
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$auth$activation$common$ui$dialog$addlicense$ErrorAddLicenseAction;
    public static final int[] $SwitchMap$com$kaspersky$platform$components$license$activation$error$ErrorActivationAction;

    static {
        // Sized by the enum's current constant count, so every ordinal is a valid index; for
        // example GoToMyK's slot gets 5 wherever its ordinal falls.
        int[] addLicenseActions = new int[ErrorAddLicenseAction.values().length];
        // Each assignment has its own try so that a constant missing at run time, which raises
        // NoSuchFieldError, leaves just its slot at 0 while the later constants are still mapped.
        try {
            addLicenseActions[ErrorAddLicenseAction.Authorization.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            addLicenseActions[ErrorAddLicenseAction.Close.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            addLicenseActions[ErrorAddLicenseAction.BuyLicense.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            addLicenseActions[ErrorAddLicenseAction.EnterCode.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            addLicenseActions[ErrorAddLicenseAction.GoToMyK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$platform$components$myk$auth$activation$common$ui$dialog$addlicense$ErrorAddLicenseAction = addLicenseActions;
        // Same pattern for the activation actions, numbered 1 to 7 from Close to GoToMyK.
        int[] activationActions = new int[ErrorActivationAction.values().length];
        try {
            activationActions[ErrorActivationAction.Close.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            activationActions[ErrorActivationAction.Retry.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            activationActions[ErrorActivationAction.Authorization.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            activationActions[ErrorActivationAction.HelpTimeNotSync.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            activationActions[ErrorActivationAction.HelpTechSupport.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            activationActions[ErrorActivationAction.BuyLicense.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            activationActions[ErrorActivationAction.GoToMyK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$platform$components$license$activation$error$ErrorActivationAction = activationActions;
    }
}
