/*
 * Lists the kinds of setting items, one constant for each setting or action row, from the database
 * block period through DEBUG.
 */
package com.dorrarex.passwordmanager.gui.settings.items;

public enum SettingItemType {
    DATABASE_BLOCK_PERIOD,
    SHOW_NOTIFICACTION,
    FINGERPRINT,
    NATIVE_BROWSERS,
    AUTOFILL_SERVICE,
    FCM_NOTIFICATION,
    CLIPBOARD_STORING_TIME,
    CHANGE_PASSWORD,
    RESET_SORTING_ORDER,
    APP_THEME,
    CLOUD_DISCONNECT,
    IMPORT_CHROME,
    FOR_OTHER_DEVICES,
    HELP,
    ABOUT,
    LOCK_DB,
    DEBUG
}
