/*
 * Builds three ordinal lookup tables, for the SSO dialog actions, the error dialog actions and the
 * sign-in auth methods, each mapping a constant's ordinal to a fixed case number starting at 1.
 * Switches read a table by ordinal, so the case numbers stay stable if the enum constants are
 * reordered. All three tables are filled once, when the class loads.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.main.sso.dialog.ui.SsoDialogAction;
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.models.AuthMethod;
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction;

// Ordinal lookup tables for switches over the SSO dialog, error dialog and auth method enums.
public abstract class SsoAuthWhenMappings {
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$auth$main$sso$dialog$ui$SsoDialogAction;
    public static final int[] $SwitchMap$com$kaspersky$platform$components$uikit$compose$widgets$dialogs$ErrorDialogAction;
    public static final int[] $SwitchMap$com$kaspersky$platform$components$myk$auth$main$sso$signin$ui$models$AuthMethod;

    static {
        // Sized from values().length so that every ordinal has a slot, and a slot left at 0 means
        // a constant with no case.
        int[] dialogActions = new int[SsoDialogAction.values().length];
        // Catching NoSuchFieldError lets class loading continue if this constant is absent from
        // the enum at run time, in which case its slot stays 0.
        try {
            dialogActions[SsoDialogAction.Close.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            dialogActions[SsoDialogAction.OpenEmailClient.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            dialogActions[SsoDialogAction.OpenTwoFactorMyk.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            dialogActions[SsoDialogAction.OpenSsoAuthFailed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            dialogActions[SsoDialogAction.BackConfirm.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        // The table is assigned to the field only after all five dialog entries are set.
        $SwitchMap$com$kaspersky$platform$components$myk$auth$main$sso$dialog$ui$SsoDialogAction = dialogActions;
        // Three entries, numbered 1 to 3 in the order the error dialog actions are listed here.
        int[] errorActions = new int[ErrorDialogAction.values().length];
        try {
            errorActions[ErrorDialogAction.TryAgain.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorActions[ErrorDialogAction.OpenSignIn.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorActions[ErrorDialogAction.Close.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kaspersky$platform$components$uikit$compose$widgets$dialogs$ErrorDialogAction = errorActions;
        // Seven auth methods get case numbers 1 through 7, so a switch that reads the Email
        // constant's slot gets 7.
        int[] authMethods = new int[AuthMethod.values().length];
        try {
            authMethods[AuthMethod.Google.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            authMethods[AuthMethod.Facebook.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            authMethods[AuthMethod.Apple.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            authMethods[AuthMethod.VK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            authMethods[AuthMethod.WeChat.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            authMethods[AuthMethod.Yandex.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            authMethods[AuthMethod.Email.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$kaspersky$platform$components$myk$auth$main$sso$signin$ui$models$AuthMethod = authMethods;
    }
}
