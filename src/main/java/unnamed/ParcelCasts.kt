package unnamed

import android.os.Parcelable
import android.view.autofill.AutofillId

/** Casts of values read back from a Parcel to the type that was written. */
object ParcelCasts {
    fun asAutofillId(value: Parcelable?): AutofillId = value as AutofillId
}
