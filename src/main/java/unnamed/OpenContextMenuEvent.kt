package unnamed

/** Opens the context menu of a main screen item. */
class OpenContextMenuEvent(val item: ExpandableItem) : FileCategoryItem
