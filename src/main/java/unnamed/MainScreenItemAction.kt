package unnamed

/**
 * A main screen action on one item, tagged with its [ActionType]. (The list adapter's ItemAction,
 * which wraps an ExpandableItem, is another class.)
 */
abstract class MainScreenItemAction(val actionType: ActionType) : FileCategoryItem
