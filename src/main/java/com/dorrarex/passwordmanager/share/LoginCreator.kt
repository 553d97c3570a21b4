/*
 * Rebuilds a ShareAccountData.Login from a Parcel by reading an ItemId and then two strings, in
 * that order. Either string may come back null, because no null check is made.
 */
package com.dorrarex.passwordmanager.share

import android.os.Parcel
import android.os.Parcelable
import com.dorrarex.passwordmanager.domain.model.ItemId

class LoginCreator : Parcelable.Creator<ShareAccountData.Login> {
    override fun createFromParcel(parcel: Parcel): ShareAccountData.Login = ShareAccountData.Login(
        ItemId.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    )

    override fun newArray(size: Int): Array<ShareAccountData.Login?> = arrayOfNulls(size)
}
