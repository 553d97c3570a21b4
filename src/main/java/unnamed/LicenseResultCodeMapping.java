/*
 * Builds a lookup table from LicenseResultCode constants to small case numbers, the form used to
 * switch over the enum by index. The table is filled once in the static initializer, when the
 * class is first loaded, and is read through the single public array field. Each slot is indexed
 * by a constant's ordinal and holds a number from 1 to 32, following the order of the assignments
 * below.
 */
package unnamed;

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode;

public abstract class LicenseResultCodeMapping {
    /**
     * Indexed by LicenseResultCode ordinal, where 0 means the constant has no case. For example,
     * the slot at Success.ordinal() holds 1 and the slot at ServiceIsUnderMaintenance.ordinal()
     * holds 32.
     */
    public static final int[] $SwitchMap$com$kaspersky$platform$components$licensing$domain$models$licensing$LicenseResultCode;

    static {
        // The array is sized from values().length, so each constant present at run time has a
        // slot, and a new int array starts at zero, which leaves any constant not named below at
        // 0.
        int[] is = new int[LicenseResultCode.values().length];
        // Each assignment sits in its own try block: if the enum in use lacks a constant,
        // referencing it throws NoSuchFieldError, which is swallowed, so that slot stays 0 and the
        // remaining assignments still run.
        try {
            is[LicenseResultCode.Success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.InvalidRequest.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.InvalidActivationCodeFormat.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.OldActivationCodeFormat.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.MachineTimeIsNotSynchronized.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.ActivationCodeIsNotFound.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.ActivationCodeIsBlocked.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.LicenseTicketSequenceIsBlocked.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.InvalidActivationRegion.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.InvalidApplicationLocalization.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.InvalidApplicationVersion.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.LicenseExpired.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.SubscriptionExpired.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.ActivationCountLimitIsReached.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.InvalidLicenseTicketSignature.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.UserDataGatheringIsRequired.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.UserDataValidationFailed.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.TicketRefreshmentIsNotRequired.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.InvalidApplicationId.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.SubscriptionIsNotActive.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.InvalidActivationCodeParameters.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.TrialLicenseAlreadyActivated.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.WrongUserAccount.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.ApplicationIsNotRegisteredInMyk.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.DevicesLimitIsReached.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.DisTokenDigitalSignatureIsInvalid.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.UserBindingIsMissing.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.UserBindingSignatureIsInvalid.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.UserBindingTokenTimeOfIssueIsInvalid.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.UserBindingTokenIsExpired.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.InternalServerError.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            is[LicenseResultCode.ServiceIsUnderMaintenance.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        // The field is set only after every slot is filled, and class initialization completes
        // before any other class can read it.
        $SwitchMap$com$kaspersky$platform$components$licensing$domain$models$licensing$LicenseResultCode = is;
    }
}
