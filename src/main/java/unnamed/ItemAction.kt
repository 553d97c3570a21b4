package unnamed

/**
 * A main screen action on one item, tagged with its [ActionType].
 */
abstract class ItemAction(val actionType: ActionType)
