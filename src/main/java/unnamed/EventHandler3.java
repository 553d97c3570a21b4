/*
 * Abstract callback whose single method receives a cancelRunnable; subclasses decide how to handle
 * it.
 */
package unnamed;

public abstract class EventHandler3 {

    public abstract void handle(final cancelRunnable runnable);
}
