/*
 * Enumerates the analytics event identifiers the app can report, grouped loosely by feature with
 * blank lines and a few header comments. The constants have no fields or constructor, so each
 * one's only data is its identifier (returned verbatim by name()) and its declaration position
 * (returned by ordinal()). getBundle always returns null, so no constant supplies parameters by
 * itself. EntityExpandFirebaseEvent wraps the ten Expand_Entry_* constants when a "value"
 * parameter is needed.
 */
package com.dorrarex.passwordmanager.shared.analytics.firebase;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorrarex.analytics.interfaces.AppEvent;

/**
 * Implementing AppEvent lets any constant be passed wherever that interface is expected, with no
 * wrapper needed.
 */
public enum FirebaseAppEvents implements AppEvent {
    // Wizard
    FRW_Accept_Marketing,
    /**
     * The FRW_ prefix recurs in the sales-screen block, the autofill block further down and a
     * second Wizard block near the end, so the prefix alone does not mark one contiguous group.
     */
    FRW_MyK_choice_skip,
    FRW_email_Sign_in_confirm,
    FRW_email_Sign_in_forgot,
    FRW_email_Sign_in_success,
    FRW_email_Sign_up_success,
    FRW_shared_account_use,
    FRW_shared_account_other,
    FRW_MyK_choice_no,
    FRW_KPC_Data_Correct,
    FRW_Create_new_account_Receivenews,
    FRW_Create_new_account,
    FRW_Account_Created_Continue_Button,
    FRW_Create_MP_Continue_Button,
    FRW_android_web_autofill_on,
    FRW_android_web_autofill_skip,
    FRW_Extension_Continue,
    FRW_connected_KPC,
    FRW_account_created,
    FRW_Quick_Sign_In,
    FRW_Sign_in_manually,
    FRW_Quick_Sign_In_OK,
    FRW_Quick_Sign_In_Error,
    FRW_email_Sign_up_skip,
    FRW_completed,

    // Sales screen
    FRW_salescreen_show,
    /**
     * These FRW_salescreen_* constants are separate from the unprefixed salescreen_* group below,
     * and each one has its own name() and ordinal.
     */
    FRW_salescreen_month,
    FRW_salescreen_close,
    FRW_salescreen_year,

    // Menu
    All_Entries_Nav_Drawer,
    All_Entries_Create_Save,
    All_Entries_Burger_Button,
    All_Entries_Import_Chrome,

    /**
     * Slide_Bar_HEAD_* constants are distinct identifiers, not aliases of the matching Slide_Bar_*
     * ones; for example, Slide_Bar_HEAD_Free_Version and Slide_Bar_Free_Version are two separate
     * values.
     */
    Slide_Bar_All_entries,
    Slide_Bar_Favorites,
    Slide_Bar_Accounts,
    Slide_Bar_Bankcards,
    Slide_Bar_Images,
    Slide_Bar_Addresses,
    Slide_Bar_Notes,
    Slide_Bar_Authenticator,
    Slide_Bar_SecurityCheck,
    Slide_Bar_PasswordGenerator,
    Slide_Bar_Settings,
    Slide_Bar_Sync,
    Slide_Bar_Free_Version,
    Slide_Bar_Premium_Version,
    Slide_Bar_License_Expired,
    Slide_Bar_License_Updating,
    Slide_Bar_HEAD_Sign_in,
    Slide_Bar_HEAD_Free_Version,
    Slide_Bar_HEAD_Renew,
    Slide_Bar_HEAD_Downgrade,
    Slide_Bar_Lock,
    Slide_Bar_For_Other_Devices,
    Slide_Bar_Help,
    Slide_Bar_About,

    //Purchase
    License_Screen_Buy_Button,

    //Renew
    License_Screen_Renew_Button,

    /**
     * Casing varies between groups, and name() returns the identifier exactly as declared, so any
     * string derived from it keeps this mixed case.
     */
    getLicenseInfo_failed_network,
    getLicenseInfo_failed_timeout,
    getLicenseInfo_success,

    Error_Displays_Add_PDF,
    Error_Displays_Add_Other_File,
    Error_Displays_Add_Image_OK,
    Error_Displays_Free_Limits_OK,
    Error_Displays_Unable_To_Sync_OK,


