/*
 * Finds and removes OTP codes held in the database's time-based store. A static helper rebuilds a
 * code's display name from its issuer and account name. When the account name ends in a numbered
 * counter such as "(2)", that counter is moved to the end of the name.
 */
package unnamed

import com.dorrarex.passwordmanager.bl.database.Database
import com.dorrarex.passwordmanager.bl.model.BaseOtpCode
import com.dorrarex.passwordmanager.otp.OtpTimeProviderImpl

class OtpCodeRepository2(
    val database: Database,
    val otpTime: OtpTimeProviderImpl,
    val partialUpdater: DatabaseEntityCache,
    val schedulers: ThreadPools
) : OtpCodeStore {
    fun findOtpCode(clientId: String, isOtp: Boolean): BaseOtpCode? {
        // Returns the first code whose isTimeBased flag and account name both match, or null when
        // none does.
        return (database.timeBasedOtpStore.allTimeBasedCodes as List<BaseOtpCode>)
            .firstOrNull { it.isTimeBased == isOtp && it.accountName == clientId }
    }

    /** Removes the code from the store; true when the store reports success. */
    fun deleteCode(code: BaseOtpCode): Boolean = database.timeBasedOtpStore.removeCode(code.guid)

    companion object {
        // Moves a trailing "(n)" counter of the account name to the end of the display name
        @JvmStatic
        fun resolveDuplicateName(timeBasedOtpCode: BaseOtpCode) {
            val serviceName: String? = timeBasedOtpCode.issuer
            // Codes without a non-blank issuer keep their current name.
            if (serviceName == null || serviceName.isBlank()) {
                return
            }
            // Matches a trailing "(digits)" counter together with the whitespace around it.
            val numberedRegex = Regex("\\s*(\\(\\d+\\))\\s*$")
            // The whole match contains the digits, so it is chosen and trimmed; for example, "bob
            // (2) " gives "(2)".
            val numberedAccountName = timeBasedOtpCode.accountName
                .let { name ->
                    numberedRegex.find(name)
                        ?.groupValues
                        ?.firstOrNull { it.any(Char::isDigit) }
                        ?.trim()
                }
            if (numberedAccountName.isNullOrEmpty()) {
                // With no counter, the result looks like "Mail (bob)".
                timeBasedOtpCode.name = "${timeBasedOtpCode.issuer} (${timeBasedOtpCode.accountName})"
                return
            }
            // Any counter on the issuer is stripped as well; for example, issuer "Mail" with
            // account "bob (2)" becomes "Mail (bob) (2)".
            timeBasedOtpCode.issuer = timeBasedOtpCode.issuer
                .replace(numberedRegex, "")
            timeBasedOtpCode.name =
                "${timeBasedOtpCode.issuer} " +
                        "(${timeBasedOtpCode.accountName.replace(numberedRegex, "")}) " +
                        numberedAccountName
        }
    }
}
