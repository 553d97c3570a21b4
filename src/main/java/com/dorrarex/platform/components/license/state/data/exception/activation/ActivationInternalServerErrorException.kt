/*
 * Activation failure preset to the internal-server-error result code, carrying no message of its
 * own.
 */
package com.dorrarex.platform.components.license.state.data.exception.activation

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

internal class ActivationInternalServerErrorException : ActivationException(
    resultCode = LicenseResultCode.InternalServerError
)
