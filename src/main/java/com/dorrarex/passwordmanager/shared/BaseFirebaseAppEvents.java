/*
 * Gives each analytics constant a fixed title and event list by wrapping a constant of
 * FirebaseAppEvents, and serves them through the AnalyticsBundleProvider methods. Each constant
 * declared here passes one FirebaseAppEvents constant to the single-argument constructor when the
 * class initializes. That constructor copies the wrapped constant's name() into mTitle and stores
 * the wrapped constant as the only entry of mAppEvents. getAppEvents, getTitle and getStringForLog
 * hand those stored values back unchanged, and getBundle attaches no parameters to any event.
 * Nothing changes after loading, so no call order is needed and every call on a constant returns
 * the same values.
 */
package com.dorrarex.passwordmanager.shared;

import android.os.Bundle;

import com.dorrarex.analytics.interfaces.AppEvent;
import com.dorrarex.passwordmanager.shared.analytics.firebase.FirebaseAppEvents;

import unnamed.AnalyticsBundleProvider;

public enum BaseFirebaseAppEvents implements AnalyticsBundleProvider {
    /**
     * Traced through the constructor, the argument FirebaseAppEvents.FRW_Accept_Marketing makes
     * getTitle return "FRW_Accept_Marketing", and getAppEvents returns a one-element array holding
     * that wrapped constant. Being first, it has ordinal 0.
     */
    FRW_Accept_Marketing(FirebaseAppEvents.FRW_Accept_Marketing),
    FRW_MyK_choice_skip(FirebaseAppEvents.FRW_MyK_choice_skip),
    FRW_email_Sign_in_confirm(FirebaseAppEvents.FRW_email_Sign_in_confirm),
    FRW_email_Sign_in_forgot(FirebaseAppEvents.FRW_email_Sign_in_forgot),
    FRW_email_Sign_in_success(FirebaseAppEvents.FRW_email_Sign_in_success),
    FRW_email_Sign_up_success(FirebaseAppEvents.FRW_email_Sign_up_success),
    FRW_shared_account_use(FirebaseAppEvents.FRW_shared_account_use),
    FRW_shared_account_other(FirebaseAppEvents.FRW_shared_account_other),
    FRW_MyK_choice_no(FirebaseAppEvents.FRW_MyK_choice_no),
    FRW_KPC_Data_Correct(FirebaseAppEvents.FRW_KPC_Data_Correct),
    FRW_Create_new_account_Receivenews(FirebaseAppEvents.FRW_Create_new_account_Receivenews),
    FRW_Create_new_account(FirebaseAppEvents.FRW_Create_new_account),
    FRW_Account_Created_Continue_Button(FirebaseAppEvents.FRW_Account_Created_Continue_Button),
    FRW_Create_MP_Continue_Button(FirebaseAppEvents.FRW_Create_MP_Continue_Button),
    FRW_android_web_autofill_on(FirebaseAppEvents.FRW_android_web_autofill_on),
    FRW_android_web_autofill_skip(FirebaseAppEvents.FRW_android_web_autofill_skip),
    FRW_Extension_Continue(FirebaseAppEvents.FRW_Extension_Continue),
    FRW_connected_KPC(FirebaseAppEvents.FRW_connected_KPC),
    FRW_account_created(FirebaseAppEvents.FRW_account_created),
    FRW_Quick_Sign_In(FirebaseAppEvents.FRW_Quick_Sign_In),
    FRW_Sign_in_manually(FirebaseAppEvents.FRW_Sign_in_manually),
    FRW_Quick_Sign_In_OK(FirebaseAppEvents.FRW_Quick_Sign_In_OK),
    FRW_Quick_Sign_In_Error(FirebaseAppEvents.FRW_Quick_Sign_In_Error),
    FRW_email_Sign_up_skip(FirebaseAppEvents.FRW_email_Sign_up_skip),
    /**
     * The run from FRW_Accept_Marketing has no gaps, so FRW_completed, its twenty-fifth entry, has
     * ordinal 24. Blank lines between groups add nothing to the ordinal count.
     */
    FRW_completed(FirebaseAppEvents.FRW_completed),

    /**
     * These three are separate from salescreen_month, salescreen_year and salescreen_close further
     * down. Each wraps its own FirebaseAppEvents constant, so the titles differ,
     * "FRW_salescreen_month" against "salescreen_month", and a call site must pick the constant
     * whose title it means to report. Following FRW_completed directly, FRW_salescreen_month has
     * ordinal 25.
     */
    FRW_salescreen_month(FirebaseAppEvents.FRW_salescreen_month),
    FRW_salescreen_year(FirebaseAppEvents.FRW_salescreen_year),
    FRW_salescreen_close(FirebaseAppEvents.FRW_salescreen_close),

    All_Entries_Nav_Drawer(FirebaseAppEvents.All_Entries_Nav_Drawer),
    All_Entries_Create_Save(FirebaseAppEvents.All_Entries_Create_Save),
    All_Entries_Burger_Button(FirebaseAppEvents.All_Entries_Burger_Button),
    All_Entries_Import_Chrome(FirebaseAppEvents.All_Entries_Import_Chrome),

