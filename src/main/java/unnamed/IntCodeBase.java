/*
 * Wraps one int fixed at construction; getValue returns it unless a subclass overrides it.
 */
package unnamed;

public abstract class IntCodeBase {

    public final int value;

    public IntCodeBase(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }
}
