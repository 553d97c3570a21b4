/*
 * Pairs a character with an integer and exposes them through the CharCountKey accessors.
 */
package unnamed;

public final class CharAndIndex extends CharCountKey {
    public final int index;
    public final char symbol;

    public CharAndIndex(char c, int i) {
        this.symbol = c;
        this.index = i;
    }

    /**
     * The stored index is what callers of getCount receive.
     */
    @Override // unnamed.CharCountKey
    public final int getCount() {
        return this.index;
    }

    @Override // unnamed.CharCountKey
    public final char getSymbol() {
        return this.symbol;
    }
}