    /**
     * Adding or removing any of these twenty-four constants moves the ordinal of every constant
     * below, in all later groups too. Code that stores ordinal() values or relies on compareTo
     * would see the shift. Lookups by name() or valueOf are not affected.
     */
    Slide_Bar_All_entries(FirebaseAppEvents.Slide_Bar_All_entries),
    Slide_Bar_HEAD_Sign_in(FirebaseAppEvents.Slide_Bar_HEAD_Sign_in),
    Slide_Bar_Favorites(FirebaseAppEvents.Slide_Bar_Favorites),
    Slide_Bar_Accounts(FirebaseAppEvents.Slide_Bar_Accounts),
    Slide_Bar_Bankcards(FirebaseAppEvents.Slide_Bar_Bankcards),
    Slide_Bar_Images(FirebaseAppEvents.Slide_Bar_Images),
    Slide_Bar_Addresses(FirebaseAppEvents.Slide_Bar_Addresses),
    Slide_Bar_Notes(FirebaseAppEvents.Slide_Bar_Notes),
    Slide_Bar_Authenticator(FirebaseAppEvents.Slide_Bar_Authenticator),
    Slide_Bar_SecurityCheck(FirebaseAppEvents.Slide_Bar_SecurityCheck),
    Slide_Bar_PasswordGenerator(FirebaseAppEvents.Slide_Bar_PasswordGenerator),
    Slide_Bar_Settings(FirebaseAppEvents.Slide_Bar_Settings),
    Slide_Bar_Sync(FirebaseAppEvents.Slide_Bar_Sync),
    Slide_Bar_Free_Version(FirebaseAppEvents.Slide_Bar_Free_Version),
    Slide_Bar_Premium_Version(FirebaseAppEvents.Slide_Bar_Premium_Version),
    Slide_Bar_License_Expired(FirebaseAppEvents.Slide_Bar_License_Expired),
    Slide_Bar_License_Updating(FirebaseAppEvents.Slide_Bar_License_Updating),
    Slide_Bar_HEAD_Free_Version(FirebaseAppEvents.Slide_Bar_HEAD_Free_Version),
    Slide_Bar_HEAD_Renew(FirebaseAppEvents.Slide_Bar_HEAD_Renew),
    Slide_Bar_HEAD_Downgrade(FirebaseAppEvents.Slide_Bar_HEAD_Downgrade),
    Slide_Bar_Lock(FirebaseAppEvents.Slide_Bar_Lock),
    Slide_Bar_For_Other_Devices(FirebaseAppEvents.Slide_Bar_For_Other_Devices),
    Slide_Bar_Help(FirebaseAppEvents.Slide_Bar_Help),
    Slide_Bar_About(FirebaseAppEvents.Slide_Bar_About),

    /**
     * valueOf matches names exactly and is case-sensitive. valueOf("getLicenseInfo_success")
     * returns the constant, while valueOf("GetLicenseInfo_success") throws
     * IllegalArgumentException even though its neighbour License_Screen_Renew_Button starts upper
     * case.
     */
    License_Screen_Renew_Button(FirebaseAppEvents.License_Screen_Renew_Button),
    getLicenseInfo_failed_network(FirebaseAppEvents.getLicenseInfo_failed_network),
    getLicenseInfo_failed_timeout(FirebaseAppEvents.getLicenseInfo_failed_timeout),
    getLicenseInfo_success(FirebaseAppEvents.getLicenseInfo_success),

    Error_Displays_Add_Image_OK(FirebaseAppEvents.Error_Displays_Add_Image_OK),
    Error_Displays_Free_Limits_OK(FirebaseAppEvents.Error_Displays_Free_Limits_OK),
    Error_Displays_Unable_To_Sync_OK(FirebaseAppEvents.Error_Displays_Unable_To_Sync_OK),
    Error_New_Entry_Free_Limits_OK(FirebaseAppEvents.Error_New_Entry_Free_Limits_OK),
    Error_New_Entry_Free_Limits_Details(FirebaseAppEvents.Error_New_Entry_Free_Limits_Details),
    Error_License_limits_Reached_OK(FirebaseAppEvents.Error_License_limits_Reached_OK),
    Error_License_limits_Reached_Details(FirebaseAppEvents.Error_License_limits_Reached_Details),

    Autofill_Pop_Up_Turn_On(FirebaseAppEvents.Autofill_Pop_Up_Turn_On),
    Autofill_Pop_Up_Cancel(FirebaseAppEvents.Autofill_Pop_Up_Cancel),

    Android_Settings_Extension_On(FirebaseAppEvents.Android_Settings_Extension_On),
    Android_Settings_Extension_Off(FirebaseAppEvents.Android_Settings_Extension_Off),

    About_marketing_turn_on(FirebaseAppEvents.About_marketing_turn_on),
    About_marketing_turn_off(FirebaseAppEvents.About_marketing_turn_off),

    All_Entries_Screen_View(FirebaseAppEvents.All_Entries_Screen_View),
    All_Entries_Exept_Pic_Create_Save(FirebaseAppEvents.All_Entries_Exept_Pic_Create_Save),
    All_Entries_Pic_dont_delete(FirebaseAppEvents.All_Entries_Pic_dont_delete),
    All_Entries_Pic_delete(FirebaseAppEvents.All_Entries_Pic_delete),

