/*
 * Value type with no fields, so every instance equals every other and all share one constant hash
 * code; toString always reports an unchecked available state.
 */
package unnamed;

public final class AvailableState {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AvailableState;
    }

    @Override
    public final int hashCode() {
        return 1237;
    }

    @Override
    public final String toString() {
        return "Available(isChecked=false)";
    }
}
