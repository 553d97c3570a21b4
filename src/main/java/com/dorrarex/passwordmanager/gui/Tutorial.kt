/*
 * A Parcelable holding three resource ids for a tutorial entry, its title, summary and icon, so
 * that it can be passed in a Bundle or Intent.
 */
package com.dorrarex.passwordmanager.gui

import android.os.Parcel
import android.os.Parcelable
import unnamed.SharedParcelableCreator

class Tutorial(val titleResId: Int, val summaryResId: Int, val iconResId: Int) :
    Parcelable {

    /**
     * Returns 0 because it holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The ints are written in constructor order, and CREATOR must read them back in that same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(titleResId)
        dest.writeInt(summaryResId)
        dest.writeInt(iconResId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Tutorial> = SharedParcelableCreator(21) as Parcelable.Creator<Tutorial>
    }
}
