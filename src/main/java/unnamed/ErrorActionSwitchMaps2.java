/*
 * Builds two ordinal lookup tables for dialog error actions. One numbers five add-license actions
 * 1 to 5, and the other numbers seven activation-error actions 1 to 7. Each table is filled in a
 * local array and only then stored in its final field, so each field is assigned after every slot
 * is set.
 */
package unnamed;

import com.dorrarex.platform.components.license.activation.error.ErrorActivationAction;
import com.dorrarex.platform.components.myk.auth.activation.common.ui.dialog.addlicense.ErrorAddLicenseAction;

public abstract class ErrorActionSwitchMaps2 {
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$auth$activation$common$ui$dialog$addlicense$ErrorAddLicenseAction;
    public static final int[] $SwitchMap$com$kaspersky$platform$components$license$activation$error$ErrorActivationAction;

    static {
        // Sized from values(), so there is one slot per constant, and constants not named below
        // stay 0.
        int[] addLicenseActions = new int[ErrorAddLicenseAction.values().length];
        try {
            // A NoSuchFieldError, raised when the enum has no such constant at run time, is caught
            // so the remaining slots are still filled and this slot keeps 0.
            addLicenseActions[ErrorAddLicenseAction.Authorization.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            addLicenseActions[ErrorAddLicenseAction.Close.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            addLicenseActions[ErrorAddLicenseAction.BuyLicense.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            addLicenseActions[ErrorAddLicenseAction.EnterCode.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            addLicenseActions[ErrorAddLicenseAction.GoToMyK.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$kaspersky$platform$components$myk$auth$activation$common$ui$dialog$addlicense$ErrorAddLicenseAction = addLicenseActions;
        int[] activationActions = new int[ErrorActivationAction.values().length];
        try {
            // Shared names get different numbers per table: Close is 2 in the add-license table
            // but 1 here, and Authorization is 1 there but 3 here.
            activationActions[ErrorActivationAction.Close.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            activationActions[ErrorActivationAction.Retry.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            activationActions[ErrorActivationAction.Authorization.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            activationActions[ErrorActivationAction.HelpTimeNotSync.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            activationActions[ErrorActivationAction.HelpTechSupport.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            activationActions[ErrorActivationAction.BuyLicense.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            activationActions[ErrorActivationAction.GoToMyK.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$kaspersky$platform$components$license$activation$error$ErrorActivationAction = activationActions;
    }
}
