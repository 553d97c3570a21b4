package unnamed

data class ActivationConfiguration(
    val strings: ActivationPlaceholderStrings,
    val trustedTimeProvider: TrustedTimeProviderFactory
) {
    /**
     * Fixed to false and outside the constructor, so equals and copy ignore it.
     */
    val isTrialEnabled: Boolean = false

    override fun toString(): String =
        "ActivationConfiguration(isTrialEnabled=$isTrialEnabled, strings=$strings, trustedTimeProvider=$trustedTimeProvider)"
}
