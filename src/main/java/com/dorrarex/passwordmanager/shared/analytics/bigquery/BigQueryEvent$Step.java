package com.dorrarex.passwordmanager.shared.analytics.bigquery;

/**
 * Flow steps. Reordering the constants changes their ordinal values.
 */
public enum BigQueryEvent$Step {
    start,
    create_account,
    auth_account,
    connect_kpc,
    secret_code,
    auth_captcha,
    request_respond,
    manual_sign_in,
    get_inapp_items_list,
    init_inapp_purchase,
    inapp_reciept_registration,
    create_new_mp,
    create_new_db,
    cancel,
    end,
    OK,
    skip
}
