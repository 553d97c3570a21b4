/*
 * Supplies a boolean value on demand through a single method.
 */
package unnamed;

public interface BooleanSource {
    boolean getAsBoolean();
}
