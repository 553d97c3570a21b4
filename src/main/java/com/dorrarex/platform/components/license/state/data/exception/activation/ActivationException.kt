/*
 * Base activation failure holding an optional result code and order id, whose message always ends
 * with the result code text.
 */
package com.dorrarex.platform.components.license.state.data.exception.activation

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import unnamed.concatText

internal open class ActivationException(
    val resultCode: LicenseResultCode? = null,
    val orderId: String? = null,
    errorMessage: String? = null,
    throwable: Throwable? = null
) : Exception(errorMessage, throwable) {

    override val message: String
        get() {
            val codeText = "code $resultCode"
            // Without a message, this returns only the code text, such as "code null" for a
            // network failure, which sets neither a message nor a code.
            return super.message?.concatText(codeText) ?: codeText
        }
}
