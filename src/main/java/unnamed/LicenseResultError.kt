/*
 * Wraps a throwable as a LicenseApiEvent labelled Error.
 */
package unnamed

data class LicenseResultError(val throwable: Throwable) : LicenseApiEvent {
    override fun toString(): String = "Error(throwable=$throwable)"
}
