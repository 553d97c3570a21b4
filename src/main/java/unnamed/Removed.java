/*
 * Holds a single value and prints it as Removed[value]; the class adds no other behaviour.
 */
package unnamed;

public final class Removed {
    public final kotlinx.coroutines.internal.u96e3u7d93u672cu7fa9 value;

    public Removed(kotlinx.coroutines.internal.u96e3u7d93u672cu7fa9 value) {
        this.value = value;
    }

    public final String toString() {
        return "Removed[" + this.value + ']';
    }
}
