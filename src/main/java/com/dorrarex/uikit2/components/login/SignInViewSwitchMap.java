/*
 * Builds two lookup tables from enum ordinals to case numbers: ForgotButtonPositionVariant maps
 * UpperLoginButton to 1 and UnderPasswordInputField to 2, and InputState maps StateInitial to 1
 * and StateFull to 2. Unlisted slots stay 0, and each entry catches NoSuchFieldError, so a
 * constant missing at run time leaves only its own slot 0.
 */
package com.dorrarex.uikit2.components.login;

public abstract class SignInViewSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$uikit2$components$login$SignInView$ForgotButtonPositionVariant = new int[SignInView.ForgotButtonPositionVariant.values().length];
    public static final int[] $SwitchMap$com$kaspersky$uikit2$components$login$SignInView$InputState;

    static {
        try {
            $SwitchMap$com$kaspersky$uikit2$components$login$SignInView$ForgotButtonPositionVariant[SignInView.ForgotButtonPositionVariant.UpperLoginButton.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$uikit2$components$login$SignInView$ForgotButtonPositionVariant[SignInView.ForgotButtonPositionVariant.UnderPasswordInputField.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // The second final array is created inside the static block after the first table is
        // filled, which Java allows because it is assigned exactly once here.
        $SwitchMap$com$kaspersky$uikit2$components$login$SignInView$InputState = new int[SignInView.InputState.values().length];
        try {
            $SwitchMap$com$kaspersky$uikit2$components$login$SignInView$InputState[SignInView.InputState.StateInitial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$uikit2$components$login$SignInView$InputState[SignInView.InputState.StateFull.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
