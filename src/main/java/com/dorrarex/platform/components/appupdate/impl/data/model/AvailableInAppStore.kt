/*
 * Pairs an app store name with a list of region strings and a hotfix flag, and writes them to a
 * Parcel in that order for CREATOR to read back.
 */
package com.dorrarex.platform.components.appupdate.impl.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
public data class AvailableInAppStore(
    val name: AppStoreName,
    val regions: List<String>,
    val hotfix: Boolean,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        name.writeToParcel(dest, flags)
        dest.writeStringList(regions)
        // The flag travels as 1 or 0, and the creator treats any non-zero int as true.
        dest.writeInt(if (hotfix) 1 else 0)
    }

    public companion object {
        /** Reads name, regions and hotfix in writeToParcel's order (as ModelParcelCreator's kind 8 does). */
        @JvmField
        public val CREATOR: Parcelable.Creator<AvailableInAppStore> = object : Parcelable.Creator<AvailableInAppStore> {
            // The name is rebuilt from a string through valueOf, and the name and list are
            // asserted non-null, so a parcel written in another order throws.
            override fun createFromParcel(source: Parcel): AvailableInAppStore =
                AvailableInAppStore(AppStoreName.valueOf(source.readString()!!), source.createStringArrayList()!!, source.readInt() != 0)

            override fun newArray(size: Int): Array<AvailableInAppStore?> = arrayOfNulls(size)
        }
    }
}
