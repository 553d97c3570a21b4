/*
 * Models automatic-login arguments as either a QR token or an email with a data string, passable
 * through both kotlinx serialization and Android Parcels. Each subclass writes its fields to the
 * Parcel in a fixed order, and its CREATOR reads them back in that order.
 */
package com.dorrarex.passwordmanager.platform.myk.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
sealed class AutoLoginArgs : Parcelable {
    companion object

    @Serializable
    data class Qr(
        val qrCodeToken: String
    ) : AutoLoginArgs() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Qr> = object : Parcelable.Creator<Qr> {
                // The !! throws if a null string sits here; writeToParcel only writes the non-null
                // token.
                override fun createFromParcel(parcel: Parcel): Qr = Qr(qrCodeToken = parcel.readString()!!)

                override fun newArray(size: Int): Array<Qr?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(qrCodeToken)
        }
    }

    @Serializable
    data class Rss(
        val email: String,
        val data: String
    ) : AutoLoginArgs() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Rss> = object : Parcelable.Creator<Rss> {
                // Reads email then data, matching writeToParcel's order; swapping either side
                // swaps the two values.
                override fun createFromParcel(parcel: Parcel): Rss =
                    Rss(email = parcel.readString()!!, data = parcel.readString()!!)

                override fun newArray(size: Int): Array<Rss?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(email)
            dest.writeString(data)
        }
    }
}
