package com.dorrarex.passwordmanager.shared.analytics.bigquery;

/**
 * Event sources. Reordering the constants changes their ordinal values.
 */
public enum BigQueryEvent$Source {
    KPC_Infra,
    GPlay,
    KPM_Android,
    BL,
    android_sdk
}
