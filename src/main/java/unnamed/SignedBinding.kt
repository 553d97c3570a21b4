package unnamed

/**
 * A licence binding signed by the account, sent along with an activation.
 */
@JvmInline
value class SignedBinding(val value: String)
