/*
 * Holds an app update's download URL, checksum, version, required flag, optional texts and store
 * listings, decoded from JSON by kotlinx.serialization and passed between Android components as a
 * Parcel. writeToParcel and CREATOR must keep the same field order.
 */
package com.dorrarex.platform.components.appupdate.impl.data.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateInfo(
    val url: String,
    val sha256: String = "",
    val version: AppVersion,
    val required: Boolean = true,
    val title: String? = null,
    val description: String? = null,
    @SerialName("available_in_app_stores")
    val availableInAppStores: List<AvailableInAppStore>? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order here must match createFromParcel exactly, so a new field needs changes in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(sha256)
        version.writeToParcel(dest, flags)
        dest.writeInt(if (required) 1 else 0)
        dest.writeString(title)
        dest.writeString(description)
        // Flag 0 restores null, while flag 1 with size 0 restores an empty list, so the two stay
        // distinct.
        if (availableInAppStores == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(availableInAppStores.size)
            availableInAppStores.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateInfo> = object : Parcelable.Creator<UpdateInfo> {
            override fun createFromParcel(parcel: Parcel): UpdateInfo {
                return UpdateInfo(
                    url = parcel.readString() ?: "",
                    sha256 = parcel.readString() ?: "",
                    version = AppVersion.CREATOR.createFromParcel(parcel),
                    required = parcel.readInt() == 1,
                    title = parcel.readString(),
                    description = parcel.readString(),
                    availableInAppStores = if (parcel.readInt() == 0) null else {
                        // Reads the count, then that many entries: flag 1 and count 2 give two
                        // stores.
                        List(parcel.readInt()) { AvailableInAppStore.CREATOR.createFromParcel(parcel) }
                    },
                )
            }

            override fun newArray(size: Int): Array<UpdateInfo?> = arrayOfNulls(size)
        }
    }
}
