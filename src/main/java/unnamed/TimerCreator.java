/*
 * Parcelable creator for Firebase performance Timer objects: it rebuilds a Timer from a Parcel and
 * allocates Timer arrays for the framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.util.Timer;

public final class TimerCreator implements Parcelable.Creator<Timer> {

    @Override
    public Timer createFromParcel(Parcel parcel) {
        return new Timer(parcel, null);
    }

    @Override
    public Timer[] newArray(int i) {
        return new Timer[i];
    }
}
