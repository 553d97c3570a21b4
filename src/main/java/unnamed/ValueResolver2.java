package unnamed;

/**
 * Single-method lookup that returns an Object for a String key.
 */
public interface ValueResolver2 {
    Object resolve(String key);
}
