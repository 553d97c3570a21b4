package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrarex.remote.linkedapp.impl.LinkedAppLicenseInfoImpl;

/** Parcelable.Creator of the linked app's licence info; the id picks the class (0: LinkedAppLicenseInfoImpl). */
public final class LicenseInfoCreator implements Parcelable.Creator {
    private final int id;

    public LicenseInfoCreator(int id) {
        this.id = id;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (id) {
            case 0:
                return new LinkedAppLicenseInfoImpl(source, 0);
            default:
                throw new IllegalArgumentException("No parcelable class for id " + id);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (id) {
            case 0:
                return new LinkedAppLicenseInfoImpl[size];
            default:
                throw new IllegalArgumentException("No parcelable class for id " + id);
        }
    }
}
