/*
 * Item action that also records the item's from and to positions.
 */
package unnamed

class ItemMoveEvent(item: ExpandableItem, val fromPosition: Int, val toPosition: Int) : ItemAction(item)