    /**
     * The New_Entry and License_limits pairs follow an _OK / _Details pattern, while the
     * Error_Displays group above has only _OK among its acknowledgement constants.
     */
    Error_New_Entry_Free_Limits_OK,
    Error_New_Entry_Free_Limits_Details,

    Error_License_limits_Reached_OK,
    Error_License_limits_Reached_Details,


    //    Autofill
    Autofill_Pop_Up_Turn_On,
    Autofill_Pop_Up_Cancel,
    Android_Settings_Extension_On,
    Android_Settings_Extension_Off,


    //    Marketing consent
    About_marketing_turn_on,
    About_marketing_turn_off,


    All_Entries_Screen_View,
    All_Entries_Exept_Pic_Create_Save,
    All_Entries_Pic_dont_delete,
    All_Entries_Pic_delete,


    //    NewBackend
    DeviceId_Generated,
    DeviceId_Updated,
    Last_sync_status,
    Sync_Network_Error,
    Sync_Network_Error_Ucp_Status_Disc,
    Sync_Network_Error_Ucp_Status_Wifi,
    Sync_Network_Error_Ucp_Status_Mobile,


    //    Metrics
    Add_Entry_Website,
    Add_Entry_App,
    Add_Entry_Other,
    Add_Entry_BankCard,
    Add_Entry_Image,
    Add_Entry_Scan,
    Add_Entry_Doc,
    Add_Entry_Address,
    Add_Entry_Note,
    Add_Entry_Folder,
    Add_Entry_Authenticator_Code,
    Add_Entry_Authenticator_QR,
    Add_Entry_Authenticator_Import,
    Add_Entry_Passkey,


    /**
     * Add_Authenticator_* and Add_Doc_* overlap in wording with the Add_Entry_* constants above
     * but are distinct values, so picking one over another changes the identifier reported.
     */
    Add_Authenticator_Code,
    Add_Authenticator_QR,
    Add_Authenticator_Import,
    Add_Doc_Image,
    Add_Doc_Scan,
    Add_Doc_Doc,
    Add_Doc_Attempt,


    new_entry,

    /**
     * Add_Account_* repeats the three kinds of Add_Website, Add_App and Add_Other under a longer
     * prefix; both sets coexist as separate constants.
     */
    Add_Account,
    Add_Website,
    Add_App,
    Add_Other,

    Add_Account_Website,
    Add_Account_App,
    Add_Account_Other,


    PDF_Menu,
    Edit_PDF,
    Save_PDF,
    Add_To_Folder_PDF,


    Scan_bank_card,


    Sync_Button,


    open_in_browser,
    open_in_browser_no_browsers,
    open_in_browser_no_supported,


    /**
     * Copy events follow a kind_field_copy pattern for website, app and other entries, while
     * bankcard, authenticator and passkey each have their own field sets.
     */
    website_login_copy,
    website_pass_copy,
    website_comment_copy,


    app_login_copy,
    app_pass_copy,
    app_comment_copy,


    other_login_copy,
    other_pass_copy,
    other_comment_copy,


    bankcard_number_copy,
    bankcard_comment_copy,


    authenticator_copy,
    auth_comment_copy,


    authenticator_import,


    passkey_open_in_browser,
    passkey_url_copy,
    passkey_login_copy,
    passkey_comment_copy,


    bankcard_pin_show,


    License_expired_soon_remind,


    license_expired_soon_buy,


    downgrade_close,
    downgrade_buy,
    downgrade_go_free,


    fingerprint_ON,
    fingerprint_id_Off,


    change_MP_change_step1,
    change_MP_change_step1_cancel,


    change_MP_change_step2,
    change_MP_change_step2_cancel,


    change_MP_change_step3,
    change_MP_change_step3_cancel,

    //events in kpc
    kpc_reg_state_fail,
    /**
     * The kpc_ constants here and the KPC_ constants below are different identifiers despite the
     * shared letters, because Java names are case-sensitive.
     */
    kpc_reg_acc_empty_not_unreg,
    kpc_reg_process_service_removed,
    kpc_reg_process_logout,
    kpc_reg_process_acc_del,

    kpc_reg_droppped_got_unreg,
    kpc_reg_droppped_unreg,
    kpc_reg_droppped_acc_empty,
    kpc_reg_unregistered,
    kpc_account_was_deleted,
    kpc_service_was_removed,
    kpc_start_account_was_deleted,
    kpc_start_service_was_removed,

