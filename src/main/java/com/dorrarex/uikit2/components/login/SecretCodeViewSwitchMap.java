/*
 * Builds a lookup table indexed by SecretCodeView.SmsCodeError ordinals that assigns case numbers
 * 1 to 4 to Incorrect, AttemptsExceeded, Expired and CannotVerify, in that order. Slots for any
 * other constant stay 0, and each assignment catches NoSuchFieldError, so a constant absent at run
 * time leaves only its own slot 0.
 */
package com.dorrarex.uikit2.components.login;

public abstract class SecretCodeViewSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$uikit2$components$login$SecretCodeView$SmsCodeError = new int[SecretCodeView.SmsCodeError.values().length];

    static {
        try {
            $SwitchMap$com$kaspersky$uikit2$components$login$SecretCodeView$SmsCodeError[SecretCodeView.SmsCodeError.SmsCodeErrorIncorrect.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$uikit2$components$login$SecretCodeView$SmsCodeError[SecretCodeView.SmsCodeError.SmsCodeErrorAttemptsExceeded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$uikit2$components$login$SecretCodeView$SmsCodeError[SecretCodeView.SmsCodeError.SmsCodeErrorExpired.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kaspersky$uikit2$components$login$SecretCodeView$SmsCodeError[SecretCodeView.SmsCodeError.SmsCodeErrorCannotVerify.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
