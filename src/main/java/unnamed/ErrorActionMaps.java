/*
 * Builds two tables once, at class load, that turn an enum constant's ordinal into a fixed case
 * number: one for the add-license error actions and one for the activation error actions.
 */
package unnamed;

import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction;
import com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.addlicense.ErrorAddLicenseAction;

/* Ordinal lookup tables for switches over the error action enums. */
public abstract class ErrorActionMaps {
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$auth$activation$common$ui$dialog$addlicense$ErrorAddLicenseAction;
    public static final int[] $SwitchMap$com$kaspersky$platform$components$license$activation$error$ErrorActivationAction;

    static {
        // The table is sized from values() at runtime, so every ordinal has a slot; slots never
        // assigned stay 0, which matches no case.
        int[] addLicenseMap = new int[ErrorAddLicenseAction.values().length];
        // If a constant is absent from the enum at runtime, NoSuchFieldError is thrown and
        // skipped, so the rest of the table still fills.
        try {
            // Case numbers start at 1 and follow the order of these statements, not enum order:
            // Authorization 1, Close 2, BuyLicense 3, EnterCode 4, GoToMyK 5.
            addLicenseMap[ErrorAddLicenseAction.Authorization.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            addLicenseMap[ErrorAddLicenseAction.Close.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            addLicenseMap[ErrorAddLicenseAction.BuyLicense.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            addLicenseMap[ErrorAddLicenseAction.EnterCode.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            addLicenseMap[ErrorAddLicenseAction.GoToMyK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kaspersky$platform$components$myk$auth$activation$common$ui$dialog$addlicense$ErrorAddLicenseAction = addLicenseMap;
        int[] activationMap = new int[ErrorActivationAction.values().length];
        try {
            // The activation table uses the same scheme, from Close 1 and Retry 2 through GoToMyK
            // 7; reordering these lines renumbers the cases that switch code depends on.
            activationMap[ErrorActivationAction.Close.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            activationMap[ErrorActivationAction.Retry.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            activationMap[ErrorActivationAction.Authorization.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            activationMap[ErrorActivationAction.HelpTimeNotSync.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            activationMap[ErrorActivationAction.HelpTechSupport.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            activationMap[ErrorActivationAction.BuyLicense.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            activationMap[ErrorActivationAction.GoToMyK.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kaspersky$platform$components$license$activation$error$ErrorActivationAction = activationMap;
    }
}
