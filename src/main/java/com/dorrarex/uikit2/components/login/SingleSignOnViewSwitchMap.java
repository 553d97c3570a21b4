/*
 * Builds two lookup tables keyed by enum ordinals. SingleSignOnView.ExtendedSsoViewState maps
 * RU_REGION, BY_REGION and OTHER_REGIONS to 1 through 3, and SingleSignOnView.AuthMethod maps
 * APPLE, VK, YANDEX, GOOGLE, FACEBOOK and EMAIl to 1 through 6. Each table is filled in a local
 * array and then stored in its final field.
 */
package com.dorrarex.uikit2.components.login;

public abstract class SingleSignOnViewSwitchMap {
    public static final int[] $SwitchMap$com$kaspersky$uikit2$components$login$SingleSignOnView$ExtendedSsoViewState;
    public static final int[] $SwitchMap$com$kaspersky$uikit2$components$login$SingleSignOnView$AuthMethod;

    static {
        // Sized by the enum's constant count at run time, so any constant with no entry below
        // keeps the value 0.
        int[] states = new int[SingleSignOnView.ExtendedSsoViewState.values().length];
        try {
            states[SingleSignOnView.ExtendedSsoViewState.RU_REGION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[SingleSignOnView.ExtendedSsoViewState.BY_REGION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[SingleSignOnView.ExtendedSsoViewState.OTHER_REGIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$uikit2$components$login$SingleSignOnView$ExtendedSsoViewState = states;
        int[] methods = new int[SingleSignOnView.AuthMethod.values().length];
        // Each entry catches NoSuchFieldError, so if a constant is absent at run time, only its
        // own assignment is skipped and the rest of the table still builds.
        try {
            methods[SingleSignOnView.AuthMethod.APPLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            methods[SingleSignOnView.AuthMethod.VK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            methods[SingleSignOnView.AuthMethod.YANDEX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            methods[SingleSignOnView.AuthMethod.GOOGLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            methods[SingleSignOnView.AuthMethod.FACEBOOK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            methods[SingleSignOnView.AuthMethod.EMAIl.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$kaspersky$uikit2$components$login$SingleSignOnView$AuthMethod = methods;
    }
}
