/*
 * Holds the TOTP and HOTP success lists plus a failure count; toString prints them as
 * Success(...).
 */
package unnamed

data class OtpSuccessResult(
    val successTotp: ArrayList<*>,
    val successHotp: ArrayList<*>,
    val failedCount: Int
) :
    OtpResult() {

    override fun toString(): String =
        "Success(successTotp=$successTotp, successHotp=$successHotp, failedCount=$failedCount)"
}
