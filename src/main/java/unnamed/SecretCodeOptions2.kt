/*
 * Holds secret code entry options: masked number, expiry and renew times, code length and
 * remaining input count.
 */
package unnamed

public data class SecretCodeOptions2(
    public val maskedNumber: String,
    public val expirationTime: Long,
    public val renewTime: Long,
    public val secretCodeLength: Int,
    public val remainedInputCount: Int,
) {
    /**
     * Labels its text SecretCodeOptionsNative, not the class name.
     */
    override fun toString(): String {
        return "SecretCodeOptionsNative(maskedNumber=$maskedNumber, expirationTime=$expirationTime, " +
            "renewTime=$renewTime, secretCodeLength=$secretCodeLength, remainedInputCount=$remainedInputCount)"
    }
}
