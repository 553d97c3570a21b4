package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's active state. ScreenStateChangedReceiver sets it inactive when the screen goes off; a
 * change is passed as a StateChange to the handler (UcpClient, which asks the server for the
 * account status again when the app becomes active).
 */
public final class SyncController {
    public final StateChangeHandler handler;
    /**
     * The app starts active.
     */
    public final AtomicBoolean active = new AtomicBoolean(true);

    public SyncController(StateChangeHandler handler) {
        this.handler = handler;
    }

    /**
     * Only a change of the state reaches the handler.
     */
    public final void setActive(boolean active) {
        if (this.active.getAndSet(active) != active) {
            handler.onStateChanged(new StateChange(active));
        }
    }
}
