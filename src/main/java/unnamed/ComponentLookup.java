/*
 * Lookup that reports whether a class is registered and returns its RawMessageInfo.
 */
package unnamed;

public interface ComponentLookup {
    boolean isRegistered(Class<?> code);
    RawMessageInfo getMessageInfo(Class<?> message);
}