    KPC_connect,
    KPC_disconnect,
    KPC_unintended_sign_out,


    /**
     * The unprefixed sales-screen set is larger than the FRW_salescreen_* set and adds purchase,
     * waiting, error and retry outcomes.
     */
    salescreen_show,
    salescreen_show_month_purchased,
    salescreen_show_year_purchased,
    salescreen_month,
    salescreen_year,
    salescreen_close,
    salescreen_congratulations,
    salescreen_wait_for_license,
    salescreen_error,
    salescreen_tryagain,
    salescreen_ext_sale,


    settings_logout,
    settings_logout_confirm,
    settings_logout_cancel,


    inapp_sign_in,
    inapp_create,
    inapp_create_account,
    inapp_choose_account,

    license_sign_in,
    sync_sign_in,
    settings_sign_in,

    /**
     * RateUs_Rate is separate from its _Yes and _No outcomes, and it is also separate from the
     * inapp_rateus_* pair further down.
     */
    RateUs_Rate,
    RateUs_Rate_Yes,
    RateUs_Rate_No,


    FRW_android_autofill_on,
    FRW_android_autofill_cancel,


    FRW_android_autofill_success,


    android_autofill_save_pass_ok,
    android_autofill_save_pass_cancel,
    android_autofill_update_pass_ok,
    android_autofill_update_pass_cancel,


    Banner_android_autofill_on,
    Banner_android_autofill_cancel,


    settings_android_autofill_on,
    settings_android_autofill_on_success,
    settings_android_autofill_off,


    android_autofill_unknown_vendor,
    android_autofill_open_settings_fail,


    website_generate_password,
    app_generate_password,
    other_generate_password,
    generator_more_settings,
    generator_use_password,


    /**
     * Each banner_android_* family follows a _view, _success, _close pattern; only the backup and
     * autosync families add _purchase_month and _purchase_year.
     */
    banner_android_backup_view,
    banner_android_backup_success,
    banner_android_backup_close,

    banner_android_backup_purchase_month,
    banner_android_backup_purchase_year,


    banner_android_autosync_view,
    banner_android_autosync_success,
    banner_android_autosync_close,

    banner_android_autosync_purchase_month,
    banner_android_autosync_purchase_year,


    banner_android_privacy_view,
    banner_android_privacy_success,
    banner_android_privacy_close,


    banner_android_pwned_view,
    banner_android_pwned_success,
    banner_android_pwned_close,


    banner_android_autofill_view,
    banner_android_autofill_success,
    banner_android_autofill_close,


    banner_android_push_view,
    banner_android_push_success,
    banner_android_push_close,


    gh_banner_show,
    gh_banner_close,
    gh_banner_click,
    gh_banner_buy,


    /**
     * The unlock_* constants are individual flags without any payload, so entry counts such as the
     * 10 in unlock_have_10entries exist only in the identifier.
     */
    unlock_have_entries,
    unlock_have_10entries,


    unlock_only_passwords,


    unlock_have_no_entries,


    unlock_have_no_docs,


    unlock_password_error,


    unlock_timeout,


    banner_android_chrome_view,
    banner_android_chrome_success,
    banner_android_chrome_close,

    banner_android_autostart_view,
    banner_android_autostart_success,
    banner_android_autostart_close,

    banner_android_sync_view,
    banner_android_sync_success,
    banner_android_sync_close,

    banner_android_touchid_view,
    banner_android_touchid_success,
    banner_android_touchid_close,

    banner_android_web_autofill_view,
    banner_android_web_autofill_success,
    banner_android_web_autofill_close,

    banner_android_scan_view,
    banner_android_scan_success,
    banner_android_scan_close,

    store_issue_banner_shown,
    store_issue_banner_forward,
    store_issue_banner_tap,


    /**
     * EntityExpandFirebaseEvent references these ten constants one-to-one in its constructor
     * arguments, so renaming or removing any of them stops that enum from compiling.
     */
    Expand_Entry_Website,
    Expand_Entry_App,
    Expand_Entry_Other,
    Expand_Entry_Bankcard,
    Expand_Entry_Document,
    Expand_Entry_GenericFile,
    Expand_Entry_Address,
    Expand_Entry_Note,
    Expand_Entry_Authenticator,
    Expand_Entry_Passkey,


    doc_merge,
    doc_merge_success,


    // Common
    screen_view,


