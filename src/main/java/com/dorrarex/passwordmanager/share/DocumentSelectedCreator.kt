/*
 * Rebuilds a ShareEvent.DocumentSelected from a parcel: an ItemId read by its own creator, then
 * two ints, each read as true when nonzero. The read order must match the order in which the event
 * was written.
 */
package com.dorrarex.passwordmanager.share

import android.os.Parcel
import android.os.Parcelable

import com.dorrarex.passwordmanager.domain.model.ItemId

class DocumentSelectedCreator : Parcelable.Creator<ShareEvent.DocumentSelected> {

    override fun createFromParcel(parcel: Parcel): ShareEvent.DocumentSelected {
        return ShareEvent.DocumentSelected(
            ItemId.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<ShareEvent.DocumentSelected?> {
        return arrayOfNulls(size)
    }
}
