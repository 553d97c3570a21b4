/*
 * Rebuilds a SelectItemSectionSheet.Config from a Parcel in the order Config.writeToParcel writes
 * it: the selected ItemSection name, an entry count, then that many ItemSectionCount entries.
 */
package com.dorrarex.passwordmanager.mainscreen

import android.os.Parcel
import android.os.Parcelable
import com.dorrarex.passwordmanager.mainscreen.model.ItemSection
import com.dorrarex.passwordmanager.mainscreen.model.ItemSectionCount

class ItemSectionConfigCreator : Parcelable.Creator<SelectItemSectionSheet.Config> {
    override fun createFromParcel(parcel: Parcel): SelectItemSectionSheet.Config {
        // A null string fails on !!, and an unknown section name makes valueOf throw.
        val selected = ItemSection.valueOf(parcel.readString()!!)

        val typesSize = parcel.readInt()
        val types = ArrayList<ItemSectionCount>(typesSize)
        repeat(typesSize) {
            types += ItemSectionCount.CREATOR.createFromParcel(parcel)
        }

        return SelectItemSectionSheet.Config(
            selected = selected,
            types = types
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<SelectItemSectionSheet.Config?>(size)
}