    /**
     * These Add_Entry_ constants and the Add_ constants from Add_Authenticator_Code on wrap
     * separate FirebaseAppEvents constants. So Add_Entry_Authenticator_QR reports the title
     * "Add_Entry_Authenticator_QR", while Add_Authenticator_QR reports "Add_Authenticator_QR".
     */
    Add_Entry_Website(FirebaseAppEvents.Add_Entry_Website),
    Add_Entry_App(FirebaseAppEvents.Add_Entry_App),
    Add_Entry_Other(FirebaseAppEvents.Add_Entry_Other),
    Add_Entry_BankCard(FirebaseAppEvents.Add_Entry_BankCard),
    Add_Entry_Image(FirebaseAppEvents.Add_Entry_Image),
    Add_Entry_Scan(FirebaseAppEvents.Add_Entry_Scan),
    Add_Entry_Doc(FirebaseAppEvents.Add_Entry_Doc),
    Add_Entry_Address(FirebaseAppEvents.Add_Entry_Address),
    Add_Entry_Note(FirebaseAppEvents.Add_Entry_Note),
    Add_Entry_Folder(FirebaseAppEvents.Add_Entry_Folder),
    Add_Entry_Authenticator_Code(FirebaseAppEvents.Add_Entry_Authenticator_Code),
    Add_Entry_Authenticator_QR(FirebaseAppEvents.Add_Entry_Authenticator_QR),
    Add_Entry_Authenticator_Import(FirebaseAppEvents.Add_Entry_Authenticator_Import),

    /**
     * Counting every constant above from ordinal 0 gives ninety before this one, so
     * Add_Entry_Passkey has ordinal 90.
     */
    Add_Entry_Passkey(FirebaseAppEvents.Add_Entry_Passkey),

    Add_Authenticator_Code(FirebaseAppEvents.Add_Authenticator_Code),
    Add_Authenticator_QR(FirebaseAppEvents.Add_Authenticator_QR),
    Add_Authenticator_Import(FirebaseAppEvents.Add_Authenticator_Import),
    Add_Doc_Image(FirebaseAppEvents.Add_Doc_Image),
    Add_Doc_Scan(FirebaseAppEvents.Add_Doc_Scan),
    Add_Doc_Doc(FirebaseAppEvents.Add_Doc_Doc),
    Add_Doc_Attempt(FirebaseAppEvents.Add_Doc_Attempt),
    new_entry(FirebaseAppEvents.new_entry),
    Add_Account(FirebaseAppEvents.Add_Account),
    Add_Website(FirebaseAppEvents.Add_Website),
    Add_App(FirebaseAppEvents.Add_App),
    Add_Other(FirebaseAppEvents.Add_Other),
    Add_Account_Website(FirebaseAppEvents.Add_Account_Website),
    Add_Account_App(FirebaseAppEvents.Add_Account_App),
    Add_Account_Other(FirebaseAppEvents.Add_Account_Other),

    PDF_Menu(FirebaseAppEvents.PDF_Menu),
    Edit_PDF(FirebaseAppEvents.Edit_PDF),
    Save_PDF(FirebaseAppEvents.Save_PDF),
    Add_To_Folder_PDF(FirebaseAppEvents.Add_To_Folder_PDF),

    Error_Displays_Add_PDF(FirebaseAppEvents.Error_Displays_Add_PDF),
    Error_Displays_Add_Other_File(FirebaseAppEvents.Error_Displays_Add_Other_File),

    Scan_bank_card(FirebaseAppEvents.Scan_bank_card),

    Sync_Button(FirebaseAppEvents.Sync_Button),

    open_in_browser(FirebaseAppEvents.open_in_browser),
    open_in_browser_no_browsers(FirebaseAppEvents.open_in_browser_no_browsers),
    open_in_browser_no_supported(FirebaseAppEvents.open_in_browser_no_supported),

    website_login_copy(FirebaseAppEvents.website_login_copy),
    website_pass_copy(FirebaseAppEvents.website_pass_copy),
    website_comment_copy(FirebaseAppEvents.website_comment_copy),
    app_login_copy(FirebaseAppEvents.app_login_copy),
    app_pass_copy(FirebaseAppEvents.app_pass_copy),
    app_comment_copy(FirebaseAppEvents.app_comment_copy),
    other_login_copy(FirebaseAppEvents.other_login_copy),
    other_pass_copy(FirebaseAppEvents.other_pass_copy),
    other_comment_copy(FirebaseAppEvents.other_comment_copy),
    bankcard_number_copy(FirebaseAppEvents.bankcard_number_copy),
    bankcard_comment_copy(FirebaseAppEvents.bankcard_comment_copy),
    authenticator_copy(FirebaseAppEvents.authenticator_copy),
    auth_comment_copy(FirebaseAppEvents.auth_comment_copy),
    authenticator_import(FirebaseAppEvents.authenticator_import),

    passkey_open_in_browser(FirebaseAppEvents.passkey_open_in_browser),
    /**
     * This constant's own name() and default toString() give "passkey_username_copy", while its
     * title is the wrapped constant's name. valueOf with the title string therefore throws
     * IllegalArgumentException for this constant. Mapping a reported title back to a constant
     * needs a search over values() that compares getTitle, not valueOf.
     */
    passkey_username_copy(FirebaseAppEvents.passkey_url_copy),
    passkey_login_copy(FirebaseAppEvents.passkey_login_copy),
    passkey_comment_copy(FirebaseAppEvents.passkey_comment_copy),

    /**
     * getBundle returns Bundle.EMPTY here as for every constant, so showing the PIN is reported by
     * title alone, with no card or entry detail attached.
     */
    bankcard_pin_show(FirebaseAppEvents.bankcard_pin_show),

