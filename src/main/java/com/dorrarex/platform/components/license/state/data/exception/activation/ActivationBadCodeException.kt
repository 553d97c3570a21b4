/*
 * Wraps a caller-supplied result code in an activation exception with a fixed invalid-code
 * message.
 */
package com.dorrarex.platform.components.license.state.data.exception.activation

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

internal class ActivationBadCodeException(code: LicenseResultCode) : ActivationException(
    resultCode = code,
    errorMessage = "Invalid activation code"
)
