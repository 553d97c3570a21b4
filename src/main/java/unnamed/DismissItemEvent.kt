package unnamed

/** Dismisses a dismissible main screen item. */
class DismissItemEvent(val item: ExpandableItem) : FileCategoryItem
