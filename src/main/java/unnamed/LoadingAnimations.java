/*
 * Class with no fields. Every instance equals every other, all hash to 0, and toString prints a
 * fixed text whose loadingAnimation part is always null.
 */
package unnamed;

public final class LoadingAnimations {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoadingAnimations;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "MykAnimations(loadingAnimation=" + ((Object) null) + ')';
    }
}
