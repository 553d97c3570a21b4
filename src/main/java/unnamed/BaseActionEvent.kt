package unnamed

/**
 * An action event of the main screen fragment, posted for the entity (or entity type) it carries.
 */
abstract class BaseActionEvent
