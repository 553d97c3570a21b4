/*
 * Parcelable creator that rebuilds a PerfSession from a Parcel and allocates PerfSession arrays of
 * the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.session.PerfSession;

public final class PerfSessionCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new PerfSession(parcel, null);
    }

    @Override
    public Object[] newArray(int i) {
        return new PerfSession[i];
    }
}
