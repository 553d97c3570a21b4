package unnamed;

/**
 * Declares a single source of an int value read through getValue.
 */
public interface ValueProvider {
  int getValue();
}
