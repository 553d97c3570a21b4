package com.dorrarex.platform.components.licensing.domain.models.licensing

/**
 * Reasons pair with state changes: CreditCardAuthFailed goes with a pause, CreditCardAuthSuccess
 * with a resume.
 */
enum class LicenseSubscriptionStateReason {
    /**
     * Used for the Pause, SoftCancel and HardCancel actions.
     */
    Undefined,
    /**
     * The provider has paused the autorenewal of the subscription.
     */
    ProviderInitiated,
    /**
     * The subscription must be Paused since the payment has failed.
     */
    CreditCardAuthFailed,
    /**
     * Cancel the autorenewal of the subscription according to the customer's request.
     */
    CustomerInitiated,
    /**
     * Resume the subscription since the payment was successful.
     */
    CreditCardAuthSuccess
}
