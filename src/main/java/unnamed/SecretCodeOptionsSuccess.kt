/*
 * Successful secret-code result carrying the options; its text form reads simply Success.
 */
package unnamed

data class SecretCodeOptionsSuccess(
  val secretCodeOptions: MykSecretCodeOptions,
) : SecretCodeResult {
  override fun toString(): String = "Success(secretCodeOptions=$secretCodeOptions)"
}
