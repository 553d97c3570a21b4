/*
 * Rebuilds a ShareEvent.ShareItem from a parcel: an ItemId read by its own creator, then one int
 * read as a boolean, nonzero meaning true.
 */
package com.dorrarex.passwordmanager.share

import android.os.Parcel
import android.os.Parcelable

import com.dorrarex.passwordmanager.domain.model.ItemId

class ShareItemCreator : Parcelable.Creator<ShareEvent.ShareItem> {

    override fun createFromParcel(parcel: Parcel): ShareEvent.ShareItem {
        return ShareEvent.ShareItem(ItemId.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<ShareEvent.ShareItem?> {
        return arrayOfNulls(size)
    }
}
