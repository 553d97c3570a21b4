/*
 * Wraps a single String value as an inline value class named ActivationCode.
 */
package unnamed

@JvmInline
value class ActivationCode(val value: String)