    License_expired_soon_remind(FirebaseAppEvents.License_expired_soon_remind),
    license_expired_soon_buy(FirebaseAppEvents.license_expired_soon_buy),

    downgrade_close(FirebaseAppEvents.downgrade_close),
    downgrade_buy(FirebaseAppEvents.downgrade_buy),
    downgrade_go_free(FirebaseAppEvents.downgrade_go_free),

    /**
     * The mixed case of fingerprint_ON and fingerprint_id_Off passes into the titles unchanged.
     * Lookups must match it exactly: valueOf("fingerprint_on") throws IllegalArgumentException.
     */
    fingerprint_ON(FirebaseAppEvents.fingerprint_ON),
    fingerprint_id_Off(FirebaseAppEvents.fingerprint_id_Off),

    /**
     * The three steps and their cancels are six independent constants. The enum enforces no order
     * between step1, step2 and step3; in what order they are reported depends wholly on the
     * callers.
     */
    change_MP_change_step1(FirebaseAppEvents.change_MP_change_step1),
    change_MP_change_step1_cancel(FirebaseAppEvents.change_MP_change_step1_cancel),
    change_MP_change_step2(FirebaseAppEvents.change_MP_change_step2),
    change_MP_change_step2_cancel(FirebaseAppEvents.change_MP_change_step2_cancel),
    change_MP_change_step3(FirebaseAppEvents.change_MP_change_step3),
    change_MP_change_step3_cancel(FirebaseAppEvents.change_MP_change_step3_cancel),

    /**
     * Declaration order, not name order, fixes these ordinals. salescreen_close therefore sits
     * between salescreen_month and salescreen_year in values() and in any EnumSet of them.
     */
    salescreen_show_month_purchased(FirebaseAppEvents.salescreen_show_month_purchased),
    salescreen_show_year_purchased(FirebaseAppEvents.salescreen_show_year_purchased),
    salescreen_month(FirebaseAppEvents.salescreen_month),
    salescreen_close(FirebaseAppEvents.salescreen_close),
    salescreen_year(FirebaseAppEvents.salescreen_year),

    salescreen_congratulations(FirebaseAppEvents.salescreen_congratulations),
    salescreen_wait_for_license(FirebaseAppEvents.salescreen_wait_for_license),
    salescreen_error(FirebaseAppEvents.salescreen_error),
    salescreen_tryagain(FirebaseAppEvents.salescreen_tryagain),
    salescreen_ext_sale(FirebaseAppEvents.salescreen_ext_sale),

    /**
     * The lower-case kpc_ constants and the KPC_ constants below are distinct names.
     * valueOf("kpc_connect") throws IllegalArgumentException, because only "KPC_connect" matches.
     */
    kpc_reg_state_fail(FirebaseAppEvents.kpc_reg_state_fail),
    kpc_reg_acc_empty_not_unreg(FirebaseAppEvents.kpc_reg_acc_empty_not_unreg),
    kpc_reg_process_logout(FirebaseAppEvents.kpc_reg_process_logout),
    kpc_reg_process_acc_del(FirebaseAppEvents.kpc_reg_process_acc_del),
    kpc_reg_process_service_removed(FirebaseAppEvents.kpc_reg_process_service_removed),
    kpc_reg_droppped_got_unreg(FirebaseAppEvents.kpc_reg_droppped_got_unreg),
    kpc_reg_droppped_unreg(FirebaseAppEvents.kpc_reg_droppped_unreg),
    kpc_reg_droppped_acc_empty(FirebaseAppEvents.kpc_reg_droppped_acc_empty),
    kpc_reg_unregistered(FirebaseAppEvents.kpc_reg_unregistered),
    kpc_account_was_deleted(FirebaseAppEvents.kpc_account_was_deleted),
    kpc_service_was_removed(FirebaseAppEvents.kpc_service_was_removed),
    kpc_start_account_was_deleted(FirebaseAppEvents.kpc_start_account_was_deleted),
    kpc_start_service_was_removed(FirebaseAppEvents.kpc_start_service_was_removed),
    /**
     * Sorting titles with String's natural order puts "KPC_connect" before every "kpc_" title,
     * since 'K' is 75 and 'k' is 107. In ordinal order it comes after
     * kpc_start_service_was_removed.
     */
    KPC_connect(FirebaseAppEvents.KPC_connect),
    KPC_disconnect(FirebaseAppEvents.KPC_disconnect),
    KPC_unintended_sign_out(FirebaseAppEvents.KPC_unintended_sign_out),
    settings_logout(FirebaseAppEvents.settings_logout),
    settings_logout_confirm(FirebaseAppEvents.settings_logout_confirm),
    settings_logout_cancel(FirebaseAppEvents.settings_logout_cancel),
    inapp_sign_in(FirebaseAppEvents.inapp_sign_in),
    inapp_create(FirebaseAppEvents.inapp_create),
    inapp_create_account(FirebaseAppEvents.inapp_create_account),
    inapp_choose_account(FirebaseAppEvents.inapp_choose_account),
    license_sign_in(FirebaseAppEvents.license_sign_in),
    sync_sign_in(FirebaseAppEvents.sync_sign_in),
    settings_sign_in(FirebaseAppEvents.settings_sign_in),
    RateUs_Rate(FirebaseAppEvents.RateUs_Rate),
    RateUs_Rate_Yes(FirebaseAppEvents.RateUs_Rate_Yes),
    RateUs_Rate_No(FirebaseAppEvents.RateUs_Rate_No),
    /**
     * These FRW_ constants are declared far from the other FRW_ ones. values() follows declaration
     * order, not prefix, so iterating it does not yield the FRW_ constants as one contiguous run.
     */
    FRW_android_autofill_on(FirebaseAppEvents.FRW_android_autofill_on),
    FRW_android_autofill_cancel(FirebaseAppEvents.FRW_android_autofill_cancel),
    FRW_android_autofill_success(FirebaseAppEvents.FRW_android_autofill_success),

