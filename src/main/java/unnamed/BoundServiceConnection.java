/*
 * Tracks one bound service for a BindingManager and passes connection events on to the
 * ServiceConnection values in callbacks. The static bindService builds the intent from serviceInfo
 * and asks the manager's connection manager to bind with this object as the connection. It then
 * posts a delayed handler message, which the connect and disconnect callbacks cancel. Those
 * callbacks record binder and component name under the manager's lock and forward the event to
 * every registered callback. They also move state between 2 (initial or disconnected), 3 (binding)
 * and 1 (connected).
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zzaj;
import com.google.android.gms.common.internal.zzo;
import com.google.android.gms.common.internal.zzt;
import com.google.android.gms.common.util.zzc;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class BoundServiceConnection implements ServiceConnection, zzt {
    /**
     * Values are ServiceConnection instances, and each one is notified of every connect and
     * disconnect while the manager's lock is held.
     */
    public final HashMap callbacks;
    public boolean bound;
    public final zzo serviceInfo;
    public final BindingManager manager;
    /**
     * Set to 2 at construction, on disconnect and on a refused bind; 3 while a bind is in
     * progress; 1 once connected.
     */
    public int state;
    public IBinder binder;
    public ComponentName componentName;

    public BoundServiceConnection(BindingManager bindingManager, zzo zzoVar) {
        this.manager = bindingManager;
        this.serviceInfo = zzoVar;
        this.callbacks = new HashMap();
        this.state = 2;
    }

    public static ConnectionResult bindService(BoundServiceConnection boundServiceConnection, String str, Executor executor) {
        Intent zzb;
        try {
            zzo zzoVar = boundServiceConnection.serviceInfo;
            BindingManager bindingManager = boundServiceConnection.manager;
            zzb = zzoVar.zzb(bindingManager.context);
        } catch (zzaj e4) {
            // The exception carries its own ConnectionResult, which is returned as is, and state
            // stays unchanged because no bind was attempted.
            return e4.zza;
        }
        boundServiceConnection.state = 3;
        // The policy returned by zzc.zza() is restored in the finally block on every path out of
        // the bind attempt, success or failure.
        StrictMode.VmPolicy zza = zzc.zza();
        try {
            BindingManager bindingManager2 = boundServiceConnection.manager;
            boolean zza2 = bindingManager2.connectionManager.zza(bindingManager2.context, str, zzb, boundServiceConnection, 4225, executor);
            boundServiceConnection.bound = zza2;
            if (zza2) {
                // Message what 1 with serviceInfo as its object reaches the handler after
                // manager.timeout only if neither onServiceConnected nor onServiceDisconnected has
                // removed it first.
                Message obtainMessage = boundServiceConnection.manager.handler.obtainMessage(1, boundServiceConnection.serviceInfo);
                BindingManager bindingManager3 = boundServiceConnection.manager;
                bindingManager3.handler.sendMessageDelayed(obtainMessage, bindingManager3.timeout);
                return ConnectionResult.RESULT_SUCCESS;
            }
            // On a refused bind, state returns to 2 and the connection is still unbound; an
            // IllegalArgumentException from that unbind is ignored before the failure result is
            // returned.
            boundServiceConnection.state = 2;
            try {
                BindingManager bindingManager4 = boundServiceConnection.manager;
                bindingManager4.connectionManager.unbindService(bindingManager4.context, boundServiceConnection);
            } catch (IllegalArgumentException unused) {
            }
            return new ConnectionResult(16);
        } finally {
            StrictMode.setVmPolicy(zza);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled exactly like a disconnect, so callbacks see
        // onServiceDisconnected and state returns to 2.
        onServiceDisconnected(componentName);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (this.manager.lock) {
            this.manager.handler.removeMessages(1, this.serviceInfo);
            this.binder = binder;
            this.componentName = name;
            // Every callback is notified inside the lock before state becomes 1, so a callback
            // that reads state during notification still sees the old value.
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceConnected(name, binder);
            }
            this.state = 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (this.manager.lock) {
            this.manager.handler.removeMessages(1, this.serviceInfo);
            this.binder = null;
            this.componentName = name;
            Iterator it = this.callbacks.values().iterator();
            while (it.hasNext()) {
                ((ServiceConnection) it.next()).onServiceDisconnected(name);
            }
            this.state = 2;
        }
    }
}
