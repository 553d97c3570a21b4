/*
 * Guava CharMatcher that accepts a char exactly when Character.isLowerCase does. INSTANCE gives
 * one shared matcher.
 */
package unnamed;

import com.google.common.base.CharMatcher;

/**
 * CharMatcher для символов в нижнем регистре.
 */
public final class JavaLowerCaseMatcher extends CharMatcher {

    public static final JavaLowerCaseMatcher INSTANCE = new JavaLowerCaseMatcher();


    public JavaLowerCaseMatcher() {
        super();
    }

    @Override
    public final boolean matches(char c) {
        // Tests a single UTF-16 char, so a supplementary lowercase letter split into surrogates
        // does not match.
        return Character.isLowerCase(c);
    }

    @Override
    public final String toString() {
        return "CharMatcher.javaLowerCase()";
    }
}
