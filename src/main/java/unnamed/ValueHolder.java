/*
 * Abstract base that holds a ComposeContent as a plain Object value fixed at construction.
 */
package unnamed;

public abstract class ValueHolder {

    public final Object value;

    public ValueHolder(ComposeContent composeContent) {
        this.value = composeContent;
    }
}
