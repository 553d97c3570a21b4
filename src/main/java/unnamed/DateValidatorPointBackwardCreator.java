/*
 * Parcelable creator that rebuilds a DateValidatorPointBackward from a single long read at the
 * parcel's current position, and allocates typed arrays for the parcel framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.DateValidatorPointBackward;

public final class DateValidatorPointBackwardCreator implements Parcelable.Creator<DateValidatorPointBackward> {
    @Override // android.os.Parcelable.Creator
    public final DateValidatorPointBackward[] newArray(int i) {
        return new DateValidatorPointBackward[i];
    }

    @Override // android.os.Parcelable.Creator
    public final DateValidatorPointBackward createFromParcel(Parcel parcel) {
        return new DateValidatorPointBackward(parcel.readLong(), null);
    }
}
