/*
 * Task with two behaviours; the constructor used fixes which one runs. Mode 0 passes the stored
 * zzt and zzj to zzt.zzm. Mode 1 is built from a service connection and a binder. It gives the
 * connection's owner the result of zze.zzb on the binder, calls zzn and then zzj with false on
 * that owner, runs every Runnable in the list from zzg, and then clears that list.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.internal.zze;
import com.google.android.play.core.review.internal.zzj;
import com.google.android.play.core.review.internal.zzt;

import java.util.List;

public final class ReviewCallbackTask extends zzj {
    public final int mode;
    public final Object callback;
    public final Object service;

    public ReviewCallbackTask(ServiceConnectionImpl impl, IBinder obj) {
        this.mode = 1;
        this.service = impl;
        this.callback = obj;
    }

    @Override
    public final void zza() {
        // Any mode other than 0 takes the binder path.
        switch (this.mode) {
            case 0:
                zzt.zzm((zzt) this.service, (zzj) this.callback);
                return;
            default:
                ServiceConnectionImpl impl = (ServiceConnectionImpl) this.service;
                zzt.zzk((zzt) impl.owner, zze.zzb((IBinder) this.callback));
                zzt.zzn((zzt) impl.owner);
                zzt.zzj((zzt) impl.owner, false);
                // The queued runnables run in list order on the current thread.
                for (Runnable runnable : (List<Runnable>) zzt.zzg((zzt) impl.owner)) {
                    runnable.run();
                }
                // The list is cleared only after the loop, so each queued runnable runs once and
                // is then dropped.
                zzt.zzg((zzt) impl.owner).clear();
                return;
        }
    }

    public ReviewCallbackTask(zzt zzt, TaskCompletionSource taskCompletionSource, zzj zzj) {
        super(taskCompletionSource);
        this.mode = 0;
        this.service = zzt;
        this.callback = zzj;
    }
}
