/*
 * Carries the failed install state as an InstallResult variant.
 */
package unnamed

data class InstallError<STATE : KesEncryptedState>(
    @JvmField val errorState: STATE
) : InstallResult
