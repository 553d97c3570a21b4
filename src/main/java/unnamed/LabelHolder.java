/*
 * Holds one string label that cannot be reassigned after construction.
 */
package unnamed;

public final class LabelHolder {
    public final String value;

    public LabelHolder(String str) {
        this.value = str;
    }
}
