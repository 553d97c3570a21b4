/*
 * Connectivity monitor that queues its register and unregister calls as
 * ConnectivityRegistrationTask jobs on AsyncTask's serial executor, and reports whether the active
 * network is connected. The executor is static, so tasks from every instance run one at a time in
 * submission order.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.Executor;

public final class NetworkConnectivityMonitor implements ConnectivityRegistration {

    public static final Executor serialExecutor = AsyncTask.SERIAL_EXECUTOR;

    public final Context context;
    public final ValueSupplier connectivityManagerProvider;
    public final IdleModeReceiver connectivityCallback;
    /**
     * Volatile, so values written on the executor thread are seen by other threads.
     */
    public volatile boolean registered;
    public volatile boolean unregistered;
    public final ConnectivityListener listener;

    public NetworkConnectivityMonitor(Context context,
                                      ValueSupplier connectivityManagerProvider,
                                      ConnectivityListener listener) {
        // Keeps only the application context, not the context that was passed in.
        this.context = context.getApplicationContext();

        this.connectivityManagerProvider = connectivityManagerProvider;
        IdleModeReceiver receiver = new IdleModeReceiver(this, 2);
        this.connectivityCallback = receiver;

        this.listener = listener;
    }

    @Override
    public boolean register() {
        ConnectivityRegistrationTask task = new ConnectivityRegistrationTask(this, 0);
        serialExecutor.execute(task);
        // Returns true as soon as the task is queued, before registration has actually run.
        return true;
    }

    @Override
    public void unregister() {
        ConnectivityRegistrationTask task = new ConnectivityRegistrationTask(this, 1);
        serialExecutor.execute(task);
    }

    public boolean isNetworkConnected() {
        NetworkInfo activeNetwork;
        try {
            ConnectivityManager manager = (ConnectivityManager) this.connectivityManagerProvider.get();
            activeNetwork = manager.getActiveNetworkInfo();
        } catch (RuntimeException re) {

            // Level 5 is Log.WARN.
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor",
                        "Failed to determine connectivity status when connectivity changed",
                        re);
            }
            // A failure to query connectivity is treated as connected.
            return true;
        }

        // No active network yields false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
