/*
 * Plain set of constants with no behavior, named for billing availability and provider, price
 * lookup and display, connectivity, purchase progress and errors, purchase reporting, license
 * timeout or receipt, restore, restart dialog and login.
 */
package com.dorrarex.passwordmanager.gui.controls.licensing;

public enum PurchaseInteractor$State {
    StateBillingUnavailable,
    StateBillingKaspersky,
    StateBillingNexway,
    StateBillingGoogleRenewNexway,
    StateGetPrice,
    StateShowPrice,
    StateNoInternet,
    StateNoGooglePrice,
    StateNoHuaweiPrice,
    StatePurchaseInProgress,
    StatePurchaseCompleted,
    StatePurchaseError,
    StatePurchaseDisabled,
    StateReportPurchaseInProgress,
    StateReportPurchaseSuccess,
    StateReportPurchaseFailed,
    StateGetLicenseTimeoutGoogle,
    StateGetLicenseTimeoutHuawei,
    StateLicenseReceived,
    StateRestorePurchase,
    StateShowRestartDialog,
    StateNotLoggedIn;
}
