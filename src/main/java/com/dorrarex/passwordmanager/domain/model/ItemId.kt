/*
 * Identifies an item by two 64-bit halves so it can travel in an Android Parcel; createFromParcel
 * must read hiPart and then lowPart, the same order writeToParcel writes them.
 */
package com.dorrarex.passwordmanager.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ItemId(val hiPart: Long, val lowPart: Long) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ItemId> {
        override fun createFromParcel(parcel: Parcel): ItemId {
            return ItemId(parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<ItemId?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(hiPart)
        dest.writeLong(lowPart)
    }

    override fun describeContents() = 0
}
