package com.dorrarex.platform.components.licensing.domain.models.licensing

/**
 * Each entry carries a fixed numeric code. Codes 0 through 29 run consecutively, then jump to 998
 * and 999, so a code must never be derived from the ordinal. Example: InternalServerError has
 * ordinal 30 but code 998. Any new entry needs a code value not already taken.
 */
enum class LicenseResultCode(val code: Int) {
    /**
     * Zero is the only success value. Other codes are not all failures:
     * TicketRefreshmentIsNotRequired (17) reports that no new ticket was needed.
     */
    Success(0),
    /**
     * Request is incorrect or corrupted. It is highly possible that
     * it has been corrupted by 3rd party programs or hardware. You
     * should repeat the request in this case.
     */
    InvalidRequest(1),
    /**
     * The activation code format is invalid. One of the programs
     * controlling the data transfer has probably corrupted the activation
     * code.
     */
    InvalidActivationCodeFormat(2),
    /**
     * The activation code is in an old format.
     */
    OldActivationCodeFormat(3),
    /**
     * The system clock is out of time sync. Error occurs if the activation is triggered due to the time mismatch.
     * Ask the customer to check their time settings.
     */
    MachineTimeIsNotSynchronized(4),
    /**
     * The activation code was not found. The specified code does
     * not belong to a registered license.
     */
    ActivationCodeIsNotFound(5),
    /**
     * The activation code was blocked by the administrator.
     */
    ActivationCodeIsBlocked(6),
    /**
     * The ordinal number of the license ticket (also called
     * seqnum) for the code is below the maximum seqnum for the
     * code registered on the server. It is highly possible that a
     * licensing engine has recovered an old license ticket from
     * storage. Delete the old ticket and repeat the request.
     */
    LicenseTicketSequenceIsBlocked(7),
    /**
     * The activation region specified in the code does not match the
     * one specified in the request, or the specified region is
     * invalid and was not found in the database of the activation
     * service.
     */
    InvalidActivationRegion(8),
    /**
     * The localization code specified in the user-agent field is
     * invalid.
     */
    InvalidApplicationLocalization(9),
    /**
     * The application version specified in the user-agent field is
     * invalid and cannot be used for service operation. Use
     * another version of the application. Contact the technical
     * support service if you encounter any difficulties.
     */
    InvalidApplicationVersion(10),
    /**
     * The expiration period of the specified code is over.
     */
    LicenseExpired(11),
    /**
     * The expiration period of the subscription is over.
     */
    SubscriptionExpired(12),
    /**
     * The device cap that can be registered using the activation
     * code has been reached.
     */
    ActivationCountLimitIsReached(13),
    /**
     * The signature of a license ticket cannot be verified. It might
     * have been damaged by third-party programs or hardware.
     */
    InvalidLicenseTicketSignature(14),
    /**
     * The service wants to gather the user's personal data and
     * explicit approval from the user is required.
     */
    UserDataGatheringIsRequired(15),
    /**
     * The service has created a ticket but failed to save the personal
     * data file. It is highly possible that the server failed to store the
     * user's personal data file.
     */
    UserDataValidationFailed(16),
    /**
     * Ticket refreshment is not required.
     */
    TicketRefreshmentIsNotRequired(17),
    /**
     * The application identifier specified in the request is not
     * registered.
     */
    InvalidApplicationId(18),
    /**
     * No active subscription found.
     */
    SubscriptionIsNotActive(19),
    /**
     * The expiration period of the code is invalid and does not
     * match the specified license code type.
     */
    InvalidActivationCodeParameters(20),
    /**
     * The trial license has been already activated.
     */
    TrialLicenseAlreadyActivated(21),
    /**
     * The device was bound to another combination of a user and an account. If the user wants to use a new one, they
     * should unbind the device from the previous combination
     */
    WrongUserAccount(22),
    ApplicationIsNotRegisteredInMyk(23),
    /**
     * DevicesLimitIsReached (24) is a separate code from ActivationCountLimitIsReached (13);
     * matching one does not match the other.
     */
    DevicesLimitIsReached(24),
    DisTokenDigitalSignatureIsInvalid(25),
    /**
     * Codes 26 to 29 cover the user binding: missing, bad signature, bad time of issue, expired.
     */
    UserBindingIsMissing(26),
    UserBindingSignatureIsInvalid(27),
    UserBindingTokenTimeOfIssueIsInvalid(28),
    UserBindingTokenIsExpired(29),
    /**
     * License service internal error.
     */
    InternalServerError(998),
    /**
     * License service is down for maintenance; the request should be resent later.
     */
    ServiceIsUnderMaintenance(999)
}
