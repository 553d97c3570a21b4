/*
 * Carries one autofill view's id, type, hint, current value, save type and focus flag across a
 * Parcel. The fields are written in a fixed order, and the shared creator must read them back in
 * that same order.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.data.model

import android.os.Parcel
import android.os.Parcelable
import android.view.autofill.AutofillId
import unnamed.AutofillParcelCreator

internal data class ViewInfo(
    val autofillId: AutofillId,
    val autofillType: Int,
    val autofillHint: String,
    val autofillValue: String?,
    val saveType: Int,
    val isFocused: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(autofillId, flags)
            writeInt(autofillType)
            writeString(autofillHint)
            writeString(autofillValue)
            writeInt(saveType)
            // Focus is stored as an int: 1 for true, 0 for false.
            writeInt(if (isFocused) 1 else 0)
        }
    }

    companion object {
        // Shared creator; selector 3 builds a ViewInfo.
        @JvmField
        val CREATOR: Parcelable.Creator<ViewInfo> = AutofillParcelCreator(3)
    }
}
