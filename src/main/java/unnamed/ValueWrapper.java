/*
 * Holds one final string reference on top of UiUtils.
 */
package unnamed;

public final class ValueWrapper extends UiUtils {
    public final String value;

    public ValueWrapper(String value) {
        this.value = value;
    }
}
