/*
 * Rebuilds a ShareEvent.AccountSelected from a Parcel by reading fields in a fixed order: the
 * account ItemId, then a login count, then that many login ItemIds.
 */
package com.dorrarex.passwordmanager.share

import android.os.Parcel
import android.os.Parcelable
import com.dorrarex.passwordmanager.domain.model.ItemId

class AccountSelectedCreator : Parcelable.Creator<ShareEvent.AccountSelected> {
    override fun createFromParcel(parcel: Parcel): ShareEvent.AccountSelected {
        val accountId = ItemId.CREATOR.createFromParcel(parcel)
        val size = parcel.readInt()
        // A LinkedHashSet keeps the parcel order of login ids and drops repeated ids, so
        // duplicates give a smaller set than the count read.
        val logins = LinkedHashSet<ItemId>(size).apply {
            repeat(size) {
                add(ItemId.CREATOR.createFromParcel(parcel))
            }
        }
        return ShareEvent.AccountSelected(accountId, logins)
    }

    override fun newArray(size: Int): Array<ShareEvent.AccountSelected?> = arrayOfNulls(size)
}
