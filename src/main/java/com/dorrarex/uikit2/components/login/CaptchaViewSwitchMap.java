/*
 * Builds a table indexed by CaptchaView.CaptchaCodeError ordinals that gives
 * CaptchaCodeErrorIncorrect case 1 and CaptchaCodeErrorCannotVerify case 2. Other slots stay 0,
 * and each entry catches NoSuchFieldError, so a constant missing at run time leaves only its own
 * slot 0.
 */
package com.dorrarex.uikit2.components.login;

public abstract class CaptchaViewSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$uikit2$components$login$CaptchaView$CaptchaCodeError = new int[CaptchaView.CaptchaCodeError.values().length];

    static {
        try {
            $SwitchMap$com$kaspersky$uikit2$components$login$CaptchaView$CaptchaCodeError[CaptchaView.CaptchaCodeError.CaptchaCodeErrorIncorrect.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$uikit2$components$login$CaptchaView$CaptchaCodeError[CaptchaView.CaptchaCodeError.CaptchaCodeErrorCannotVerify.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
