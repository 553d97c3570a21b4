/*
 * Holds two characters and an int; only the second character can be changed after construction.
 */
package unnamed;

public final class CharPair {

    public final char first;
    public char second;
    public final int value;

    public CharPair(char c, char c2, int i) {
        this.first = c;
        this.second = c2;
        this.value = i;
    }
}
