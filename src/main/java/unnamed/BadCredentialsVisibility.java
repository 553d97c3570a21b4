/*
 * Immutable auth event carrying whether the bad-credentials indication is visible, with value
 * equality and hashing on that single flag.
 */
package unnamed;

public final class BadCredentialsVisibility implements AuthEvent {
    public final boolean isVisible;

    public BadCredentialsVisibility(boolean isVisible) {
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise only another BadCredentialsVisibility with
        // the same flag is equal.
        if (this != obj) {
            if (obj instanceof BadCredentialsVisibility) {
                final BadCredentialsVisibility other = (BadCredentialsVisibility) obj;
                if (this.isVisible == other.isVisible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 1231/1237 constants as Boolean.hashCode, so equal instances hash alike.
        return this.isVisible ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return ShapePathUtils.concatBoolean("ShowBadCredentials(isVisible=", ")", this.isVisible);
    }
}
