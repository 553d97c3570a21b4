/*
 * Contract for a pooled item that covers recycling it, the held value, its class and its size.
 */
package unnamed;

public interface Poolable {
    void recycle();

    Object get();

    Class getItemClass();

    int getSize();
}
