/*
 * Gives char/count pairs value semantics. Subclasses supply both values through the abstract
 * getters. Any two `CharCountKey` instances, of any subclass, are equal when both values match.
 */
package unnamed;

public abstract class CharCountKey implements n36 {
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CharCountKey)) {
            return false;
        }
        CharCountKey charCountKey = (CharCountKey) other;
        return getChar() == charCountKey.getChar() && getCount() == charCountKey.getCount();
    }

    @Override
    public final int hashCode() {
        // For example, char 'a' (97) with count 2 hashes to 2 + 97 * 31 = 3009.
        return getCount() + getChar() * 31;
    }

    @Override
    public final String toString() {
        // Delegates formatting to `kotlin.text.u141f.ᵗ`, passing the char as a string together
        // with the count.
        return kotlin.text.u141f.ᵗ(String.valueOf(getChar()), getCount());
    }

    public abstract char getChar();

    public abstract int getCount();
}
