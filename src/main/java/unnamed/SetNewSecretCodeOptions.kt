package unnamed

/**
 * SecretCodeAction carrying SecretCodeOptions; as a data class, equality compares those options.
 */
data class SetNewSecretCodeOptions(
    val secretCodeOptions: SecretCodeOptions
) : SecretCodeAction
