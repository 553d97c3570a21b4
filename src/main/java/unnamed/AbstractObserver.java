/*
 * Abstract base for Observer2 implementations; it adds no members or behavior.
 */
package unnamed;

public abstract class AbstractObserver implements Observer2 {
}
