package com.dorrarex.passwordmanager.gui.controls.licensing;

/**
 * Holds the purchase flow's states (PurchaseInteractor.State, as its callers name it); the flow
 * itself is unnamed.LicensePurchaser, which publishes them through its state relay.
 */
public final class PurchaseInteractor {
    private PurchaseInteractor() {
    }

    /**
     * States of the purchase flow: billing provider, price loading, purchase, reporting the purchase,
     * license retrieval and their failures.
     */
    public enum State {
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
}
