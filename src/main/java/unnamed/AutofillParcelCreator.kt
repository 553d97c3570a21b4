/*
 * Rebuilds autofill model objects from a Parcel. The kind selects the type: 0 for a field id, 1
 * for a fill response resource, 2 for an unsafe dataset resource, and any other value for view
 * info. Each branch reads values in a fixed order, which must match the order that type writes
 * them. newArray uses the same kind mapping, so arrays get the matching element type.
 */
package unnamed

import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import android.service.autofill.Dataset
import android.service.autofill.FillResponse
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.FillResponseType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.enums.UnsafeDatasetType
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.FillResponseResource
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.UnsafeDatasetResource
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.ViewInfo
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.AndroidAutofillFieldId

/** Parcel creator shared by several autofill models, chosen by [kind]. */
class AutofillParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    /**
     * For ViewInfo, the first string is required and the second may be null. The final int becomes
     * a boolean, where any nonzero value means true.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // The autofill id is read as a generic Parcelable and passed through
        // ParcelCasts.asAutofillId before construction.
        0 -> AndroidAutofillFieldId(
                ParcelCasts.asAutofillId(parcel.readParcelable<Parcelable>(AndroidAutofillFieldId::class.java.classLoader))
            )
        // The !! operator throws NullPointerException if the response or the type name is null.
        // valueOf throws IllegalArgumentException for a name that is not in FillResponseType.
        1 -> FillResponseResource(
                parcel.readParcelable<FillResponse>(FillResponseResource::class.java.classLoader)!!,
                FillResponseType.valueOf(parcel.readString()!!)
            )
        // The Dataset and IntentSender may be null here; only the type name is required.
        2 -> UnsafeDatasetResource(
                parcel.readParcelable<Dataset>(UnsafeDatasetResource::class.java.classLoader),
                parcel.readParcelable<IntentSender>(UnsafeDatasetResource::class.java.classLoader),
                UnsafeDatasetType.valueOf(parcel.readString()!!)
            )
        else -> ViewInfo(
                ParcelCasts.asAutofillId(parcel.readParcelable<Parcelable>(ViewInfo::class.java.classLoader)),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
    } as T

    @Suppress("UNCHECKED_CAST")
    public override fun newArray(size: Int): Array<T?> = when (kind) {
        // The unchecked cast holds only when T matches kind; a mismatch surfaces as a
        // ClassCastException where the array is used.
        0 -> arrayOfNulls<AndroidAutofillFieldId>(size) as Array<T?>
        1 -> arrayOfNulls<FillResponseResource>(size) as Array<T?>
        2 -> arrayOfNulls<UnsafeDatasetResource>(size) as Array<T?>
        else -> arrayOfNulls<ViewInfo>(size) as Array<T?>
    }
}
