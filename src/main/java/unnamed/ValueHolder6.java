/*
 * A mutable pair of a double value and an int count with no behavior; callers read and write both
 * fields directly.
 */
package unnamed;

public final class ValueHolder6 {
    public double value;
    public int count;
}
