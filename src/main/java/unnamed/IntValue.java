/*
 * Supplies a fixed int, set at construction, through ValueProvider.getValue.
 */
package unnamed;

public final class IntValue implements ValueProvider {
    public final int value;

    public IntValue(int v) {
        this.value = v;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
