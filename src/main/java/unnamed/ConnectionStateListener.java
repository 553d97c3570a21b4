/*
 * Declares a listener exposing an int state and a change notification.
 */
package unnamed;

public interface ConnectionStateListener {
    int getState();

    void onStateChanged();
}
