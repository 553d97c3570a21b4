package unnamed

import com.dorrarex.platform.components.common.ui.utils.Text

/**
 * A license card of the license choice list (ComposeSlotLambda kind 17 draws it and hands the
 * chosen one back): a detailed card or a plain one that shows only a name.
 */
sealed interface LicenseItemModel

/** A card with the license icon, title, description and details lines. */
data class DetailedLicenseItem(
    val icon: Int,
    val title: Text,
    val description: String,
    val details: String,
) : LicenseItemModel

/** A card that shows only the license name. */
data class PlainLicenseItem(val name: String) : LicenseItemModel
