package com.dorrarex.passwordmanager.shared.analytics.bigquery;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorrarex.analytics.interfaces.AppEvent;

/** The BigQuery flow events with their steps and sources. */
public final class BigQueryEvent {

    /**
     * None of these events carries parameters, so getBundle always returns null.
     */
    public enum Event implements AppEvent {
        MyK_sign_up,
        MyK_manual_sign_in,
        MyK_shared_secret_sign_in,
        Inapp_purchase,
        create_new_db;

        @Nullable
        @Override
        public Bundle getBundle() {
            return null;
        }
    }

    /**
     * Event sources. Reordering the constants changes their ordinal values.
     */
    public enum Source {
        KPC_Infra,
        GPlay,
        KPM_Android,
        BL,
        android_sdk
    }

    /**
     * Flow steps. Reordering the constants changes their ordinal values.
     */
    public enum Step {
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

}
