/*
 * Read-only pair contract that exposes a key and a value as Objects.
 */
package unnamed;

public interface KeyValue {
   Object getKey();

   Object getValue();
}
