/*
 * Abstract BaseSingle that also implements SingleSubscriber, adding no members of its own.
 */
package unnamed;

public abstract class AbstractSlotBase extends BaseSingle implements SingleSubscriber {
}
