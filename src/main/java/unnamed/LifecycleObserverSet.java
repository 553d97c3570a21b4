/*
 * Tracks lifecycle listeners weakly and replays the current state to each newly added listener.
 * Destroyed wins over started, and a listener added while neither flag is set receives onStop.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverSet implements ItemChangeListener {
    public boolean destroyed;
    /**
     * Backed by a WeakHashMap, so a listener no longer referenced elsewhere drops out without
     * onItemRemoved being called.
     */
    public final Set lifecycleObservers = Collections.newSetFromMap(new WeakHashMap());
    public boolean started;

    @Override
    public final void onItemAdded(LifecycleListener lifecycleListener) {
        this.lifecycleObservers.add(lifecycleListener);
        if (this.destroyed) {
            lifecycleListener.onDestroy();
        } else if (this.started) {
            lifecycleListener.onStart();
        } else {
            lifecycleListener.onStop();
        }
    }

    @Override
    public final void onItemRemoved(LifecycleListener lifecycleListener) {
        this.lifecycleObservers.remove(lifecycleListener);
    }

    public final void onDestroy() {
        // destroyed is set before the loop, so a listener added during or after it gets onDestroy
        // at once.
        this.destroyed = true;
        Iterator it = BitmapUtils.copyOf(this.lifecycleObservers).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onDestroy();
        }
    }
}
