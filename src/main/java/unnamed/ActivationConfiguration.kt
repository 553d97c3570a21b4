package unnamed

data class ActivationConfiguration(
    val strings: ActivationPlaceholderStrings,
    val trustedTimeProvider: TrustedTimeProviderFactory
) {
    /**
     * Fixed to false and outside the constructor, so equals and copy ignore it.
     */
    val isTrialEnabled: Boolean = false

    /**
     * Whether the activation success dialog of a SubscriptionLimit licence shows the subscription
     * status (ActivationSuccessDialogExecutor); the app has no setting that turns it off.
     */
    fun shouldShowSubscriptionStatus(): Boolean = true

    override fun toString(): String =
        "ActivationConfiguration(isTrialEnabled=$isTrialEnabled, strings=$strings, trustedTimeProvider=$trustedTimeProvider)"
}
