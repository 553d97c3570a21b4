/*
 * Rebuilds a ShareEvent.FileShared from a parcel by reading one int as a boolean, nonzero meaning
 * true, and allocates empty FileShared arrays.
 */
package com.dorrarex.passwordmanager.share

import android.os.Parcel
import android.os.Parcelable

class FileSharedCreator : Parcelable.Creator<ShareEvent.FileShared> {

    override fun createFromParcel(parcel: Parcel): ShareEvent.FileShared {
        return ShareEvent.FileShared(parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<ShareEvent.FileShared?> {
        return arrayOfNulls(size)
    }
}
