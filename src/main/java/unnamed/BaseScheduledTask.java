/*
 * Empty abstract base that implements ScheduledTask and adds no members.
 */
package unnamed;

public abstract class BaseScheduledTask implements ScheduledTask {
}
