/*
 * Mutable holder for an enabled flag, a count, an index and a StateElement.
 */
package unnamed;

public final class StateHolder2 {
    public boolean enabled;
    public int count;
    public int index;
    public StateElement state;
}
