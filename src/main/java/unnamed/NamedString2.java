/*
 * Immutable holder for one String, stored as given with no null check.
 */
package unnamed;

public final class NamedString2 {
    public final String value;

    public NamedString2(final String value) {
        this.value = value;
    }
}
