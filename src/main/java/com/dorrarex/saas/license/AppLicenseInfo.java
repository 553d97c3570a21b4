package com.dorrarex.saas.license;

/**
 * The licence facts an app shares with the apps linked to it (LinkedAppLicenseInfo): the kind of
 * licence and how it was paid.
 */
public interface AppLicenseInfo {

    /** Who the licence covers: one person or a family. */
    enum LicenseType {
        Personal,
        Family
    }

    /** How the licence was obtained. */
    enum LicensePaymentType {
        Free,
        Subscription,
        Commercial
    }
}
