package unnamed

/**
 * Tags a [MainScreenItemAction] with what it carries: an item id with its selection state, an item id with
 * a flag, or the item to open.
 */
enum class ActionType {
    ITEM_ID,
    ITEM_ID_FLAG,
    OPEN,
}
