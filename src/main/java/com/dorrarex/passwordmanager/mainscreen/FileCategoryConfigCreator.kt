/*
 * Rebuilds a SelectFileCategorySheet.Config from a Parcel by reading the selected FileCategory as
 * its enum name, then an entry count, then that many FileCategoryCount entries, each via
 * FileCategoryCount.CREATOR.
 */
package com.dorrarex.passwordmanager.mainscreen

import android.os.Parcel
import android.os.Parcelable
import com.dorrarex.passwordmanager.mainscreen.model.FileCategory
import com.dorrarex.passwordmanager.mainscreen.model.FileCategoryCount

class FileCategoryConfigCreator : Parcelable.Creator<SelectFileCategorySheet.Config> {
    override fun createFromParcel(parcel: Parcel): SelectFileCategorySheet.Config {
        // A null string fails on !!, and a name that matches no FileCategory constant makes
        // valueOf throw.
        val selected = FileCategory.valueOf(parcel.readString()!!)

        val typesSize = parcel.readInt()
        val types = ArrayList<FileCategoryCount>(typesSize)
        repeat(typesSize) {
            types += FileCategoryCount.CREATOR.createFromParcel(parcel)
        }

        return SelectFileCategorySheet.Config(
            selected = selected,
            types = types
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<SelectFileCategorySheet.Config?>(size)
}
