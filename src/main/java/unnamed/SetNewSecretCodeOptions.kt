package unnamed

/**
 * The secret code store's message carrying renewed options; as a data class, equality compares those options.
 */
data class SetNewSecretCodeOptions(
    val secretCodeOptions: MykSecretCodeOptions
) : SecretCodeMessage
