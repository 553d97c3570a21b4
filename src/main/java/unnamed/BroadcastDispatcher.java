/*
 * Receives broadcasts and hands each one's action and data URI to a MultiTaskRunnable2 on a single
 * background thread. onReceive therefore returns at once, and broadcasts are processed one at a
 * time in arrival order.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Collections;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BroadcastDispatcher extends BroadcastReceiver {
    public final AccessibilityController controller;

    /**
     * Wrapped by Collections.synchronizedSet, so single calls are locked but iterating needs a
     * manual lock on the set.
     */
    public final Set listeners = Collections.synchronizedSet(new HashSet<>());

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BroadcastDispatcher(AccessibilityController controller) {
        this.controller = controller;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        final Uri data = intent.getData();
        Runnable task = new MultiTaskRunnable2(this, 1, data, action);
        executor.execute(task);
    }
}
