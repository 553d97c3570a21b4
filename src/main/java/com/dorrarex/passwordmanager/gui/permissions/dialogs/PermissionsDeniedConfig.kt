/*
 * Carries the permissions to list and whether skipping is allowed for the denied sheet, parcelled
 * by hand so it can travel in fragment arguments.
 */
package com.dorrarex.passwordmanager.gui.permissions.dialogs

import android.os.Parcel
import android.os.Parcelable
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionData
import kotlinx.parcelize.parcelableCreator

internal data class PermissionsDeniedConfig(
    val permissions: List<PermissionData>,
    val skipEnabled: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes a count, then each PermissionData, then skip as 1 or 0. For two permissions with
        // skip on, the parcel holds 2, two records, then 1.
        dest.writeInt(permissions.size)
        permissions.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (skipEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PermissionsDeniedConfig> = object : Parcelable.Creator<PermissionsDeniedConfig> {
            override fun createFromParcel(parcel: Parcel): PermissionsDeniedConfig {
                // Reads in exactly the write order, so any change to writeToParcel must be
                // mirrored here.
                val size = parcel.readInt()
                val permissions = List(size) { parcelableCreator<PermissionData>().createFromParcel(parcel) }
                val skip = parcel.readInt() != 0
                return PermissionsDeniedConfig(permissions, skip)
            }

            override fun newArray(size: Int): Array<PermissionsDeniedConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
