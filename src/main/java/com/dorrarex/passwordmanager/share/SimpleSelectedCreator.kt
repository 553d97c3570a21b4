/*
 * Rebuilds a ShareEvent.SimpleSelected from a parcel by reading only an ItemId with its own
 * creator, and allocates empty SimpleSelected arrays.
 */
package com.dorrarex.passwordmanager.share

import android.os.Parcel
import android.os.Parcelable

import com.dorrarex.passwordmanager.domain.model.ItemId

class SimpleSelectedCreator : Parcelable.Creator<ShareEvent.SimpleSelected> {

    override fun createFromParcel(parcel: Parcel): ShareEvent.SimpleSelected {
        return ShareEvent.SimpleSelected(ItemId.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<ShareEvent.SimpleSelected?> {
        return arrayOfNulls(size)
    }
}
