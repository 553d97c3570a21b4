/*
 * Rebuilds a ShareEvent.Cancel from a parcel by reading one int, where any nonzero value means
 * true, and allocates arrays of empty Cancel slots.
 */
package com.dorrarex.passwordmanager.share

import android.os.Parcel
import android.os.Parcelable

class CancelCreator : Parcelable.Creator<ShareEvent.Cancel> {

    override fun createFromParcel(parcel: Parcel): ShareEvent.Cancel {
        return ShareEvent.Cancel(parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<ShareEvent.Cancel?> {
        return arrayOfNulls(size)
    }
}
