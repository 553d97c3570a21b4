package com.dorrarex.passwordmanager.shared.analytics.bigquery;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dorrarex.analytics.interfaces.AppEvent;

/**
 * None of these events carries parameters, so getBundle always returns null.
 */
public enum BigQueryEvent$Event implements AppEvent {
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
