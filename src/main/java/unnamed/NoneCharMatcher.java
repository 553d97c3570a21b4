/*
 * Provides one shared AbstractCharMatcher instance through the static INSTANCE field.
 */
package unnamed;

public final class NoneCharMatcher extends AbstractCharMatcher {
    public static final NoneCharMatcher INSTANCE = new NoneCharMatcher();

    @Override // unnamed.AbstractCharMatcher
    public final boolean matches(char c) {
        throw null;
    }
}
