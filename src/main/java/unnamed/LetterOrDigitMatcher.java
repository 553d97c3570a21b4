/*
 * Guava CharMatcher singleton that accepts any char for which Character.isLetterOrDigit holds;
 * toString names it CharMatcher.javaLetterOrDigit().
 */
package unnamed;

import com.google.common.base.CharMatcher;

public final class LetterOrDigitMatcher extends CharMatcher {
    public static final LetterOrDigitMatcher INSTANCE = new LetterOrDigitMatcher();

    @Override // com.google.common.base.CharMatcher
    public final boolean matches(char c) {
        return Character.isLetterOrDigit(c);
    }

    @Override
    public final String toString() {
        return "CharMatcher.javaLetterOrDigit()";
    }
}
