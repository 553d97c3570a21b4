/*
 * Bundles the current, new and optional repeated password as SecureText, and gives
 * AbstractSetHolder the non-null ones as a set, so a null repeat is left out.
 */
package unnamed

data class ChangePasswordRequest(
    val currentPassword: SecureText,
    val newPassword: SecureText,
    val repeatNewPassword: SecureText?
) : AbstractSetHolder(setOfNotNull(currentPassword, newPassword, repeatNewPassword)) {
    override fun toString(): String =
        "ChangePassword(currentPassword=$currentPassword, newPassword=$newPassword, repeatNewPassword=$repeatNewPassword)"
}
