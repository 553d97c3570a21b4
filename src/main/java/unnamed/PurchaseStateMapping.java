/*
 * Builds two int tables, filled once when the class initialises, that translate the ordinals of
 * PurchaseInteractor.State and PurchaseType into small case numbers. Each listed constant gets a
 * number from 1 upward in the order written here, so StateShowPrice maps to 2 and SUBS_MONTH to 4,
 * while a constant not listed keeps 0. The numbers follow this listing, not the enums' ordinals.
 * Reordering an enum therefore changes only which slot is written, but a new constant needs an
 * entry here to get a non-zero number.
 */
package unnamed;

import com.dorrarex.passwordmanager.billing.data.PurchaseType;
import com.dorrarex.passwordmanager.gui.controls.licensing.PurchaseInteractor;

// Ordinal lookup tables used by switches over these enums
public abstract class PurchaseStateMapping {
    /**
     * Sized from values().length so every ordinal of State has a slot, including ones never
     * assigned below.
     */
    public static final int[] stateMapping = new int[PurchaseInteractor.State.values().length];
    /**
     * Assigned only inside the static block, after stateMapping is complete.
     */
    public static final int[] typeMapping;

    static {
        // Each store sits in its own try, so a constant absent from the State class at run time
        // (NoSuchFieldError) leaves only its own slot at 0. Without it, class initialisation and
        // the remaining entries would fail.
        try {
            stateMapping[PurchaseInteractor.State.StateNoInternet.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[PurchaseInteractor.State.StateShowPrice.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[PurchaseInteractor.State.StateGetPrice.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[PurchaseInteractor.State.StateBillingUnavailable.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[PurchaseInteractor.State.StateBillingKaspersky.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[PurchaseInteractor.State.StateBillingNexway.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[PurchaseInteractor.State.StateBillingGoogleRenewNexway.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[PurchaseInteractor.State.StateNoGooglePrice.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[PurchaseInteractor.State.StateNoHuaweiPrice.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[PurchaseInteractor.State.StatePurchaseError.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[PurchaseInteractor.State.StateRestorePurchase.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[PurchaseInteractor.State.StatePurchaseInProgress.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[PurchaseInteractor.State.StatePurchaseDisabled.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[PurchaseInteractor.State.StateLicenseReceived.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[PurchaseInteractor.State.StateGetLicenseTimeoutGoogle.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[PurchaseInteractor.State.StateGetLicenseTimeoutHuawei.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[PurchaseInteractor.State.StatePurchaseCompleted.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[PurchaseInteractor.State.StateReportPurchaseFailed.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            stateMapping[PurchaseInteractor.State.StateReportPurchaseSuccess.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            // 20 is the highest state number, so zero marks a state outside this list.
            stateMapping[PurchaseInteractor.State.StateReportPurchaseInProgress.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {}
        // Filled the same way as stateMapping, with the PurchaseType constants numbered 1 to 4.
        typeMapping = new int[PurchaseType.values().length];
        try {
            typeMapping[PurchaseType.CONS_YEAR.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[PurchaseType.SUBS_YEAR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[PurchaseType.CONS_YEAR_RENEW.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            typeMapping[PurchaseType.SUBS_MONTH.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
    }
}
