/*
 * Lists the promo banner kinds as constants, with BANNER_NONE first so its ordinal is 0.
 */
package com.dorrarex.passwordmanager.promo.ui.banners;

public enum BannerType {
    BANNER_NONE,
    BANNER_FCM,
    BANNER_TOUCH_ID,
    BANNER_GH_CLOUD_BACKUP,
    BANNER_GH_CLOUD_SYNC,
    BANNER_SYNC,
    BANNER_IMPORT,
    BANNER_AUTOSTART,
    BANNER_PASSCHECK,
    BANNER_SCAN,
    BANNER_PRIVACY,
    BANNER_AUTOFILL,
    BANNER_WEBSITES,
}
