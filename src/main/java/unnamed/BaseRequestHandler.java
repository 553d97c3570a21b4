/*
 * Abstract base that implements Emitter and adds no members of its own.
 */
package unnamed;

public abstract class BaseRequestHandler
        implements Emitter
{
}
