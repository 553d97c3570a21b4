package unnamed;

/**
 * The base class CategoryKey extends. FlowEmitter, ValueResolver and SwitchDispatcher also call
 * statics on it (concatText, isNotNull), which come with them.
 */
public abstract class MiscHelpers {
}
