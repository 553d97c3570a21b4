/*
 * Empty sealed root; subclasses must share its package and module.
 */
package unnamed

sealed class SealedBase
