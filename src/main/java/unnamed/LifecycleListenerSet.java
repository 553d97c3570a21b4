/*
 * Fans androidx Lifecycle start, stop and destroy events out to a set of LifecycleListener
 * objects, and brings each newly added listener up to the lifecycle's current state at once. The
 * constructor registers the object as an observer. On destroy it notifies the listeners and then
 * unregisters.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleListenerSet implements ItemChangeListener, LifecycleObserver {
    public final Lifecycle lifecycle;
    public final HashSet listeners = new HashSet();

    public LifecycleListenerSet(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        // Iterates the ArrayList that BitmapUtils.snapshot returns for the set, not the HashSet
        // itself.
        Iterator it = ((ArrayList) BitmapUtils.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onDestroy();
        }
        // Unregisters only after the listeners have been told, so no further events arrive from
        // this lifecycle.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(@NonNull LifecycleOwner lifecycleOwner) {
        Iterator it = ((ArrayList) BitmapUtils.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(@NonNull LifecycleOwner lifecycleOwner) {
        Iterator it = ((ArrayList) BitmapUtils.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStop();
        }
    }

    @Override
    public final void onItemAdded(LifecycleListener lifecycleListener) {
        this.listeners.add(lifecycleListener);
        Lifecycle lifecycle = this.lifecycle;
        Lifecycle.State currentState = lifecycle.getCurrentState();
        // DESTROYED gives onDestroy, STARTED or RESUMED gives onStart, and INITIALIZED or CREATED
        // gives onStop. Adding a listener that is already present leaves the set unchanged but
        // still repeats this callback.
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        if (currentState == state) {
            lifecycleListener.onDestroy();
        } else if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleListener.onStart();
        } else {
            lifecycleListener.onStop();
        }
    }

    @Override
    public final void onItemRemoved(LifecycleListener lifecycleListener) {
        // Removal sends no lifecycle callback to the listener.
        this.listeners.remove(lifecycleListener);
    }
}
