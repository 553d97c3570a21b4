/*
 * Dialog state holding an activation code and signed binding; toString prints both.
 */
package unnamed

internal data class UnknownErrorDialogState(
    val activationCode: String,
    val signedBinding: String
) : DialogState {
    override fun toString(): String =
        "ShowUnknownErrorDialog(activationCode=$activationCode, signedBinding=$signedBinding)"
}