    android_autofill_save_pass_ok(FirebaseAppEvents.android_autofill_save_pass_ok),
    android_autofill_save_pass_cancel(FirebaseAppEvents.android_autofill_save_pass_cancel),
    android_autofill_update_pass_ok(FirebaseAppEvents.android_autofill_update_pass_ok),
    android_autofill_update_pass_cancel(FirebaseAppEvents.android_autofill_update_pass_cancel),

    Banner_android_autofill_on(FirebaseAppEvents.Banner_android_autofill_on),
    Banner_android_autofill_cancel(FirebaseAppEvents.Banner_android_autofill_cancel),

    settings_android_autofill_on(FirebaseAppEvents.settings_android_autofill_on),
    settings_android_autofill_on_success(FirebaseAppEvents.settings_android_autofill_on_success),
    settings_android_autofill_off(FirebaseAppEvents.settings_android_autofill_off),
    android_autofill_unknown_vendor(FirebaseAppEvents.android_autofill_unknown_vendor),
    android_autofill_open_settings_fail(FirebaseAppEvents.android_autofill_open_settings_fail),

    website_generate_password(FirebaseAppEvents.website_generate_password),
    app_generate_password(FirebaseAppEvents.app_generate_password),
    other_generate_password(FirebaseAppEvents.other_generate_password),
    generator_more_settings(FirebaseAppEvents.generator_more_settings),

    /**
     * Backup and autosync (next group) each have five constants, with separate purchase_month and
     * purchase_year entries. getBundle attaches nothing, so the month or year choice travels only
     * through which constant is picked, never as a parameter.
     */
    banner_android_backup_view(FirebaseAppEvents.banner_android_backup_view),
    banner_android_backup_success(FirebaseAppEvents.banner_android_backup_success),
    banner_android_backup_close(FirebaseAppEvents.banner_android_backup_close),
    banner_android_backup_purchase_month(FirebaseAppEvents.banner_android_backup_purchase_month),
    banner_android_backup_purchase_year(FirebaseAppEvents.banner_android_backup_purchase_year),

    banner_android_autosync_view(FirebaseAppEvents.banner_android_autosync_view),
    banner_android_autosync_success(FirebaseAppEvents.banner_android_autosync_success),
    banner_android_autosync_close(FirebaseAppEvents.banner_android_autosync_close),
    banner_android_autosync_purchase_month(FirebaseAppEvents.banner_android_autosync_purchase_month),
    banner_android_autosync_purchase_year(FirebaseAppEvents.banner_android_autosync_purchase_year),

    banner_android_privacy_view(FirebaseAppEvents.banner_android_privacy_view),
    banner_android_privacy_success(FirebaseAppEvents.banner_android_privacy_success),
    banner_android_privacy_close(FirebaseAppEvents.banner_android_privacy_close),

    banner_android_pwned_view(FirebaseAppEvents.banner_android_pwned_view),
    banner_android_pwned_success(FirebaseAppEvents.banner_android_pwned_success),
    banner_android_pwned_close(FirebaseAppEvents.banner_android_pwned_close),

    banner_android_autofill_view(FirebaseAppEvents.banner_android_autofill_view),
    banner_android_autofill_success(FirebaseAppEvents.banner_android_autofill_success),
    banner_android_autofill_close(FirebaseAppEvents.banner_android_autofill_close),

    banner_android_push_view(FirebaseAppEvents.banner_android_push_view),
    banner_android_push_success(FirebaseAppEvents.banner_android_push_success),
    banner_android_push_close(FirebaseAppEvents.banner_android_push_close),

    /**
     * Like the other banner groups, each outcome has its own constant and title. Reporting show,
     * close, click and buy needs four distinct constants, not one constant with a parameter.
     */
    gh_banner_show(FirebaseAppEvents.gh_banner_show),
    gh_banner_close(FirebaseAppEvents.gh_banner_close),
    gh_banner_click(FirebaseAppEvents.gh_banner_click),
    gh_banner_buy(FirebaseAppEvents.gh_banner_buy),

    banner_android_chrome_view(FirebaseAppEvents.banner_android_chrome_view),
    banner_android_chrome_success(FirebaseAppEvents.banner_android_chrome_success),
    banner_android_chrome_close(FirebaseAppEvents.banner_android_chrome_close),

    banner_android_autostart_view(FirebaseAppEvents.banner_android_autostart_view),
    banner_android_autostart_success(FirebaseAppEvents.banner_android_autostart_success),
    banner_android_autostart_close(FirebaseAppEvents.banner_android_autostart_close),

    banner_android_sync_view(FirebaseAppEvents.banner_android_sync_view),
    banner_android_sync_success(FirebaseAppEvents.banner_android_sync_success),
    banner_android_sync_close(FirebaseAppEvents.banner_android_sync_close),

