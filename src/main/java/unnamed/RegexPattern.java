/*
 * Abstract compiled-pattern type exposing flags, a matcher factory and the source pattern; compile
 * and isPcreLike both go through u14bd.
 */
package unnamed;

import com.google.common.base.u14bd;

public abstract class RegexPattern {
    public RegexPattern() {
    }

    /**
     * Always returns true; the getClass call throws NullPointerException if that static field is
     * null.
     */
    public static boolean isPcreLike() {
        u14bd.難經本義.getClass();
        return true;
    }

    public abstract int flags();

    public abstract Matcher2 matcher(CharSequence t);

    public abstract String pattern();

    public static RegexPattern compile(String pattern) {
        return u14bd.難經本義(pattern);
    }

    /**
     * The int argument is ignored.
     */
    public RegexPattern(int i) {
    }
}
