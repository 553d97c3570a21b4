package unnamed

/**
 * A main screen event about one list item (IndexedItem, ItemMoveEvent, FieldItem, ScrolledItem,
 * ...): the item it concerns.
 */
open class ItemAction(@JvmField val item: ExpandableItem) : FileCategoryItem
