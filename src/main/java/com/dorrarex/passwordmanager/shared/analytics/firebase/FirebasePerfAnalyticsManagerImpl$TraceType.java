/*
 * Names three performance trace kinds as a plain enum without fields or methods.
 */
package com.dorrarex.passwordmanager.shared.analytics.firebase;

public enum FirebasePerfAnalyticsManagerImpl$TraceType {
    MasterPasswordValidationTrace,
    FirstDatabaseLoadingTrace,
    DatabaseSyncTrace,
}
