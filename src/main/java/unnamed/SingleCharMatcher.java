/*
 * CharMatcher that, in mode 0, acts as CharMatcher.is for its character and, in any other mode, as
 * CharMatcher.isNot; every override switches on the mode and folds simple combinations into a
 * shorter matcher.
 */
package unnamed;

import com.google.common.base.CharMatcher;

import java.util.BitSet;

/**
 * Matches one given char, or every char but that one, depending on the mode.
 */
public final class SingleCharMatcher extends NamedBase {
    public final int mode;
    public final char character;

    public SingleCharMatcher(char match, int mode) {
        super();
        this.mode = mode;
        this.character = match;
    }

    @Override
    public final boolean matches(char c) {
        switch (mode) {
            case 0:
                return c == character;
            default:
                return c != character;
        }
    }

    @Override
    public final void setBits(BitSet table) {
        switch (mode) {
            case 0:
                table.set(character);
                break;
            default:
                char police = character;
                // The complement sets every char except the character: for 'a' (97), bits 0 to 96
                // and 98 to 65535.
                table.set(0, police);
                table.set(police + 1, 65536);
        }
    }

    @Override
    public final CharMatcher and(CharMatcher other) {
        switch (mode) {
            case 0:
                // If other accepts the character the intersection is just this matcher; otherwise
                // nothing can match both.
                return other.matches(character) ? this : none();
            default:
                // If other already rejects the character, excluding it changes nothing, so the
                // result is other.
                return other.matches(character) ? super.and(other) : other;
        }
    }

    @Override
    public final CharMatcher negate() {
        switch (mode) {
            case 0:
                // Negation swaps the mode by building the opposite matcher for the same character.
                return isNot(character);
            default:
                return is(character);
        }
    }

    @Override
    public final CharMatcher or(CharMatcher other) {
        switch (mode) {
            case 0:
                // If other accepts the character it already covers this matcher, so the union is
                // other.
                return other.matches(character) ? other : super.or(other);
            default:
                // The union of everything but the character with a matcher that accepts it covers
                // every char; otherwise other adds nothing.
                return other.matches(character) ? any() : this;
        }
    }

    @Override
    public String replaceFrom(CharSequence sequence, char replacement) {
        switch (mode) {
            case 0:
                String string = sequence.toString();
                return string.replace(character, replacement);
            default:
                return super.replaceFrom(sequence, replacement);
        }
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 0:
                String showCharacter = showCharacter(character);
                // The constants 18 and 21 equal the lengths of the fixed text around the
                // character: 16 plus 2 for the is form, and 19 plus 2 for the isNot form.
                return PathBuilderHelpers2.concatThree(BuilderHelpers.capacityFor(18, showCharacter), "CharMatcher.is('", showCharacter, "')");
            default:
                String showCharacter2 = showCharacter(character);
                return PathBuilderHelpers2.concatThree(BuilderHelpers.capacityFor(21, showCharacter2), "CharMatcher.isNot('", showCharacter2, "')");
        }
    }
}
