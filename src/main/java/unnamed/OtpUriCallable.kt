/*
 * Parses an OTP URI and asks the repository for the matching code, returning whatever findOtpCode
 * returns. The constructor's argument order sets stage: passing the string first selects 0, the
 * parsing branch. A URI that cannot be parsed, or whose label is left empty, throws
 * IllegalArgumentException.
 */
package unnamed

import java.util.concurrent.Callable

class OtpUriCallable : Callable<Any> {
    val stage: Int
    val repository: OtpCodeRepository2
    val uriString: String

    constructor(repository: OtpCodeRepository2, uriString: String) {
        this.stage = 1
        this.repository = repository
        this.uriString = uriString
    }

    constructor(uriString: String, repository: OtpCodeRepository2) {
        this.stage = 0
        this.repository = repository
        this.uriString = uriString
    }

    override fun call(): Any? {
        return when (this.stage) {
            0 -> {
                val parsed = AppHelpers.parseOtpAuthUri(uriString) ?: throw IllegalArgumentException("Bad OTP URI format")
                // Slashes are removed and the text is trimmed, then only the part after the first
                // ":" or encoded "%3A" is kept: the path "/Issuer:alice" becomes "alice". A label
                // such as "Issuer:" leaves nothing, becomes null and throws below.
                val pathSegment = parsed.path?.replace("/", "")?.trim()?.let { raw ->
                    if (raw.contains(":")) {
                        raw.substringAfter(":", raw).takeIf { it.isNotEmpty() }
                    } else if (raw.contains("%3A")) {
                        raw.substringAfter("%3A", raw).takeIf { it.isNotEmpty() }
                    } else raw
                }
                if (pathSegment == null) throw IllegalArgumentException("Bad OTP URI format")
                // An authority of "totp" in any letter case sets isTotp; any other authority
                // passes false.
                val isTotp = "totp".equals(parsed.authority, ignoreCase = true)
                repository.findOtpCode(pathSegment, isTotp)
            }
            // Stage 1 (the database lookup) is built by no file and its member exists nowhere.
            else -> throw IllegalStateException("No lookup for stage $stage")
        }
    }
}
