/*
 * Static helpers read and write a fixed table of 92 typed preference entries, each built from a
 * key name and a default value and addressed by its index in Companion. Each getter takes the
 * shared group from PreferencesProvider, reads one index, casts it to the boxed type and calls
 * release before returning the unboxed value. Each setter writes one index and commits at once.
 * resetDefaults rewrites a chosen subset in one commit and then writes one extra entry through a
 * separate editor. Callers must pass an index whose stored value has the type the getter casts to.
 */
package unnamed;

import com.dorrarex.passwordmanager.licensing.FunctionalMode;
import com.dorrarex.passwordmanager.licensing.LicenseType;

import java.util.Date;

public final class AppSettings2 extends SettingsGroup {
    /**
     * Descriptor table filled by the static block; the int index passed to every getter and setter
     * here is a position in this array.
     */
    public static final AnalyticsSetting[] Companion;

    /**
     * Casts the stored value to Boolean and unboxes it, so a value of another type throws
     * ClassCastException and a null value throws NullPointerException.
     */
    public static final boolean getBoolean(int i) {
        SettingsGroup settings = PreferencesProvider.getAppSettings();
        boolean value = (Boolean) settings.get(i);
        // The value is already unboxed into a local before release is called, so the returned
        // primitive does not depend on the group afterwards.
        settings.release();
        return value;
    }

    /**
     * Follows the same path as getBoolean with an Integer cast; reading an entry that holds a
     * Long, such as index 6 with its 0L default, fails the cast.
     */
    public static final int getInt(int i) {
        SettingsGroup settings = PreferencesProvider.getAppSettings();
        Integer value = (Integer) settings.get(i);
        settings.release();
        return value;
    }

    /**
     * Uses a Long cast, so index 5, whose default is Integer 1, cannot be read here.
     */
    public static final long getLong(int i) {
        SettingsGroup settings = PreferencesProvider.getAppSettings();
        Long value = (Long) settings.get(i);
        settings.release();
        return value;
    }

    /**
     * Rewrites 23 entries in one batch and leaves all other entries, for example index 1, as they
     * are. Most values equal the static defaults, but index 12 gets the current time and index 13
     * gets an ordinal from FunctionalMode.
     */
    public static final void resetDefaults() {
        AppSettings2 settings = PreferencesProvider.getAppSettings();
        Boolean flag = Boolean.FALSE;
        settings.set(0, flag);
        settings.set(3, "");
        settings.set(5, 1);
        // Declaring zero as Long makes each later use store a Long, which getLong expects; a bare
        // 0 literal would box to Integer.
        Long zero = 0L;
        settings.set(6, zero);
        settings.set(7, flag);
        settings.set(50, zero);
        settings.set(51, flag);
        settings.set(10, zero);
        settings.set(11, flag);
        // Stores a Date, the type given to entry 12 in the static block.
        settings.set(12, new Date());
        // Stores FunctionalMode.Free's ordinal, whereas the static default for this key uses
        // LicenseType.Free's ordinal.
        settings.set(13, FunctionalMode.Free.ordinal());
        settings.set(15, zero);
        settings.set(16, 2);
        settings.set(17, flag);
        settings.set(18, zero);
        settings.set(19, zero);
        settings.set(22, flag);
        settings.set(23, flag);
        settings.set(41, flag);
        settings.set(46, "");
        settings.set(47, -1);
        settings.set(52, flag);
        settings.set(45, flag);
        // All 23 writes above reach storage through this one commit, which calls save once.
        settings.commit();
        // This write goes through an editor obtained separately and its own apply call, not
        // through the settings group, so the commit above does not include it.
        SettingsEditor editor = PreferencesProvider.getEditor();
        editor.put(16, flag);
        editor.apply();
    }

    /**
     * Setters commit after every single write, so n setter calls mean n saves.
     */
    public static final void setBoolean(int i, boolean flag) {
        AppSettings2 settings = PreferencesProvider.getAppSettings();
        settings.set(i, flag);
        settings.commit();
    }

    public static final void setInt(int i, int value) {
        AppSettings2 settings = PreferencesProvider.getAppSettings();
        settings.set(i, value);
        settings.commit();
    }

    public static final void setLong(int i, long n) {
        AppSettings2 settings = PreferencesProvider.getAppSettings();
        settings.set(i, n);
        settings.commit();
    }

    /**
     * Saves the group's pending values using TypedHelper.factory; every setter and resetDefaults
     * call it after writing.
     */
    public final void commit() {
        this.save(TypedHelper.factory);
    }

    public AppSettings2(AnalyticsSetting[] settings) {
        super(settings);
    }

