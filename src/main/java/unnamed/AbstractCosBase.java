/*
 * Declares an empty abstract base whose subclasses get the FlowCollectable interface and nothing
 * else.
 */
package unnamed;

public abstract class AbstractCosBase implements FlowCollectable {
}
