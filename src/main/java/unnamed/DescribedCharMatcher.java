package unnamed;

import com.google.common.base.CharMatcher;

/**
 * A {@link PrecomputedCharMatcher} whose {@link #toString()} returns a fixed description.
 */
public final class DescribedCharMatcher extends PrecomputedCharMatcher {
    public final String description;

    public DescribedCharMatcher(CharMatcher delegate, String description) {
        super(delegate);
        this.description = description;
    }

    /**
     * Returns only the stored description, never the delegate's own string form.
     */
    @Override
    final public String toString() {
        return description;
    }
}
