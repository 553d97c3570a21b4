/*
 * Abstract type combining SingleSource with the SingleObserver interface; it adds no members.
 */
package unnamed;

public abstract class AbstractMapBase extends SingleSource implements SingleObserver {
}