    static {
        // The array length of 92 covers indexes 0 to 91; callers depend on these positions, so a
        // new entry needs a larger array and must not shift existing slots.
        AnalyticsSetting settings[] = new AnalyticsSetting[92];
        settings[0] = new AnalyticsSetting("general_password_inited", Boolean.FALSE);
        settings[1] = new AnalyticsSetting("general_eula", Boolean.FALSE);
        settings[2] = new AnalyticsSetting("general_cloud_synced", Boolean.FALSE);
        settings[3] = new AnalyticsSetting("general_email", "");
        settings[4] = new AnalyticsSetting("general_db_block_time", Integer.valueOf(1));
        settings[5] = new AnalyticsSetting("general_lic_going_expire_days", Integer.valueOf(1));
        settings[6] = new AnalyticsSetting("general_last_license_request", Long.valueOf(0L));
        settings[7] = new AnalyticsSetting("general_lic_dwngrd", Boolean.FALSE);
        settings[8] = new AnalyticsSetting("general_show_notification", Boolean.FALSE);
        settings[9] = new AnalyticsSetting("general_clipboard_storing_time", Integer.valueOf(30));
        settings[10] = new AnalyticsSetting("general_last_sync_time", Long.valueOf(0L));
        settings[11] = new AnalyticsSetting("general_ucp_activated", Boolean.FALSE);
        // Entry 12 is built with the int constructor and gets its key and a valueType of Date
        // through field writes, so, unlike the other entries, it is given no default value here.
        AnalyticsSetting ucp = new AnalyticsSetting(17);
        ucp.key = "general_ucp_expiration";
        ucp.valueType = Date.class;
        settings[12] = ucp;
        // The default is the ordinal of LicenseType.Free boxed as Integer, so what is stored
        // depends on the order of that enum's constants.
        settings[13] = new AnalyticsSetting("general_lic_last_type", Integer.valueOf(LicenseType.Free.ordinal()));
        settings[14] = new AnalyticsSetting("general_last_app_version", "");
        settings[15] = new AnalyticsSetting("general_last_updates_check", Long.valueOf(0L));
        settings[16] = new AnalyticsSetting("general_enter_password_mode", Integer.valueOf(2));
        settings[17] = new AnalyticsSetting("general_purchase_in_progress", Boolean.FALSE);
        settings[18] = new AnalyticsSetting("general_purchase_started_at", Long.valueOf(0L));
        settings[19] = new AnalyticsSetting("general_update_time", Long.valueOf(0L));
        settings[20] = new AnalyticsSetting("general_device_id_hash_sha256", "");
        settings[21] = new AnalyticsSetting("general_device_id_hash_md5", "");
        settings[22] = new AnalyticsSetting("general_account_disconnected", Boolean.FALSE);
        settings[23] = new AnalyticsSetting("general_account_deleted", Boolean.FALSE);
        settings[24] = new AnalyticsSetting("general_password_changed", Boolean.FALSE);
        settings[25] = new AnalyticsSetting("general_license_product_name", "");
        settings[26] = new AnalyticsSetting("general_license_product_id", Integer.valueOf(0));
        settings[27] = new AnalyticsSetting("general_license_product_locale", "");
        settings[28] = new AnalyticsSetting("general_license_renew_time_id", Long.valueOf(0L));
        settings[29] = new AnalyticsSetting("general_license_received", Boolean.FALSE);
        // The int literal boxes to Integer, the same type as the Integer.valueOf defaults
        // elsewhere, so getInt can read it.
        settings[30] = new AnalyticsSetting("general_fingerprint_state", 0);
        settings[31] = new AnalyticsSetting("general_enable_native_browsers", Boolean.FALSE);
        settings[32] = new AnalyticsSetting("general_start_migration", Boolean.FALSE);
        settings[33] = new AnalyticsSetting("general_custom_sorting", Boolean.FALSE);
        settings[34] = new AnalyticsSetting("general_max_image_texture_size", Integer.valueOf(1024));
        settings[35] = new AnalyticsSetting("general_last_eula_version", 0);
        settings[36] = new AnalyticsSetting("general_lic_upgrade", Boolean.FALSE);
        settings[37] = new AnalyticsSetting("general_unsaved_photo", "");
        settings[38] = new AnalyticsSetting("general_pass_gen_settings", "16:true:true:true:true");
        settings[39] = new AnalyticsSetting("general_pass_gen_symbols", "~!@#$%^&*+-/.,\\{}[]();:?<>\"'_");
        settings[40] = new AnalyticsSetting("general_lic_debug", Boolean.FALSE);
        settings[41] = new AnalyticsSetting("general_user_reg_data_correct_firebase", Boolean.FALSE);
        settings[42] = new AnalyticsSetting("general_marketing_agreements_accepted", Boolean.FALSE);
        settings[43] = new AnalyticsSetting("general_marketing_agreements_version", 0);
        settings[44] = new AnalyticsSetting("general_first_open_event_sent_app_version", "");
        settings[45] = new AnalyticsSetting("general_first_license_receive", Boolean.FALSE);
        settings[46] = new AnalyticsSetting("general_last_sent_mac_address", "");
        // The default of -1 matches the value resetDefaults writes to index 47.
        settings[47] = new AnalyticsSetting("general_user_allowed_use_fcm", -1);
        settings[48] = new AnalyticsSetting("general_device_id_type", "");
        settings[49] = new AnalyticsSetting("general_device_id_updated", Boolean.FALSE);
        settings[50] = new AnalyticsSetting("general_lic_exp_time", Long.valueOf(0L));
        settings[51] = new AnalyticsSetting("general_lic_downgrade_skipped", Boolean.FALSE);
        settings[52] = new AnalyticsSetting("general_db_first_loading", Boolean.FALSE);
        settings[53] = new AnalyticsSetting("general_last_policy_version", 0);
        settings[54] = new AnalyticsSetting("general_is_app_updated", Boolean.FALSE);
        settings[55] = new AnalyticsSetting("general_reported_fcm_token", "");
        settings[56] = new AnalyticsSetting("general_sales_screen_purchase_started", Boolean.FALSE);
        settings[57] = new AnalyticsSetting("general_webportal_agreements_accepted", Boolean.FALSE);
        settings[58] = new AnalyticsSetting("general_webportal_agreements_version", 0);
        settings[59] = new AnalyticsSetting("general_app_sign_in_number", 0);
        settings[60] = new AnalyticsSetting("general_all_browser_whats_new_shown", Boolean.FALSE);
        settings[61] = new AnalyticsSetting("general_app_theme", 0);
        settings[62] = new AnalyticsSetting("general_sec_whats_new_shown", Boolean.FALSE);
        settings[63] = new AnalyticsSetting("key_autofill_disabled_check_times", 0);
        settings[64] = new AnalyticsSetting("key_import_banner_shown", 0);
        settings[65] = new AnalyticsSetting("key_import_whats_new_shown", Boolean.FALSE);
        settings[66] = new AnalyticsSetting("key_imported_password", Boolean.FALSE);
        settings[67] = new AnalyticsSetting("key_scan_used", Boolean.FALSE);
        settings[68] = new AnalyticsSetting("key_scan_whats_new_shown", Boolean.FALSE);
        settings[69] = new AnalyticsSetting("key_import_doc_whats_new_shown", Boolean.FALSE);
        settings[70] = new AnalyticsSetting("key_merge_doc_whats_new_shown", Boolean.FALSE);
        settings[71] = new AnalyticsSetting("general_webportal_agreements_old", Boolean.FALSE);
        settings[72] = new AnalyticsSetting("key_accounts_whats_new_shown", Boolean.FALSE);
        settings[73] = new AnalyticsSetting("key_prev_app_version", "");
        settings[74] = new AnalyticsSetting("key_passgen_improve_whats_new_shown", Boolean.FALSE);
        settings[75] = new AnalyticsSetting("key_previous_connection_status", -1);
        settings[76] = new AnalyticsSetting("key_is_db_opened_before", Boolean.FALSE);
        settings[77] = new AnalyticsSetting("key_is_unintended_logout", Boolean.FALSE);
        settings[78] = new AnalyticsSetting("key_otp_whats_new_shown", Boolean.FALSE);
        settings[79] = new AnalyticsSetting("key_otp_added_first_time", Boolean.FALSE);
        settings[80] = new AnalyticsSetting("key_otp_last_sync_time_diff_boot", Long.valueOf(0L));
        settings[81] = new AnalyticsSetting("key_otp_last_sync_time_diff_local", Long.valueOf(0L));
        // Unlike the other time entries, which start at 0L, this one starts at Long.MAX_VALUE.
        settings[82] = new AnalyticsSetting("key_otp_last_sync_boot_time", Long.valueOf(Long.MAX_VALUE));
        settings[83] = new AnalyticsSetting("key_share_whats_new_shown", Boolean.FALSE);
        settings[84] = new AnalyticsSetting("key_login_history_whats_new_shown", Boolean.FALSE);
        settings[85] = new AnalyticsSetting("key_navbar_whats_new_shown", Boolean.FALSE);
        settings[86] = new AnalyticsSetting("key_type_select_whats_new_shown", Boolean.FALSE);
        settings[87] = new AnalyticsSetting("key_unlock_count_since_update", 0);
        settings[88] = new AnalyticsSetting("key_license_refreshed_after_update", Boolean.FALSE);
        settings[89] = new AnalyticsSetting("key_google_to_nexway_shown", Boolean.FALSE);
        settings[90] = new AnalyticsSetting("key_passkey_whats_new_shown", Boolean.FALSE);
        settings[91] = new AnalyticsSetting("key_600k_whats_new_shown", Boolean.FALSE);
        // Published only after all 92 slots are filled, and the static initializer finishes before
        // any static method of the class can run.
        Companion = settings;
    }
}
