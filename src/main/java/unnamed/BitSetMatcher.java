/*
 * Character matcher backed by a bit set indexed by char value. matches tests the char's bit, and
 * setBits ORs all stored bits into the caller's set.
 */
package unnamed;

import java.util.BitSet;

public final class BitSetMatcher extends NamedString {
    public final BitSet bitSet;

    public BitSetMatcher(BitSet bitSet, String str) {
        super(str);
        // Copies only when capacity exceeds used length by more than 64 bits, e.g. length 10 and
        // size 128 gives 74 < 128; otherwise the given instance is shared.
        if (bitSet.length() + 64 < bitSet.size()) {
            bitSet = (BitSet) bitSet.clone();
        }
        this.bitSet = bitSet;
    }

    @Override // unnamed.NamedString
    public final boolean matches(char c) {
        return this.bitSet.get(c);
    }

    @Override // unnamed.NamedString
    public final void setBits(BitSet bitSet) {
        bitSet.or(this.bitSet);
    }
}
