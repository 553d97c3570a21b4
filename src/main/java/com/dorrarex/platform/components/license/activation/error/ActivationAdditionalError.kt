package com.dorrarex.platform.components.license.activation.error

import kotlinx.serialization.Serializable

@Serializable
sealed class ActivationAdditionalError {
}
