/*
 * A Guava CharMatcher whose behavior is chosen by the constructor that is used. Variant 0 matches
 * any character of a sorted char array, variant 1 wraps a Predicate, and variant 2 negates another
 * matcher. Each override switches on the variant, handles the cases it can do more directly, and
 * otherwise falls back to the CharMatcher default. The delegate field holds whichever object the
 * variant needs.
 */
package unnamed;

import com.google.common.base.CharMatcher;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

import java.util.Arrays;
import java.util.BitSet;

public class CompositeCharMatcher extends CharMatcher {
    /**
     * Depending on the variant this is a sorted char[], a Predicate or a CharMatcher, and it is
     * cast at every use.
     */
    public final Object delegate;
    /**
     * Set only by the constructors, to 0, 1 or 2.
     */
    public final int variant;

    @Override // com.google.common.base.CharMatcher
    public boolean apply(Character input) {
        switch (this.variant) {
            case 1:
                // The null check runs first, so a null Character throws NullPointerException
                // before the predicate is reached.
                return ((Predicate) this.delegate).apply(Preconditions.checkNotNull(input));
            default:
                return super.apply(input);
        }
    }

    @Override // com.google.common.base.CharMatcher
    public int countIn(CharSequence sequence) {
        switch (this.variant) {
            case 2:
                // A negation's count is the length minus the delegate's count: for "abc" with the
                // delegate matching one character, the result is 2.
                return sequence.length() - ((CharMatcher) this.delegate).countIn(sequence);
            default:
                return super.countIn(sequence);
        }
    }

    @Override // com.google.common.base.CharMatcher
    public final boolean matches(char c) {
        switch (this.variant) {
            case 0:
                // Binary search relies on the array sorted in the CharSequence constructor; a
                // non-negative index means the character is present.
                return Arrays.binarySearch((char[]) this.delegate, c) >= 0;
            case 1:
                return ((Predicate) this.delegate).apply(Character.valueOf(c));
            // Reached only for variant 2, which inverts the delegate's answer.
            default:
                return !((CharMatcher) this.delegate).matches(c);
        }
    }

    @Override // com.google.common.base.CharMatcher
    public CharMatcher negate() {
        switch (this.variant) {
            case 2:
                // Negating a negation hands back the original matcher instead of wrapping it
                // twice.
                return (CharMatcher) this.delegate;
            default:
                return super.negate();
        }
    }

    @Override // com.google.common.base.CharMatcher
    public boolean matchesAllOf(CharSequence sequence) {
        switch (this.variant) {
            case 2:
                // Every character matches the negation exactly when none matches the delegate.
                return ((CharMatcher) this.delegate).matchesNoneOf(sequence);
            default:
                return super.matchesAllOf(sequence);
        }
    }

    @Override // com.google.common.base.CharMatcher
    public boolean matchesNoneOf(CharSequence sequence) {
        switch (this.variant) {
            case 2:
                // No character matches the negation exactly when every character matches the
                // delegate.
                return ((CharMatcher) this.delegate).matchesAllOf(sequence);
            default:
                return super.matchesNoneOf(sequence);
        }
    }

    public CompositeCharMatcher(CharMatcher delegate) {
        this.variant = 2;
        this.delegate = (CharMatcher) Preconditions.checkNotNull(delegate);
    }

    @Override // com.google.common.base.CharMatcher
    public void setBits(BitSet table) {
        switch (this.variant) {
            case 0:
                // Repeated characters simply set the same bit again.
                for (char c : (char[]) this.delegate) {
                    table.set(c);
                }
                break;
            case 2:
                // The delegate's bits go into a scratch set, are flipped over all 65536 char
                // values, and are then ORed in, so bits already in the table are kept.
                BitSet tmp = new BitSet();
                ((CharMatcher) this.delegate).setBits(tmp);
                tmp.flip(0, 65536);
                table.or(tmp);
                break;
            default:
                super.setBits(table);
                break;
        }
    }

    public CompositeCharMatcher(CharSequence s) {
        this.variant = 0;
        this.delegate = s.toString().toCharArray();
        // Sorting here is what allows matches to use binary search; duplicates stay in the array.
        Arrays.sort((char[]) this.delegate);
    }

    public CompositeCharMatcher(Predicate<? super Character> predicate) {
        this.variant = 1;
        this.delegate = (Predicate) Preconditions.checkNotNull(predicate);
    }

    @Override // com.google.common.base.CharMatcher
    public String toString() {
        switch (this.variant) {
            case 0:
                StringBuilder description = new StringBuilder("CharMatcher.anyOf(\"");
                // Characters are listed in sorted order, not in the order they were given.
                for (char c : (char[]) this.delegate) {
                    description.append(CharMatcher.showCharacter(c));
                }
                description.append("\")");
                return description.toString();
            case 1:
                String strValueOf = String.valueOf((Predicate) this.delegate);
                // The 26 added to the capacity is the length of the two fixed parts,
                // "CharMatcher.forPredicate(" plus ")".
                return PathBuilderHelpers2.concatThree(strValueOf.length() + 26, "CharMatcher.forPredicate(", strValueOf, ")");
            default:
                String strValueOf2 = String.valueOf((CharMatcher) this.delegate);
                // The 9 is the length of ".negate()".
                return PathBuilderHelpers2.concatTwo(strValueOf2.length() + 9, strValueOf2, ".negate()");
        }
    }
}
