package unnamed;

/**
 * Abstract with no members, so subclasses supply all Emitter methods.
 */
public abstract class BaseComponent implements Emitter {}
