package com.dorrarex.passwordmanager;

/**
 * The build's constants, as the Android build generates them: a release build, not the test mode
 * (BillingCheckerImpl reads both).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean isTestMode = false;

    private BuildConfig() {
    }
}
