/*
 * Client side of a connection to a remote security service. The current binder is read and written
 * under this object's monitor. connect registers with the holder, replays every pending request
 * and wakes waiters; onDisconnected clears the binder and starts a reconnect thread if requests
 * are still pending. awaitValue keeps at most one in-flight BlockingResult per action in
 * pendingRequests. A request made while disconnected waits there until connect sends it. The
 * static helpers unpack typed values from reply Bundles and track time left on a bounded wait.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;

import com.dorrarex.remote.security_service.IRemoteSecurityService;
import com.dorrarex.remote.security_service.ReconnectableBaseRemoteService;
import com.dorrarex.remote.security_service.RegisterServiceException;
import com.dorrarex.remote.security_service.RemoteService;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Array;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class RemoteServiceConnection {
    public final RemoteService callback;
    public final RemoteServiceManager connectionHolder;
    /**
     * Keyed by action. A request is kept here so a later connect can resend it; a failed
     * registration clears it.
     */
    public final ConcurrentHashMap<String, BlockingResult> pendingRequests;
    /**
     * Set when registration returns no binder and cleared on disconnect. It decides which
     * exception callers see while disconnected.
     */
    public boolean registrationFailed;
    /**
     * Null while disconnected; every access takes this object's lock.
     */
    public TypedDispatcher binder;
    public int protocolVersion;
    public final TypedDispatcher deathRecipient;

    public abstract void onEvent(String action, int level, Bundle data);

    public abstract Bundle invokeRemote(Bundle request, String method);

    public final void sendBundle(Bundle request, String method) throws RemoteException {
        Objects.toString(request);
        ListenerRegistry.checkListenersEmpty();
        TypedDispatcher activeBinder;
        synchronized (this) {
            // The binder is copied under the lock and the remote call runs outside it, so a slow
            // call doesn't block connect or onDisconnected.
            activeBinder = binder;
        }
        // While disconnected, the call fails: RegisterServiceException after a failed
        // registration, otherwise a plain RemoteException.
        if (activeBinder == null) {
            if (registrationFailed) {
                throw new RegisterServiceException();
            }
            throw new RemoteException();
        }
        ((IRemoteSecurityService) activeBinder.payload).sendBundle(request, method);
    }

    public final Object awaitValue(Class<?> type, String action) throws Throwable {
        // Fails at once after a failed registration, before anything is queued.
        if (registrationFailed) {
            throw new RegisterServiceException();
        }

        final BlockingResult request = new BlockingResult(action, type);

        // putIfAbsent makes only the first caller for an action the owner who sends the request;
        // later callers get the existing entry back.
        BlockingResult duplicate = pendingRequests.putIfAbsent(action, request);
        if (duplicate == null) {
            TypedDispatcher activeBinder;
            synchronized (this) {
                activeBinder = binder;
            }
            if (activeBinder != null) {
                // A RemoteException is dropped because the request stays in pendingRequests and
                // connect sends it again. When no binder exists yet, the request likewise waits
                // for connect.
                try {
                    BlockingResult.invokeRemote(request, activeBinder);
                } catch (RemoteException ignored) {
                }
            }
        }

        if (duplicate == null) {
            CopyOnWriteArraySet listeners = ListenerRegistry.listeners;
            return BlockingResult.awaitResult(request);
        }
        // Another request for this action is pending: wait for it, then retry.
        BlockingResult.awaitResult(duplicate);
        // The retry repeats putIfAbsent, so this caller sends its own request only when the map no
        // longer holds one for the action.
        return awaitValue(type, action);
    }

    public synchronized void connect(MultiTypeHolder holder) {
        Objects.toString(holder);
        ListenerRegistry.checkListenersEmpty();
        try {
            // A null return means registration was refused, not that the call failed.
            this.binder = holder.registerSubscriber(callback, protocolVersion, deathRecipient);
            if (binder == null) {
                // Clearing the pending map drops waiting requests instead of leaving them for a
                // connect that will not come.
                registrationFailed = true;
                pendingRequests.clear();
                connectionHolder.mainHandler.post(new ActionRunnable2(10, connectionHolder, new MultiCallback5(this, 6)));
                return;
            }
            connectionHolder.mainHandler.post(new ActionRunnable2(10, connectionHolder, new MultiCallback5(this, 5)));
            for (BlockingResult request : pendingRequests.values()) {
                // Resends each request queued while disconnected, including those whose first send
                // failed.
                BlockingResult.invokeRemote(request, binder);
            }
        } catch (RemoteException e) {
            // On a RemoteException the method returns without notifyAll, so waiters keep waiting.
            this.binder = null;
            return;
        }
        // Reached only on success; wakes threads waiting on this object's monitor.
        notifyAll();
    }

    public synchronized void onDisconnected() {
        binder = null;
        // Resetting the flag lets later calls see a plain RemoteException and lets a new
        // registration be tried.
        registrationFailed = false;
        connectionHolder.mainHandler.post(new ActionRunnable2(10, connectionHolder, new MultiCallback5(this, 17)));
        // Only reconnects when someone still awaits a result.
        if (!pendingRequests.isEmpty()) {
            startConnectThread();
        }
    }

    public final void requireVersionSupported(final String message) {
        int targetVersion = connectionHolder.packageVersion;
        // Throws unless the remote version is above 35; 35 throws and 36 passes.
        if (35 >= targetVersion) {
            String text = String.format(Locale.getDefault(), "Unknown '%s', ignore. Protocol version: current = %d, remote = %d", message, 35, targetVersion);
            throw new IllegalArgumentException(text);
        }
    }

    public RemoteServiceConnection(RemoteService callback, int protocolVersion, RemoteServiceManager connectionHolder) {
        this.pendingRequests = new ConcurrentHashMap<>();
        this.deathRecipient = new TypedDispatcher(this, 3);
        Handler handler = new Handler(Looper.getMainLooper());
        this.callback = callback;
        this.connectionHolder = connectionHolder;
        this.protocolVersion = protocolVersion;
    }

    /**
     * Starts at most one connect thread per holder.
     */
    public final void startConnectThread() {
        CopyOnWriteArraySet listeners = ListenerRegistry.listeners;
        // This check skips the lock, so it is only a quick exit; the holder's monitor guards the
        // thread itself.
        if (binder != null) {
            return;
        }
        RemoteServiceManager holder = connectionHolder;
        synchronized (holder.connectionMonitor) {
            // A new thread is made only if none exists or the last one has finished. The monitor
            // object is both the lock and the Runnable.
            if (holder.connectThread == null || !holder.connectThread.isAlive()) {
                holder.connectThread = new Thread(holder.connectionMonitor);
                holder.connectThread.start();
            }
        }
    }

    public static Object extractValue(Bundle bundle, String name, Class<?> type) {
        Object value = bundle.get(name);
        // A missing key and a stored null both give the null-value error.
        if (value == null) {
            String text = StringBuilders.appendAll(new StringBuilder("Error extracting "), name, ", value is null");
            throw new NoSuchElementException(text);
        }
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        String text = new StringBuilder("Error extracting ").append(name).append(", value is not ").append(type.getSimpleName()).toString();
        throw new NoSuchElementException(text);
    }

    public static Object extractResult(Bundle bundle, Class<?> type) {
        Object value = bundle.get("com.dorrarex.remote.extra.RESULT");
        // Reply arrays arrive as Object[]. Each element is copied into a new array of the
        // requested component type, so String[].class with {"a","b"} yields a String[2]. An
        // element of another type makes arraycopy throw ArrayStoreException.
        if ((value instanceof Object[]) && type.isArray() && type.getComponentType() != Object.class) {
            Object[] array = (Object[]) value;
            Object data = Array.newInstance(type.getComponentType(), array.length);
            System.arraycopy(array, 0, data, 0, array.length);
            return type.cast(data);
        }
        // Unlike extractValue, a null result is allowed and returned as null.
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        throw new NoSuchElementException("Error extracting com.dorrarex.remote.extra.RESULT, value is not ".concat(type.getSimpleName()));
    }

    /**
     * Waits on waitLock for up to timeout milliseconds and returns the time left, so a caller can
     * loop on a condition and pass in the remainder.
     */
    public static long waitWithTimeout(Object waitLock, long timeout) {
        long start = SystemClock.uptimeMillis();
        try {
            synchronized (waitLock) {
                Objects.toString(Thread.currentThread());
                CopyOnWriteArraySet listeners = ListenerRegistry.listeners;
                // Per Object.wait, a timeout of 0 waits with no time limit.
                waitLock.wait(timeout);
            }
        } catch (InterruptedException e) {
            throw new ReconnectableBaseRemoteService.UncheckedInterruptedException(e);
        }
        long elapsed = SystemClock.uptimeMillis() - start;
        // Waking after 300 of 1000 ms returns 700. If the elapsed time exactly equals the timeout,
        // it returns 0 rather than throwing.
        if (elapsed > timeout) {
            throw new ReconnectableBaseRemoteService.RpcTimeoutException();
        }
        return timeout - elapsed;
    }
}