    banner_android_touchid_view(FirebaseAppEvents.banner_android_touchid_view),
    banner_android_touchid_success(FirebaseAppEvents.banner_android_touchid_success),
    banner_android_touchid_close(FirebaseAppEvents.banner_android_touchid_close),

    banner_android_web_autofill_view(FirebaseAppEvents.banner_android_web_autofill_view),
    banner_android_web_autofill_success(FirebaseAppEvents.banner_android_web_autofill_success),
    banner_android_web_autofill_close(FirebaseAppEvents.banner_android_web_autofill_close),

    banner_android_scan_view(FirebaseAppEvents.banner_android_scan_view),
    banner_android_scan_success(FirebaseAppEvents.banner_android_scan_success),
    banner_android_scan_close(FirebaseAppEvents.banner_android_scan_close),

    store_issue_banner_shown(FirebaseAppEvents.store_issue_banner_shown),
    store_issue_banner_forward(FirebaseAppEvents.store_issue_banner_forward),
    store_issue_banner_tap(FirebaseAppEvents.store_issue_banner_tap),

    /**
     * getBundle adds no values, so each unlock outcome, including unlock_password_error and
     * unlock_timeout, reaches the AnalyticsBundleProvider caller only as a title.
     */
    unlock_have_entries(FirebaseAppEvents.unlock_have_entries),
    unlock_have_10entries(FirebaseAppEvents.unlock_have_10entries),
    unlock_only_passwords(FirebaseAppEvents.unlock_only_passwords),
    unlock_have_no_docs(FirebaseAppEvents.unlock_have_no_docs),
    unlock_have_no_entries(FirebaseAppEvents.unlock_have_no_entries),
    unlock_password_error(FirebaseAppEvents.unlock_password_error),
    unlock_timeout(FirebaseAppEvents.unlock_timeout),

    doc_merge(FirebaseAppEvents.doc_merge),
    doc_merge_success(FirebaseAppEvents.doc_merge_success),

    /**
     * screen_view also gets Bundle.EMPTY from getBundle, so this enum attaches no screen name or
     * any other parameter to it.
     */
    screen_view(FirebaseAppEvents.screen_view),

    FRW_carousel_success(FirebaseAppEvents.FRW_carousel_success),
    FRW_carousel_autofill(FirebaseAppEvents.FRW_carousel_autofill),
    FRW_carousel_users(FirebaseAppEvents.FRW_carousel_users),
    FRW_carousel_sync(FirebaseAppEvents.FRW_carousel_sync),
    FRW_carousel_documents(FirebaseAppEvents.FRW_carousel_documents),
    FRW_shared_account(FirebaseAppEvents.FRW_shared_account),
    FRW_MyK_Sign_up(FirebaseAppEvents.FRW_MyK_Sign_up),
    FRW_MyK_Sign_in(FirebaseAppEvents.FRW_MyK_Sign_in),
    FRW_email_Sign_in(FirebaseAppEvents.FRW_email_Sign_in),
    FRW_email_Sign_up(FirebaseAppEvents.FRW_email_Sign_up),
    FRW_Create_MP(FirebaseAppEvents.FRW_Create_MP),
    FRW_Enter_MP(FirebaseAppEvents.FRW_Enter_MP),
    FRW_Enter_MP_Continue(FirebaseAppEvents.FRW_Enter_MP_Continue),
    FRW_android_autofill(FirebaseAppEvents.FRW_android_autofill),
    FRW_android_web_autofill(FirebaseAppEvents.FRW_android_web_autofill),

    password_generator_copy(FirebaseAppEvents.password_generator_copy),
    edit_entry(FirebaseAppEvents.edit_entry),
    doc_download(FirebaseAppEvents.doc_download),
    doc_open(FirebaseAppEvents.doc_open),
    doc_comment_copy(FirebaseAppEvents.doc_comment_copy),
    note_open(FirebaseAppEvents.note_open),
    address_open(FirebaseAppEvents.address_open),
    address_copy(FirebaseAppEvents.address_copy),
    full_copy_entry(FirebaseAppEvents.full_copy_entry),
    share_entry(FirebaseAppEvents.share_entry),

    /**
     * inapp_rateus_call and inapp_rateus_result are separate from RateUs_Rate, RateUs_Rate_Yes and
     * RateUs_Rate_No. Each reports its own title, so the two sets never share a title.
     */
    inapp_rateus_call(FirebaseAppEvents.inapp_rateus_call),
    inapp_rateus_result(FirebaseAppEvents.inapp_rateus_result),

    passcheck_change_on_site_tap(FirebaseAppEvents.passcheck_change_on_site_tap),
    passcheck_change_tap(FirebaseAppEvents.passcheck_change_tap),
    passcheck_reasons_tap(FirebaseAppEvents.passcheck_reasons_tap),
    autofill_success(FirebaseAppEvents.autofill_success),
    engagement_rate(FirebaseAppEvents.engagement_rate),
    /**
     * The CamelCase names PremiumActivated, PremiumChanged and PremiumDeactivated become the
     * titles exactly as written, with no conversion to the underscore style of their neighbours.
     */
    PremiumActivated(FirebaseAppEvents.PremiumActivated),
    PremiumChanged(FirebaseAppEvents.PremiumChanged),
    PremiumDeactivated(FirebaseAppEvents.PremiumDeactivated),

