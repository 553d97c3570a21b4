/*
 * Result item holding TOTP and HOTP code lists plus a counter.
 */
package unnamed

class OtpCodesResult(
    val totpCodes: ArrayList<*>,
    val hotpCodes: ArrayList<*>,
    val counter: Int
) : BaseItem()
