package unnamed

/**
 * Сведения о лицензии приложения.
 */
data class UnifiedLicenseInfo(
    val tier: String,
    val licenseObjectTierId: Int,
    val isAccountBased: Boolean,
    val ownerId: String?
)