    password_history_open(FirebaseAppEvents.password_history_open),
    password_history_unhide(FirebaseAppEvents.password_history_unhide),
    password_history_copy(FirebaseAppEvents.password_history_copy),
    password_history_recovery(FirebaseAppEvents.password_history_recovery),
    password_history_unhide_all(FirebaseAppEvents.password_history_unhide_all),
    deeplink_purchase_nexway(FirebaseAppEvents.deeplink_purchase_nexway),
    tab_bar_entries(FirebaseAppEvents.tab_bar_entries),
    tab_bar_subscription(FirebaseAppEvents.tab_bar_subscription),
    tab_bar_instruments(FirebaseAppEvents.tab_bar_instruments),
    tab_bar_search(FirebaseAppEvents.tab_bar_search),
    tab_bar_settings(FirebaseAppEvents.tab_bar_settings),
    header_buy(FirebaseAppEvents.header_buy),
    header_sync(FirebaseAppEvents.header_sync),
    instruments_password_generator(FirebaseAppEvents.instruments_password_generator),
    instruments_security_check(FirebaseAppEvents.instruments_security_check),
    instruments_import(FirebaseAppEvents.instruments_import),
    settings_help(FirebaseAppEvents.settings_help),
    settings_about(FirebaseAppEvents.settings_about),
    settings_other_devices(FirebaseAppEvents.settings_other_devices),
    category_all(FirebaseAppEvents.category_all),
    category_websites(FirebaseAppEvents.category_websites),
    category_apps(FirebaseAppEvents.category_apps),
    category_other(FirebaseAppEvents.category_other),
    category_bankcards(FirebaseAppEvents.category_bankcards),
    category_documents(FirebaseAppEvents.category_documents),
    category_addresses(FirebaseAppEvents.category_addresses),
    category_notes(FirebaseAppEvents.category_notes),
    category_authenticator(FirebaseAppEvents.category_authenticator),
    category_passkey(FirebaseAppEvents.category_passkey),
    category_folders(FirebaseAppEvents.category_folders),
    /**
     * None of these update constants depends on another. The enum tracks no state, so any sequence
     * such as started, then is_ready, then install_tap exists only in the order callers report
     * them.
     */
    app_update_shown_have_perm(FirebaseAppEvents.app_update_shown_have_perm),
    app_update_shown_no_perm(FirebaseAppEvents.app_update_shown_no_perm),
    app_update_forward(FirebaseAppEvents.app_update_forward),
    app_update_remind_later(FirebaseAppEvents.app_update_remind_later),
    update_from_unknown_is_allowed(FirebaseAppEvents.update_from_unknown_is_allowed),
    app_update_started(FirebaseAppEvents.app_update_started),
    app_update_is_ready(FirebaseAppEvents.app_update_is_ready),
    app_update_cancelled(FirebaseAppEvents.app_update_cancelled),
    app_update_install_tap(FirebaseAppEvents.app_update_install_tap),
    app_update_error_no_space_on_device(FirebaseAppEvents.app_update_error_no_space_on_device),
    app_update_error_no_internet(FirebaseAppEvents.app_update_error_no_internet),
    app_update_error_other(FirebaseAppEvents.app_update_error_other),
    app_update_from_store_available(FirebaseAppEvents.app_update_from_store_available),
    app_start_after_update(FirebaseAppEvents.app_start_after_update),

    myk_auto_sign_in_available(FirebaseAppEvents.myk_auto_sign_in_available),
    myk_auto_sign_in_done(FirebaseAppEvents.myk_auto_sign_in_done),
    myk_auto_sign_in_error(FirebaseAppEvents.myk_auto_sign_in_error),

    /**
     * Each sign-in route here has a base constant and, further down, matching _done and _error
     * constants. Success or failure is told apart by choosing the constant, since getBundle
     * supplies no outcome field.
     */
    myk_sign_in_via_yandex(FirebaseAppEvents.myk_sign_in_via_yandex),
    myk_sign_in_via_vk(FirebaseAppEvents.myk_sign_in_via_vk),
    myk_sign_in_via_google(FirebaseAppEvents.myk_sign_in_via_google),
    myk_sign_in_via_facebook(FirebaseAppEvents.myk_sign_in_via_facebook),
    myk_sign_in_via_apple(FirebaseAppEvents.myk_sign_in_via_apple),
    myk_sign_in_via_wechat(FirebaseAppEvents.myk_sign_in_via_wechat),
    myk_sign_in_other_service(FirebaseAppEvents.myk_sign_in_other_service),
    myk_sign_in_via_email(FirebaseAppEvents.myk_sign_in_via_email),

    myk_sign_in_via_email_done(FirebaseAppEvents.myk_sign_in_via_email_done),
    myk_sign_in_via_email_error(FirebaseAppEvents.myk_sign_in_via_email_error),

    myk_sign_up_via_email(FirebaseAppEvents.myk_sign_up_via_email),
    myk_sign_up_via_email_done(FirebaseAppEvents.myk_sign_up_via_email_done),
    myk_sign_up_via_email_error(FirebaseAppEvents.myk_sign_up_via_email_error),

