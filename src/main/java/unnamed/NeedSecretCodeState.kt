/*
 * An AuthError carrying secret-code options, printed as NeedSecretCode.
 */
package unnamed

data class NeedSecretCodeState(val secretCodeOptions: MykSecretCodeOptions) : AuthError {
    override fun toString(): String = "NeedSecretCode(secretCodeOptions=$secretCodeOptions)"
}
