/*
 * Matches one literal character, reporting a match length of 1 or 0 at a position.
 */
package unnamed;

/**
 * Matches literal characters
 */
public final class CharLiteralMatcher extends FileSizeFormatter {

    public final char character;

    public CharLiteralMatcher(final char character) {
        this.character = character;
    }

    @Override
    public final String toString() {
        return super.toString() + "['" + character + "']";
    }

    @Override
    public final int matchAt(final char[] corpus, final int index) {
        // Reads corpus[index] unchecked, so index must lie inside the array.
        return (character == corpus[index] ? 1 : 0);
    }
}
