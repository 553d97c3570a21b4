/*
 * Builds two ordinal-indexed int tables once, when the class is initialised: one for
 * ErrorAddLicenseAction and one for ErrorActivationAction. Each table has one slot per enum
 * constant. The slot at a listed constant's ordinal holds its case number, counting from 1 in the
 * order written. Slots for constants that are not listed stay 0, so a lookup on such a constant
 * yields 0.
 */
package unnamed;

import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction;
import com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.addlicense.ErrorAddLicenseAction;

public abstract class ErrorActionSwitchMaps {
    /**
     * Indexed by ErrorAddLicenseAction ordinal: Authorization 1, Close 2, BuyLicense 3, EnterCode
     * 4, GoToMyK 5.
     */
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$auth$activation$common$ui$dialog$addlicense$ErrorAddLicenseAction;
    /**
     * Indexed by ErrorActivationAction ordinal, with values 1 to 7 running from Close through
     * GoToMyK.
     */
    public static final int[] $SwitchMap$com$kaspersky$platform$components$license$activation$error$ErrorActivationAction;

    static {
        int[] addLicenseActions = new int[ErrorAddLicenseAction.values().length];
        // Each assignment has its own try. A constant missing from the enum at run time then
        // throws NoSuchFieldError for its slot only, which stays 0 while the other slots are still
        // filled.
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
