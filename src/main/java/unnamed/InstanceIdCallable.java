/*
 * Each call builds a SnapshotResult from the messaging client, config, listener, context and
 * executor, together with a shared PreferenceStore. The store wraps the private shared-preferences
 * file com.google.android.gms.appid and is reused through a weak reference, so calls share one
 * store while something else still holds it.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdCallable implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final FirebaseMessaging messaging;
    public final MessagingConfig config;
    public final MessagingClient listener;

    public InstanceIdCallable(Context context, ScheduledThreadPoolExecutor executor, FirebaseMessaging messaging, MessagingConfig config, MessagingClient listener) {
        this.context = context;
        this.executor = executor;
        this.messaging = messaging;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor executor = this.executor;
        FirebaseMessaging messaging = this.messaging;
        MessagingConfig config = this.config;
        MessagingClient listener = this.listener;
        PreferenceStore instanceId;
        // The store is shared through a weak reference and created on first use
        synchronized (PreferenceStore.class) {
            Reference reference = PreferenceStore.instanceRef;
            if (reference != null) {
                instanceId = (PreferenceStore) reference.get();
            } else {
                instanceId = null;
            }
            // Null covers both a first call and a store already cleared by the garbage collector;
            // either way a new store is made and started.
            if (instanceId == null) {
                instanceId = new PreferenceStore(context.getSharedPreferences("com.google.android.gms.appid", 0), executor);
                instanceId.start();
                PreferenceStore.instanceRef = new WeakReference<>(instanceId);
            }
        }
        return new SnapshotResult(messaging, config, instanceId, listener, context, executor);
    }
}
