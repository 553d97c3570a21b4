/*
 * ServiceConnection shared by three owners, chosen by kind: 0 casts owner to the integrity class
 * ae, 1 to zzaf and anything else to zzt. Each callback logs the component name through the
 * owner's logger accessor. It then posts a kind-specific task through the object the owner's c or
 * zzc method returns, so the connect or disconnect work runs there rather than inside the
 * callback. The owner's type must match kind, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.play.core.review.internal.zzt;
import com.google.android.play.core.splitinstall.internal.zzaf;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final int kind;
    public final Object owner;

    /**
     * obj must be an ae for kind 0, a zzaf for kind 1 and a zzt for any other value.
     */
    public ServiceConnectionImpl(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        int i = this.kind;
        if (i == 0) {
            com.google.android.play.integrity.internal.ae integrityManager = (com.google.android.play.integrity.internal.ae) this.owner;
            com.google.android.play.integrity.internal.ae.f(integrityManager).d("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
            // The binder is passed to the task rather than used here, so the owner handles it on
            // its own queue.
            integrityManager.c().post(new ServiceConnectedTask(this, iBinder));
        } else if (i == 1) {
            zzaf splitInstallManager = (zzaf) this.owner;
            zzaf.zzf(splitInstallManager).zzd("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
            // Same sequence as kind 0: log, then post the binder in a task through the owner.
            splitInstallManager.zzc().post(new SessionStatesTask(this, iBinder));
        } else {
            // Every kind other than 0 and 1 is treated as the zzt owner.
            zzt reviewManager = (zzt) this.owner;
            zzt.zzf(reviewManager).zzd("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
            reviewManager.zzc().post(new ReviewCallbackTask(this, iBinder));
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        int i = this.kind;
        if (i == 0) {
            com.google.android.play.integrity.internal.ae integrityManager = (com.google.android.play.integrity.internal.ae) this.owner;
            com.google.android.play.integrity.internal.ae.f(integrityManager).d("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
            // The disconnect task gets this connection and the value 0. The review branch below
            // passes 1.
            integrityManager.c().post(new DisconnectedCallbackTask(this, 0));
        } else if (i == 1) {
            zzaf splitInstallManager = (zzaf) this.owner;
            zzaf.zzf(splitInstallManager).zzd("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
            splitInstallManager.zzc().post(new DisconnectedSplitTask(this, 0));
        } else {
            zzt reviewManager = (zzt) this.owner;
            zzt.zzf(reviewManager).zzd("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
            // Unlike the other two branches, this disconnect task is built with 1 instead of 0.
            reviewManager.zzc().post(new DisconnectedReviewTask(this, 1));
        }
    }
}
