/*
 * Stores its int twice, in the base value and in code; getValue returns code, which holds the same
 * number.
 */
package unnamed;

public final class PositiveIntCode extends IntCodeBase {

    public final int code;

    public PositiveIntCode(int i) {
        super(i);
        this.code = i;
    }

    @Override // unnamed.IntCodeBase
    public final int getValue() {
        return this.code;
    }
}
