/*
 * Matches exactly two characters: matches tests a char against both stored values, setBits marks
 * both in a BitSet, and toString renders them in CharMatcher.anyOf form with
 * CharMatcher.showCharacter applied to each.
 */
package unnamed;

import com.google.common.base.CharMatcher;

import java.util.BitSet;

public final class AnyOfCharMatcher extends NamedBase {

   public final char character1;
   public final char character2;


   public AnyOfCharMatcher(char first, char second) {
       this.character1 = first;
       this.character2 = second;
   }



   @Override
   public final boolean matches(char c) {
      // If both fields hold the same char, this reduces to a single-character test.
      return c == this.character1 || c == this.character2;
   }

    @Override
    public final void setBits(BitSet set) {
        set.set(this.character1);
        set.set(this.character2);
    }

   @Override
   public final String toString() {
      String first = CharMatcher.showCharacter(this.character1);
      String second = CharMatcher.showCharacter(this.character2);
      return StringHelpers.buildString(BuilderHelpers.concatPair(BuilderHelpers.concatPair(21, first), second), "CharMatcher.anyOf(\"", first, second, "\")");
   }
}
