/*
 * Extracts the session id and an optional integer id from an Android AutofillId by serializing it
 * and reading the raw fields back. It gives AutofillIdParts(0, 0) when that fails.
 */
package unnamed

import android.os.Parcel
import android.view.autofill.AutofillId
import com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.fields.AndroidAutofillFieldId

class AutofillIdCopier(val fieldId: AndroidAutofillFieldId) : Function0<AutofillIdParts> {
    override fun invoke(): AutofillIdParts {
        val originalAutofillId = fieldId.originalAutofillId
        // runCatching turns any parcel or read failure into null, so the (0, 0) fallback is
        // returned instead of an exception.
        return safeGetIds(originalAutofillId) ?: AutofillIdParts(0, 0)
    }

    // Round-trips the id through a parcel and reads its fields back; optional fields follow the flag bits.
    private fun safeGetIds(autofillId: AutofillId): AutofillIdParts? = kotlin.runCatching {
        val parcel1 = Parcel.obtain()
        autofillId.writeToParcel(parcel1, 0)
        val marshall1 = parcel1.marshall()
        // The marshalled byte array outlives the first parcel, so that parcel can be recycled
        // before the copy is read.
        parcel1.recycle()
        val parcel2 = Parcel.obtain()
        parcel2.unmarshall(marshall1, 0, marshall1.size)
        parcel2.setDataPosition(0)

        val sessionId = parcel2.readInt()
        val flags = parcel2.readInt()
        // Reads must follow the written order: the bit-4 int is discarded, bit 1 supplies ids, and
        // the bit-2 long is discarded. For example, flags 5 reads and drops one int, then reads
        // ids.
        if ((flags and 4) != 0) {
            parcel2.readInt()
        }
        val ids: Int = if ((flags and 1) != 0) parcel2.readInt() else 0
        if ((flags and 2) != 0) {
            parcel2.readLong()
        }

        val parts = AutofillIdParts(sessionId, ids)
        parcel2.recycle()
        parts
    }.getOrNull()
}
