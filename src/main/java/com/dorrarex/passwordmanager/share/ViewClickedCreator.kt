/*
 * Rebuilds a ShareEvent.ViewClicked from a parcel by reading a serializable value and casting it
 * to File; a value of any other type throws ClassCastException.
 */
package com.dorrarex.passwordmanager.share

import android.os.Parcel
import android.os.Parcelable

import java.io.File

class ViewClickedCreator : Parcelable.Creator<ShareEvent.ViewClicked> {

    override fun createFromParcel(parcel: Parcel): ShareEvent.ViewClicked {
        return ShareEvent.ViewClicked(parcel.readSerializable() as File)
    }

    override fun newArray(size: Int): Array<ShareEvent.ViewClicked?> {
        return arrayOfNulls(size)
    }
}
