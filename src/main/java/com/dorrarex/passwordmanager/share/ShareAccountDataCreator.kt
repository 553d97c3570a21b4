/*
 * Rebuilds a ShareAccountData from a Parcel in a fixed order: the account ItemId, the account
 * name, a login count, and then that many Logins read through Login.CREATOR.
 */
package com.dorrarex.passwordmanager.share

import android.os.Parcel
import android.os.Parcelable
import com.dorrarex.passwordmanager.domain.model.ItemId

class ShareAccountDataCreator : Parcelable.Creator<ShareAccountData> {
    override fun createFromParcel(parcel: Parcel): ShareAccountData {
        val accountId = ItemId.CREATOR.createFromParcel(parcel)
        // The !! throws a NullPointerException when the parcel holds a null string at this
        // position.
        val accountName = parcel.readString()!!
        val size = parcel.readInt()
        val logins = ArrayList<ShareAccountData.Login>(size).apply {
            repeat(size) {
                add(ShareAccountData.Login.CREATOR.createFromParcel(parcel))
            }
        }
        return ShareAccountData(accountId, accountName, logins)
    }

    override fun newArray(size: Int): Array<ShareAccountData?> = arrayOfNulls(size)
}
