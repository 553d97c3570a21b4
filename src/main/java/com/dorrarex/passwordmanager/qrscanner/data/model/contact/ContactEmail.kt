/*
 * Holds one contact email with its category and an optional id, written to a Parcel in a fixed
 * order: the id flag, the id, the address, then the type name.
 */
package com.dorrarex.passwordmanager.qrscanner.data.model.contact

import android.os.Parcel
import android.os.Parcelable

import unnamed.ModelParcelCreator

data class ContactEmail(
    val id: Long?,
    val email: String,
    val type: EmailType
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable id is written as a presence flag followed by the value
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(email)
        // The enum is written by name, not by its order value.
        dest.writeString(type.name)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ContactEmail> =
            ModelParcelCreator(12)
    }
}
