/*
 * Declares the two license modes, Free and Premium, as a nested enum.
 */
package com.dorrarex.passwordmanager.shared.core;

public class AppModeApi {
    public enum LicenseMode {
        Free,
        Premium
    }
}
