/*
 * Listener that takes a single boolean state value on each change.
 */
package unnamed;

public interface BooleanStateListener {
    void onStateChanged(boolean z);
}
