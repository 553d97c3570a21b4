package com.dorrarex.passwordmanager.feature;

/**
 * Fixed list of features that can be switched on or off.
 */
public enum SwitchableFeature {
    FirebaseCloudMessaging,
    SupportedPdfDocuments,
    HardwareIdNewAlgorithm,
    AutofillService
}
