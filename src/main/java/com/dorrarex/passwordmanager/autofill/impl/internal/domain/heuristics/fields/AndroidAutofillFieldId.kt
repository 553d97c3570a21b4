/*
 * Wraps a platform AutofillId so it can be used as an AutofillFieldId. Type and index come from a
 * single lazy mapping of the id. Equality, hash and text depend only on the wrapped id, so two
 * wrappers of the same id act as the same map key. Only the id is parcelled, and the shared
 * creator rebuilds the wrapper from it.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.view.autofill.AutofillId
import androidx.annotation.RequiresApi
import unnamed.AutofillParcelCreator
import unnamed.IntPair
import unnamed.mapToFieldInfo

@RequiresApi(Build.VERSION_CODES.O)
internal class AndroidAutofillFieldId(private val autofillId: AutofillId) : AutofillFieldId {

    /**
     * Mapped once, on the first read of type or index; the pair's first value is the type and its
     * second is the index.
     */
    private val info: IntPair by lazy {
        autofillId.mapToFieldInfo()
    }

    override fun getFieldType(): Int = info.first
    override fun getFieldIndex(): Int = info.second
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidAutofillFieldId) return false

        if (autofillId != other.autofillId) return false

        return true
    }

    override fun hashCode(): Int {
        return autofillId.hashCode()
    }

    override fun toString(): String {
        return autofillId.toString()
    }

    /**
     * The lazy mapping is not written, so a rebuilt wrapper maps its id again.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(autofillId, flags)
    }

    companion object {
        // Shared creator; selector 0 builds an AndroidAutofillFieldId.
        @JvmField
        val CREATOR: Parcelable.Creator<AndroidAutofillFieldId> = AutofillParcelCreator(0)
    }
}
