package unnamed

import androidx.annotation.DrawableRes

/**
 * Equality covers every field, including the mutable isExpanded.
 */
internal data class ContextMenuItem(
    @DrawableRes val icon: Int,
    val title: Int,
    val subMenus: List<ContextMenuItem> = emptyList(),
    val parentId: Int? = null,
    override var isExpanded: Boolean = false
) : Expandable<ContextMenuItem> {

    override val isCollapsible: Boolean
        get() = subMenus.isNotEmpty()

    /**
     * Identity uses icon and parentId only, so the title can change without losing identity.
     */
    override fun isSameItem(other: ContextMenuItem): Boolean =
        icon == other.icon && parentId == other.parentId
}
