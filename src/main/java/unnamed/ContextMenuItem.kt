package unnamed

import androidx.annotation.DrawableRes

/**
 * Equality covers every field, including the mutable isExpanded.
 */
data class ContextMenuItem(
    @DrawableRes val icon: Int,
    val title: Int,
    val subMenus: List<ContextMenuItem> = emptyList(),
    val parentId: Int? = null,
    @JvmField
    var isExpanded: Boolean = false
) : Expandable {

    // Expandable is a Java interface: its accessors are implemented over the JvmField (as in
    // ExpandableItem).
    override fun isExpanded(): Boolean = isExpanded

    override fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
    }

    override fun isCollapsible(): Boolean = subMenus.isNotEmpty()

    /**
     * Identity uses icon and parentId only, so the title can change without losing identity.
     */
    override fun isSameItem(other: Any): Boolean =
        icon == (other as ContextMenuItem).icon && parentId == other.parentId
}
