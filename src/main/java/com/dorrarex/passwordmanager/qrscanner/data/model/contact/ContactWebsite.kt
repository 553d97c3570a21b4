/*
 * Holds one contact website with an optional id. Equality, hashing and the text form are written
 * by hand over both fields, and the Parcel layout is the same as the email and phone models but
 * has no type.
 */
package com.dorrarex.passwordmanager.qrscanner.data.model.contact

import android.os.Parcel
import android.os.Parcelable

import unnamed.ModelParcelCreator

class ContactWebsite(
    val website: String,
    val id: Long?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContactWebsite) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (website != other.website) {
            return false
        }
        return true
    }

    /**
     * Agrees with equals, and a null id adds 0. For example, a null id gives just
     * website.hashCode(), and id 1 adds 31 to it.
     */
    override fun hashCode(): Int {
        val result = (id?.hashCode() ?: 0) * 31
        return website.hashCode() + result
    }

    override fun toString(): String = "ContactWebsite(id=$id, website=$website)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable id is written as a presence flag followed by the value
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(website)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ContactWebsite> =
            ModelParcelCreator(15)
    }
}
