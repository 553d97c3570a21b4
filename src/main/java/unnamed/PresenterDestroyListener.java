/*
 * Destroy callback that calls PresenterRegistry.release each time onDestroy fires.
 */
package unnamed;

import moxy.OnDestroyListener;

public final class PresenterDestroyListener implements OnDestroyListener {
    @Override
    public final void onDestroy() {
        PresenterRegistry.release();
    }
}
