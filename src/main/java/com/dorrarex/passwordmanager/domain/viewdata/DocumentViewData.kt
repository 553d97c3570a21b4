/*
 * Parcelable carrier for a document, its image bytes, rotation, new flag and optional file Uri.
 * writeToParcel writes these fields in a fixed order, and reading is left to ModelParcelCreator,
 * which has to read them back in that same order.
 */
package com.dorrarex.passwordmanager.domain.viewdata

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument
import unnamed.ModelParcelCreator

class DocumentViewData(
    val document: IDocument,
    val imageData: ByteArray,
    val rotation: Int,
    val isNew: Boolean,
    val fileUri: Uri?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String {
        // Prints only the byte count of imageData, not its contents.
        return "DocumentViewData(document=$document, imageData=${imageData.size}, rotation=$rotation, isNew=$isNew, fileUri=$fileUri)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(document, flags)
        dest.writeByteArray(imageData)
        dest.writeInt(rotation)
        // The flag is stored as the int 1 or 0.
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeParcelable(fileUri, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentViewData> = ModelParcelCreator(17)
    }
}
