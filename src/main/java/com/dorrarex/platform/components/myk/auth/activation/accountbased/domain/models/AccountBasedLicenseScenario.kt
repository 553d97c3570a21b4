package com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models

import kotlinx.serialization.Serializable

/**
 * Sealed and serializable, so each implementing type must be serializable too.
 */
@Serializable
sealed interface AccountBasedLicenseScenario {
    fun isLoggedInScenario(): Boolean
}
