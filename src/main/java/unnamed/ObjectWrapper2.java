/*
 * Holds one arbitrary object, set once at construction, as a ValueHolder.
 */
package unnamed;

public final class ObjectWrapper2 extends ValueHolder {
    public final Object object;

    public ObjectWrapper2(Object obj) {
        this.object = obj;
    }
}
