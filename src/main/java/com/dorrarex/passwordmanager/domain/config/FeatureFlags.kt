/*
 * Names a fixed set of flags, each carrying a string key; converting a constant to a string yields
 * that key rather than the constant's name.
 */
package com.dorrarex.passwordmanager.domain.config

enum class FeatureFlags(val key: String) {
    GH_4373347_BANNER_CLOUD_SYNC("test_4373320_4373347_banner_auto_sync"),
    GH_4373345_BANNER_CLOUD_BACKUP("test_4373325_4373345_banner_cloud_backup"),
    TEST_4653844_4685876_BANNER_PRIVACY("test_4653844_4685876_banner_privacy"),
    TEST_4483329_BANNER_SYNC("test_4483329_banner_sync"),
    FRW_SALESCREEN_HIDE_5971327("frw_salescreen_hide_5971327"),
    FRW_SLIDER_HIDE_6056528("frw_slider_hide_6056528"),
    FRW_SLIDE_USERS_SHOW_6785269("frw_slide_users_show_6785269"),
    ENTRIES_AVAILABLE_SHOW_6239550("entries_available_show_6239550");

    /**
     * String templates and logging therefore show the key, which differs from the enum name in
     * case and, for some constants, in text.
     */
    override fun toString(): String = key
}
