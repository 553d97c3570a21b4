/*
 * Abstract base type that joins the ProcessorScope and ScheduledTask contracts and adds no members
 * of its own.
 */
package unnamed;

public abstract class BaseSourceHolder implements ProcessorScope, ScheduledTask {
}
