/*
 * Value object with no state: every instance equals every other instance, and all of them share
 * one fixed hash code and one fixed string form.
 */
package unnamed;

public final class ActivationPlaceholderStrings {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ActivationPlaceholderStrings;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2132017708;
    }

    @Override
    public final String toString() {
        return "ActivationPlaceholderStrings(kpcName=2132017708)";
    }
}
