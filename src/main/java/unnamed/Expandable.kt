package unnamed

/**
 * An item whose expanded state can be read and changed, and which can be matched with another
 * item of its kind. A Kotlin interface, so implementers can keep the state in a property
 * (ContextMenuItem, ExpandableItem).
 */
interface Expandable<T> {
    var isExpanded: Boolean
    val isCollapsible: Boolean
    fun isSameItem(other: T): Boolean
}
