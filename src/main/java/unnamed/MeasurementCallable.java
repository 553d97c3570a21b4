/*
 * Wraps one of three measurement-service queries as a Callable, chosen by kind at construction,
 * and casts owner and arg to the types that query needs. Kinds 0 and 1 treat owner as a zzjd and
 * call zzZ on its zzL() result before reading from it. Kind 2 and any other value treat owner as a
 * zzpg and arg as a zzr.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzjk;
import com.google.android.gms.measurement.internal.zzjl;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.Callable;

public final class MeasurementCallable implements Callable {
    public final int kind;
    public final Object arg;
    public final Object owner;

    public MeasurementCallable(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.arg = arg;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                return this.call0();
            }
            case 1: {
                return this.call1();
            }
            default:
                break;
        }
        return this.call2();
    }

    private Object call0() {
        zzjd service = (zzjd)this.owner;
        service.zzL().zzZ();
        return service.zzL().zzj().ʵ((String)this.arg);
    }

    private Object call1() {
        zzjd service = (zzjd)this.owner;
        service.zzL().zzZ();
        zzr request = (zzr)this.arg;
        return new zzao(service.zzL().zzy(request.zza));
    }

    // Returns the app instance id only when analytics storage consent is granted.
    private Object call2() {
        zzr request = (zzr) this.arg;
        // A null app id throws NullPointerException here, before any consent is checked.
        String appId = Preconditions.checkNotNull(request.zza);
        zzpg manager = (zzpg) this.owner;
        zzjl consent = manager.zzB(appId);
        zzjk storage = zzjk.ANALYTICS_STORAGE;
        // Both the consent held for the app and the one zzjl.zzf builds from request.zzs and 100
        // must grant ANALYTICS_STORAGE. If either fails, the call returns null.
        if (consent.zzo(storage) && zzjl.zzf(request.zzs, 100).zzo(storage)) {
            return manager.zzao(request).ﾟ();
        }
        manager.zzaV().zzk().zza("Analytics storage consent denied. Returning null app instance id");
        return null;
    }
}
