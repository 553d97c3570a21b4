/*
 * Runs one of four calls on the measurement service from service.zzQ(), chosen by kind, with owner
 * carrying that call's argument and cast to the type it needs. The constructor passes service with
 * true to its superclass, and 難經本義 does the work.
 */
package unnamed;

import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcr;
import com.google.android.gms.internal.measurement.zzfb;

public final class MeasurementTask extends com.google.android.gms.internal.measurement.ufb1d {

    public final Object owner;

    public final int kind;

    public final zzfb service;



    public MeasurementTask(zzfb service, Object owner, int type) {
        super(service, true);

        this.kind = type;
        this.owner = owner;
        this.service = service;
    }

    @Override
    public final void 難經本義() throws RemoteException {
        zzcr measurementService;
        switch (this.kind) {
            case 1:
                // checkNotNull throws NullPointerException if zzQ() returns null, so no call is
                // made on a missing service.
                measurementService = Preconditions.checkNotNull(this.service.zzQ());
                // Owner must match the kind: a wrong type fails here with ClassCastException
                // before any service call.
                Runnable runnable = (Runnable) this.owner;

                measurementService.retrieveAndUploadBatches(new UploadBatchesCallback(this, runnable));
                break;
            case 2:

                measurementService = Preconditions.checkNotNull(this.service.zzQ());
                EventInterceptorBinder eventInterceptor = (EventInterceptorBinder) this.owner;
                measurementService.setEventInterceptor(eventInterceptor);
                break;

            case 0:

                measurementService = Preconditions.checkNotNull(this.service.zzQ());

                Boolean enabled = (Boolean) this.owner;

                measurementService.setMeasurementEnabled(enabled, ᐟ);
                break;
            default:

                // Any kind other than 0, 1 or 2 lands here, so owner must then be an Intent.
                measurementService = Preconditions.checkNotNull(this.service.zzQ());
                Intent intent = (Intent) this.owner;
                measurementService.setSgtmDebugInfo(intent);
                break;
        }


    }
}
