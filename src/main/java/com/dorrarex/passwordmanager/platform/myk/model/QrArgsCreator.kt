/*
 * Rebuilds a Qr auto-login argument from one string read off a parcel, and newArray returns a
 * null-filled array.
 */
package com.dorrarex.passwordmanager.platform.myk.model

import android.os.Parcel
import android.os.Parcelable

internal class QrArgsCreator : Parcelable.Creator<AutoLoginArgs.Qr> {
    override fun createFromParcel(parcel: Parcel) = AutoLoginArgs.Qr(parcel.readString())

    override fun newArray(size: Int): Array<AutoLoginArgs.Qr?> = arrayOfNulls(size)

}