    myk_sign_in_via_yandex_done(FirebaseAppEvents.myk_sign_in_via_yandex_done),
    myk_sign_in_via_yandex_error(FirebaseAppEvents.myk_sign_in_via_yandex_error),
    myk_sign_in_via_vk_done(FirebaseAppEvents.myk_sign_in_via_vk_done),
    myk_sign_in_via_vk_error(FirebaseAppEvents.myk_sign_in_via_vk_error),
    myk_sign_in_via_google_done(FirebaseAppEvents.myk_sign_in_via_google_done),
    myk_sign_in_via_google_error(FirebaseAppEvents.myk_sign_in_via_google_error),
    myk_sign_in_via_facebook_done(FirebaseAppEvents.myk_sign_in_via_facebook_done),
    myk_sign_in_via_facebook_error(FirebaseAppEvents.myk_sign_in_via_facebook_error),
    myk_sign_in_via_apple_done(FirebaseAppEvents.myk_sign_in_via_apple_done),
    myk_sign_in_via_apple_error(FirebaseAppEvents.myk_sign_in_via_apple_error),
    myk_sign_in_via_wechat_done(FirebaseAppEvents.myk_sign_in_via_wechat_done),
    myk_sign_in_via_wechat_error(FirebaseAppEvents.myk_sign_in_via_wechat_error),

    /**
     * myk_auth_completed and myk_auth_error are separate from the per-route _done and _error
     * constants above. A caller wanting both a general and a per-route record has to report two
     * constants.
     */
    myk_auth_completed(FirebaseAppEvents.myk_auth_completed),
    myk_auth_error(FirebaseAppEvents.myk_auth_error),

    profile_myk_logout(FirebaseAppEvents.profile_myk_logout),
    myk_account_deleted(FirebaseAppEvents.myk_account_deleted),

    /**
     * The captcha group and the secret-code group below each have four constants: required,
     * step_done, step_error and step_cancel. Each one is reported on its own with an empty Bundle.
     */
    captcha_required(FirebaseAppEvents.captcha_required),
    captcha_step_done(FirebaseAppEvents.captcha_step_done),
    captcha_step_error(FirebaseAppEvents.captcha_step_error),
    captcha_step_cancel(FirebaseAppEvents.captcha_step_cancel),

    secret_code_required(FirebaseAppEvents.secret_code_required),
    secret_code_step_done(FirebaseAppEvents.secret_code_step_done),
    secret_code_step_error(FirebaseAppEvents.secret_code_step_error),
    secret_code_step_cancel(FirebaseAppEvents.secret_code_step_cancel),

    /**
     * Despite the names, this enum holds no size or count. getBundle returns Bundle.EMPTY for
     * FilesSize and FilesCount as for all others, so no number travels through it.
     */
    FilesSize(FirebaseAppEvents.FilesSize),
    /**
     * The semicolon ends the constant list. New constants go above it, separated by commas, and
     * fields, constructors and methods must follow it.
     */
    FilesCount(FirebaseAppEvents.FilesCount);

    /**
     * Set exactly once by whichever constructor runs, then returned by getTitle and, through it,
     * getStringForLog. For constants built from FirebaseAppEvents it equals the wrapped constant's
     * name().
     */
    private final String mTitle;
    /**
     * The reference is final, but the array's elements are not. A write into the array returned by
     * getAppEvents would change what every later caller sees for that constant.
     */
    private final AppEvent[] mAppEvents;

    /**
     * Lets a title be chosen independently of the events and holds any number of them. Passing
     * only a title leaves mAppEvents as a zero-length array, and the title is stored without a
     * null check.
     */
    BaseFirebaseAppEvents(String title, AppEvent... appEvents) {
        mTitle = title;
        mAppEvents = appEvents;
    }

    /**
     * The title is the wrapped constant's name(), not this constant's own name. For example,
     * FRW_completed wrapping FirebaseAppEvents.FRW_completed gets the title "FRW_completed". Where
     * the two names differ, the wrapped one wins: passkey_username_copy reports
     * "passkey_url_copy". Renaming a FirebaseAppEvents constant therefore changes the title reported
     * here, even if this enum is left untouched.
     */
    BaseFirebaseAppEvents(FirebaseAppEvents firebaseEvent) {
        // If the argument were null, name() would throw NullPointerException during class
        // initialization. That surfaces as ExceptionInInitializerError, and later uses of the
        // class get NoClassDefFoundError, so no constant of this enum would be usable.
        mTitle = firebaseEvent.name();
        // Each constant gets its own new one-element array, so no two constants share an array.
        // Storing firebaseEvent in an AppEvent array compiles only because FirebaseAppEvents is an
        // AppEvent.
        mAppEvents = new AppEvent[] {firebaseEvent};
    }

    @Override
    public AppEvent[] getAppEvents() {
        // Returns the stored array itself, not a copy. Callers should only read it, because
        // changes to its elements would persist in this singleton for the rest of the process.
        return mAppEvents;
    }

    @Override
    public String getTitle() {
        // Returns the same string on every call for a given constant, since mTitle is final and
        // set at class initialization.
        return mTitle;
    }

    @Override
    public Bundle getBundle(AppEvent event) {
        // Returns the one shared Bundle.EMPTY for every argument: an event from getAppEvents, any
        // other event, or null. A caller needing parameters must build its own Bundle rather than
        // add to this shared instance.
        return Bundle.EMPTY;
    }

    public String getStringForLog(AppEvent event) {
        // The event argument is ignored, so the log string is the title for any input. For
        // example, passkey_username_copy logs "passkey_url_copy".
        return getTitle();
    }
}
