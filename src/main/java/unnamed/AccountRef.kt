package unnamed

import com.dorrarex.passwordmanager.domain.model.ItemId

/**
 * What every row of the items list shares (ModelMapper builds it from the entity): the entry's id,
 * its group's id, whether it is active or a favourite, its title and an optional label (a passkey's
 * site, an OTP code in groups of three).
 */
data class AccountRef(
    val id: ItemId,
    val categoryId: ItemId?,
    val isActive: Boolean,
    val isFavorite: Boolean?,
    val title: String,
    val label: String? = null,
    /** The row shows the entry's icon (web and app accounts, passkeys; ModelMapper sets it). */
    val hasIcon: Boolean = false,
)
