/*
 * Activation failure for a reached activation count limit, preset with that result code and a
 * fixed message.
 */
package com.dorrarex.platform.components.license.state.data.exception.activation

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

internal class ActivationTooManyException : ActivationException(
    resultCode = LicenseResultCode.ActivationCountLimitIsReached,
    errorMessage = "Too many activations"
)
