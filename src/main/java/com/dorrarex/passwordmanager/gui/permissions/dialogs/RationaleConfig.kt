/*
 * Carries the permissions, the skip flag and the cancel flag for the rationale sheet, parcelled by
 * hand for fragment arguments.
 */
package com.dorrarex.passwordmanager.gui.permissions.dialogs

import android.os.Parcel
import android.os.Parcelable
import com.dorrarex.passwordmanager.gui.permissions.model.PermissionData
import kotlinx.parcelize.parcelableCreator

internal data class RationaleConfig(
    val permissions: List<PermissionData>,
    val skipEnabled: Boolean,
    val cancelEnabled: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The layout is count, entries, skip, cancel, with each flag as 1 or 0. One permission
        // with skip off and cancel on writes 1, one record, 0, 1.
        dest.writeInt(permissions.size)
        permissions.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (skipEnabled) 1 else 0)
        dest.writeInt(if (cancelEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RationaleConfig> = object : Parcelable.Creator<RationaleConfig> {
            override fun createFromParcel(parcel: Parcel): RationaleConfig {
                val count = parcel.readInt()
                val perms = List(count) { parcelableCreator<PermissionData>().createFromParcel(parcel) }
                // Flags are read in write order, and any nonzero int counts as true.
                val skip = parcel.readInt() != 0
                val cancel = parcel.readInt() != 0
                return RationaleConfig(perms, skip, cancel)
            }

            override fun newArray(size: Int): Array<RationaleConfig?> = arrayOfNulls(size)
        }
    }
}
