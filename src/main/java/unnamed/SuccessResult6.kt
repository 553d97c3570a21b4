/*
 * Activation code result carrying license info, printed as Success.
 */
package unnamed

data class SuccessResult(val info: LicenseInfo) : ActivationCodeResult {

    override fun toString(): String {
        return "Success(info=$info)"
    }
}
