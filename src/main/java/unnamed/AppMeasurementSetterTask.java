/*
 * Forwards one bundle to the measurement service interface returned by zzQ() when the task runs,
 * choosing the setter by mode: 0 sets a conditional user property, 1 sets third-party consent, and
 * any other value sets default event parameters. The constructor hands the service and true to the
 * superclass, whose field ᐟ supplies the second argument for the first two setters.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzfb;

/**
 * Passes a bundle to the measurement service; the mode selects which setter is called.
 */
public final class AppMeasurementSetterTask extends com.google.android.gms.internal.measurement.ufb1d {
    public final Bundle params;
    public final zzfb service;
    public final int mode;

    public AppMeasurementSetterTask(zzfb service, Bundle bundle, int mode) {
        super(service, true);
        this.mode = mode;
        this.params = bundle;
        this.service = service;
    }

    @Override
    public final void 難經本義() throws RemoteException {
        switch (this.mode) {
            case 0:
                // checkNotNull throws if zzQ() returns null, so the task fails instead of skipping
                // the call.
                Preconditions.checkNotNull(this.service.zzQ()).setConditionalUserProperty(this.params, this.ᐟ);
                return;
            case 1:
                Preconditions.checkNotNull(this.service.zzQ()).setConsentThirdParty(this.params, this.ᐟ);
                return;
            default:
                Preconditions.checkNotNull(this.service.zzQ()).setDefaultEventParameters(this.params);
        }
    }
}
