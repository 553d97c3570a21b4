/*
 * Pairs an arbitrary value with the ResultCallback it belongs to; both fields are fixed at
 * construction.
 */
package unnamed;

public final class TaggedValue {
    public final Object value;
    public final ResultCallback callback;

    public TaggedValue(Object obj, ResultCallback resultCallback) {
        this.value = obj;
        this.callback = resultCallback;
    }
}
