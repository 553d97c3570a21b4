/*
 * Marks a wrapped matcher as already precomputed, so precomputed() returns the same instance
 * instead of building another.
 */
package unnamed;

import com.google.common.base.CharMatcher;

public class PrecomputedCharMatcher extends CompositeCharMatcher {
    public PrecomputedCharMatcher(CharMatcher original) {
        super(original);
    }

    @Override // com.google.common.base.CharMatcher
    public final CharMatcher precomputed() {
        return this;
    }
}
