/*
 * Rebuilds ParcelableSparseArray objects from a Parcel, with or without a class loader, and
 * allocates typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.internal.ParcelableSparseArray;

public final class ParcelableSparseArrayCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new ParcelableSparseArray(parcel, classLoader);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableSparseArray[i];
    }

    /**
     * Same as the two-argument form with a null class loader.
     */
    @Override
    public final Object createFromParcel(Parcel in) {
        return new ParcelableSparseArray(in, null);
    }
}
