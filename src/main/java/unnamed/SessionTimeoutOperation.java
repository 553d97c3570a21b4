/*
 * Operation whose 難經本義 step sets the session timeout duration, stored at construction, on the
 * service returned by the client's zzQ(). Preconditions.checkNotNull throws if zzQ() yields null.
 * The constructor passes the client and true to the superclass.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzfb;

public final class SessionTimeoutOperation extends com.google.android.gms.internal.measurement.ufb1d {

    public SessionTimeoutOperation(final zzfb client, final long timeout) {
        super(client, true);
        this.timeout = timeout;
        this.client = client;
    }

    public final long timeout;
    public final zzfb client;

    @Override
    public final void 難經本義() throws RemoteException {
        Preconditions.checkNotNull(this.client.zzQ()).setSessionTimeoutDuration(this.timeout);
    }
}
