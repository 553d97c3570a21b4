package com.dorrarex.platform.components.license.activation.code.ui

import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode

/** Activation with the code ended with a result code other than Success. */
data class LicenseFailure(val resultCode: LicenseResultCode) : ActivationEvent
