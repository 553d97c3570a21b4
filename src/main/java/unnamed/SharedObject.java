package unnamed;

/**
 * The object SharedInstances creates once and shares with every caller.
 */
public final class SharedObject {
}
