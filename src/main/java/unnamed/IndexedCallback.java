/*
 * Single-method callback that receives an int together with any object.
 */
package unnamed;

public interface IndexedCallback {
    void onIndexedEvent(int i, Object obj);
}
