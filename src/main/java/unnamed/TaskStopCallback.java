/*
 * Lifecycle callback attached to an activity's LifecycleFragment under the key
 * "TaskOnStopCallback" that notifies registered StopListener objects when the activity stops.
 * getOrCreate returns the registered instance or creates one, and the constructor registers it.
 * Listeners are held through WeakReference, so registering doesn't keep them alive. onStop
 * notifies each listener that is still reachable and then clears the list, so a listener hears one
 * stop per registration.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStopCallback extends LifecycleCallback {
    public final ArrayList pendingTasks;

    public TaskStopCallback(LifecycleFragment lifecycleFragment) {
        super(lifecycleFragment);
        this.pendingTasks = new ArrayList();
        this.mLifecycleFragment.addCallback("TaskOnStopCallback", this);
    }

    public static TaskStopCallback getOrCreate(Activity activity) {
        LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
        TaskStopCallback taskStopCallback;
        // Lookup and creation share the fragment's lock, so two callers can't both register a new
        // callback.
        synchronized (fragment) {
            taskStopCallback = (TaskStopCallback) fragment.getCallbackOrNull("TaskOnStopCallback", TaskStopCallback.class);
            if (taskStopCallback == null) {
                taskStopCallback = new TaskStopCallback(fragment);
            }
        }
        return taskStopCallback;
    }

    public final void addStopListener(StopListener stopListener) {
        synchronized (this.pendingTasks) {
            ArrayList arrayList = this.pendingTasks;
            WeakReference weakReference = new WeakReference(stopListener);
            arrayList.add(weakReference);
        }
    }

    @Override
    public final void onStop() {
        synchronized (this.pendingTasks) {
            Iterator it = this.pendingTasks.iterator();
            while (it.hasNext()) {
                StopListener stopListener = (StopListener) ((WeakReference) it.next()).get();
                if (stopListener != null) {
                    stopListener.onActivityStopped();
                }
            }
            this.pendingTasks.clear();
        }
    }
}
