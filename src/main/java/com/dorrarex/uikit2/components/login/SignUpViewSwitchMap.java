/*
 * Maps each SignUpView.InputState ordinal to a case number: StateInitial 1, StatePassword 2,
 * StatePasswordRepeat 3, StateChooseRegion 4 and StateFinal 5. Other slots stay 0, and each entry
 * tolerates a missing constant by catching NoSuchFieldError.
 */
package com.dorrarex.uikit2.components.login;

public abstract class SignUpViewSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$uikit2$components$login$SignUpView$InputState;

    static {
        int[] states = new int[SignUpView.InputState.values().length];
        try {
            states[SignUpView.InputState.StateInitial.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[SignUpView.InputState.StatePassword.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[SignUpView.InputState.StatePasswordRepeat.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[SignUpView.InputState.StateChooseRegion.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            states[SignUpView.InputState.StateFinal.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // The table is filled in a local array and assigned to the final field only once it is
        // complete.
        $SwitchMap$com$kaspersky$uikit2$components$login$SignUpView$InputState = states;
    }
}
