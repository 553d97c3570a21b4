/*
 * Empty abstract base implementing Channel; subclasses supply the Channel behaviour.
 */
package unnamed;

public abstract class AbstractCallbackSource implements Channel {
}
