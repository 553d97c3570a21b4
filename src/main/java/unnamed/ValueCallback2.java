/*
 * Declares a callback with an equality test, a dispose-handle event and value delivery.
 */
package unnamed;

public interface ValueCallback2 {
    boolean areEqual(Object obj, Object obj2);

    void onEvent(DisposeHandle disposeHandle);

    void onValue(Object obj);
}
