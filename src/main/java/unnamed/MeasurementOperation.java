/*
 * Deferred measurement operation that stores two strings and a payload and, when run, uses opType
 * to pick a call on the measurement interface: clear a conditional user property, fetch
 * conditional user properties into a receiver, or set the current screen. The first constructor
 * takes opType from the caller, and the second fixes it at 2 for the screen case.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.ufb1d;
import com.google.android.gms.internal.measurement.zzco;
import com.google.android.gms.internal.measurement.zzcr;
import com.google.android.gms.internal.measurement.zzdf;
import com.google.android.gms.internal.measurement.zzfb;

public final class MeasurementOperation extends ufb1d {

    public final int opType;

    public final String eventName;

    public final String param;

    public final Object payload;

    public final zzfb service;

    public MeasurementOperation(zzfb service, String eventName, String param, Object payload, int opType) {
        super(service, true);
        this.opType = opType;
        this.eventName = eventName;
        this.param = param;
        this.payload = payload;
        this.service = service;
    }

    @Override
    public final void 難經本義() throws RemoteException {
        // opType 0 and 1 select the property calls; every other value falls through to the screen
        // call.
        switch (opType) {
            case 0: {
                // checkNotNull throws NullPointerException if zzQ returns null, so no call is made
                // on a missing interface.
                zzcr measurement = Preconditions.checkNotNull(service.zzQ());
                Object bundle = payload;
                // In this case the payload must be a Bundle, or the cast throws
                // ClassCastException.
                measurement.clearConditionalUserProperty(eventName, param, (Bundle) bundle);
                return;
            }
            case 1: {
                zzcr measurement = Preconditions.checkNotNull(service.zzQ());
                Object receiver = payload;
                // The payload must be a zzco, and it receives the result of this call.
                measurement.getConditionalUserProperties(eventName, param, (zzco) receiver);
                return;
            }
            default: {
                zzcr measurement = Preconditions.checkNotNull(service.zzQ());
                Object activityInfo = payload;
                String screenName = eventName;
                String screenClass = param;
                // The timestamp comes from an inherited field and is not a constructor argument.
                long time = ᐟ;
                measurement.setCurrentScreenByScionActivityInfo((zzdf) activityInfo, screenName, screenClass, time);
            }
        }
    }


    @Override
    public void יִ() {
        // Only opType 1 does anything here: it passes null to the receiver's zzb, and the other
        // types skip this step.
        switch (opType) {
            case 1:
                ((zzco) payload).zzb(null);
            default:
        }
    }

    /**
     * Screen-case constructor that stores the activity info as the payload and sets opType to 2,
     * which the dispatch switch handles in its default branch.
     */
    public MeasurementOperation(zzfb zze, zzdf zzdf, String str, String str2) {
        super(zze, true);
        this.opType = 2;
        this.payload = zzdf;
        this.eventName = str;
        this.param = str2;
        this.service = zze;
    }
}
