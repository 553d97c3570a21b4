package unnamed

/** A main screen item dragged from one position to another. */
class ItemSwapEvent(val item: ExpandableItem, val from: Int, val to: Int) : FileCategoryItem