    // Wizard
    FRW_carousel_success,
    /**
     * Enum constant names must be unique across the whole type, so this second Wizard block cannot
     * reuse any identifier from the first one.
     */
    FRW_carousel_users,
    FRW_carousel_autofill,
    FRW_carousel_sync,
    FRW_carousel_documents,
    FRW_shared_account,
    FRW_MyK_Sign_in,
    FRW_MyK_Sign_up,
    FRW_email_Sign_in,
    FRW_email_Sign_up,
    FRW_Create_MP,
    FRW_Enter_MP,
    FRW_Enter_MP_Continue,
    FRW_android_autofill,
    FRW_android_web_autofill,


    // Entry View
    password_generator_copy,
    edit_entry,
    doc_download,
    doc_open,
    doc_comment_copy,
    note_open,
    address_open,
    address_copy,

    full_copy_entry,

    share_entry,


    inapp_rateus_call,
    inapp_rateus_result,


    passcheck_change_on_site_tap,
    passcheck_change_tap,
    passcheck_reasons_tap,


    autofill_success,

    engagement_rate,


    /**
     * These three constants use a casing style different from the groups around them; name()
     * reports them as spelled.
     */
    PremiumActivated,
    PremiumChanged,
    PremiumDeactivated,

    password_history_open,
    password_history_unhide,
    password_history_copy,
    password_history_recovery,
    password_history_unhide_all,

    deeplink_purchase_nexway,


    tab_bar_entries,
    tab_bar_subscription,
    tab_bar_instruments,
    tab_bar_search,
    tab_bar_settings,

    header_buy,
    header_sync,

    instruments_password_generator,
    instruments_security_check,
    instruments_import,

    settings_help,
    settings_about,
    settings_other_devices,

    category_all,
    category_websites,
    category_apps,
    category_other,
    category_bankcards,
    category_documents,
    category_addresses,
    category_notes,
    category_authenticator,
    category_passkey,
    category_folders,


    app_update_shown_have_perm,
    app_update_shown_no_perm,
    app_update_forward,
    app_update_remind_later,
    update_from_unknown_is_allowed,

    app_update_started,
    app_update_is_ready,
    app_update_cancelled,
    app_update_install_tap,
    app_update_error_no_space_on_device,
    app_update_error_no_internet,
    app_update_error_other,
    app_update_from_store_available,
    app_start_after_update,


    /**
     * Each external sign-in method has a start constant here and matching _done and _error
     * constants further down, while email sign-in and sign-up keep all three together.
     */
    myk_auto_sign_in_available,
    myk_auto_sign_in_done,
    myk_auto_sign_in_error,


    myk_sign_in_via_yandex,
    myk_sign_in_via_vk,
    myk_sign_in_via_google,
    myk_sign_in_via_facebook,
    myk_sign_in_via_apple,
    myk_sign_in_via_wechat,
    myk_sign_in_other_service,


    myk_sign_in_via_email,
    myk_sign_in_via_email_done,
    myk_sign_in_via_email_error,


    myk_sign_up_via_email,
    myk_sign_up_via_email_done,
    myk_sign_up_via_email_error,


    myk_sign_in_via_yandex_done,
    myk_sign_in_via_yandex_error,
    myk_sign_in_via_vk_done,
    myk_sign_in_via_vk_error,
    myk_sign_in_via_google_done,
    myk_sign_in_via_google_error,
    myk_sign_in_via_facebook_done,
    myk_sign_in_via_facebook_error,
    myk_sign_in_via_apple_done,
    myk_sign_in_via_apple_error,
    myk_sign_in_via_wechat_done,
    myk_sign_in_via_wechat_error,


    myk_auth_completed,
    myk_auth_error,

    profile_myk_logout,
    myk_account_deleted,

    /**
     * Captcha and secret-code constants share the same four-step pattern: _required, then
     * _step_done, _step_error or _step_cancel.
     */
    captcha_required,
    captcha_step_done,
    captcha_step_error,
    captcha_step_cancel,

    secret_code_required,
    secret_code_step_done,
    secret_code_step_error,
    secret_code_step_cancel,


    FilesSize,
    /**
     * The semicolon after this constant ends the constant list, so new constants belong before it,
     * and adding them there leaves every existing ordinal unchanged.
     */
    FilesCount;


    @Nullable
    @Override
    public Bundle getBundle() {
        return null;
    }
}
