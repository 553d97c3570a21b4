/*
 * Rebuilds an Rss auto-login argument from two strings read off a parcel.
 */
package com.dorrarex.passwordmanager.platform.myk.model

import android.os.Parcel
import android.os.Parcelable

internal class RssArgsCreator : Parcelable.Creator<AutoLoginArgs.Rss> {
    /**
     * A parcel is read in sequence, so these two reads must follow the order in which the strings
     * were written.
     */
    override fun createFromParcel(parcel: Parcel) =
        AutoLoginArgs.Rss(
            parcel.readString(),
            parcel.readString()
        )

    override fun newArray(size: Int): Array<AutoLoginArgs.Rss?> = arrayOfNulls(size)
}
