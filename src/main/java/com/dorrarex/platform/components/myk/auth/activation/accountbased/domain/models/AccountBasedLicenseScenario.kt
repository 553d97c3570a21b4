package com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.models

/**
 * Each implementing type must be serializable too; a non-sealed interface is polymorphically
 * serializable by default, and its implementations live in another package.
 */
interface AccountBasedLicenseScenario {
    fun isLoggedInScenario(): Boolean
}
