/*
 * Looks up a MessageInfo by message class, and checks whether one is present.
 */
package unnamed;

public interface TypeAdapterRegistry {

  MessageInfo getAdapter(Class<?> messageType);

  boolean hasAdapter(Class<?> messageType);
}
