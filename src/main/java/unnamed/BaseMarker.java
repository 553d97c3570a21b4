/*
 * Abstract base that adds no members to Emitter.
 */
package unnamed;

public abstract class BaseMarker implements Emitter {}
