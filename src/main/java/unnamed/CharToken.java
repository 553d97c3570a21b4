/*
 * Pairs a character with an integer offset kept by the IntMapping superclass.
 */
package unnamed;

public final class CharToken extends IntMapping {
    public final char character;

    public CharToken(char character, int offset) {
        super(offset);
        this.character = character;
    }
}
