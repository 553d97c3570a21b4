/*
 * Holds licensing fields that may all be null except the type tag, which picks one of two info
 * kinds.
 */
package com.dorrarex.platform.components.licensing.domain.models.licensing

data class LicenseData(
    val type: Type,
    val ticket: String?,
    val stoType: String?,
    val stoId: String?,
    val productId: String?,
    val accountId: String?
) {
    enum class Type {
        Activation1Info,
        Activation2Info
    }
}
