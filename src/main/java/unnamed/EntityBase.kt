package unnamed

/** An action on one entry that the list screen posts to its actions bus (EventBus3); each subclass holds the entry. */
abstract class EntityBase : BaseActionEvent()
