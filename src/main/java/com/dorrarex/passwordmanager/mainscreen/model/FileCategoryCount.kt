/*
 * Parcelable pair of a file category and a count; writeToParcel puts the category before the
 * count, and the shared ModelParcelCreator(22) serves as CREATOR.
 */
package com.dorrarex.passwordmanager.mainscreen.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import unnamed.ModelParcelCreator

data class FileCategoryCount(
    val category: FileCategory,
    val count: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as the enum name rather than the ordinal, so renaming a FileCategory constant
        // changes the parcel contents.
        dest.writeString(category.name)
        dest.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileCategoryCount> = ModelParcelCreator(22)
    }
}
