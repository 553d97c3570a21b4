/*
 * Mutable box with one public Object slot, null until assigned.
 */
package unnamed;

public final class ValueHolder2 {

    public Object value;
}
