/*
 * Callback that receives one boolean each time a watched state changes.
 */
package unnamed;

public interface OnStateChangedListener {
    void onStateChanged(boolean z);
}
