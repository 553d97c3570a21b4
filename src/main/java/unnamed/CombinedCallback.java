/*
 * Interface joining Listener and DateTimeFormatBuilder, with no members of its own.
 */
package unnamed;

public interface CombinedCallback extends Listener, DateTimeFormatBuilder {
}
