/*
 * Defines the share events as a sealed family, each subtype a Parcelable with its own CREATOR so
 * it can be written to and rebuilt from a Parcel. Every subtype writes its fields in a fixed order
 * that its createFromParcel reads back in the same order. Each Boolean is stored as the int 1 or
 * 0, and each ItemId goes through ItemId's own parcel methods. Only ViewClicked is a data class;
 * the other subtypes define no equals, so two of their instances are equal only when they are the
 * same object.
 */
package com.dorrarex.passwordmanager.share

import android.os.Parcel
import android.os.Parcelable
import com.dorrarex.passwordmanager.domain.model.ItemId
import java.io.File

/**
 * Sealed, so a when over ShareEvent can cover all seven subtypes without an else branch.
 */
sealed class ShareEvent : Parcelable {
    class DocumentSelected(
        val documentId: ItemId,
        val isEncrypted: Boolean,
        val isShared: Boolean
    ) : ShareEvent() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            documentId.writeToParcel(dest, flags)
            // Booleans go out as 1 or 0; the reader treats only 1 as true, so any other int would
            // read back as false.
            dest.writeInt(if (isEncrypted) 1 else 0)
            dest.writeInt(if (isShared) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DocumentSelected> = object : Parcelable.Creator<DocumentSelected> {
                override fun createFromParcel(parcel: Parcel): DocumentSelected {
                    // Arguments are read in write order: the id, then isEncrypted, then isShared;
                    // swapping the two int reads would swap the flags.
                    return DocumentSelected(
                        ItemId.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 1,
                        parcel.readInt() == 1
                    )
                }

                override fun newArray(size: Int): Array<DocumentSelected?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class AccountSelected(val accountId: ItemId, val loginIds: Set<ItemId>) : ShareEvent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            accountId.writeToParcel(dest, flags)
            // Writes the set's size and then each id, so an empty set writes only 0.
            dest.writeInt(loginIds.size)
            for (itemId in loginIds) {
                itemId.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<AccountSelected> {
                override fun newArray(size: Int): Array<AccountSelected?> =  arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): AccountSelected {
                    return AccountSelected(
                        ItemId.CREATOR.createFromParcel(parcel),
                        mutableSetOf<ItemId>().apply {
                            repeat(parcel.readInt()) {
                                add(ItemId.CREATOR.createFromParcel(parcel))
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Its parcel form is nothing but the id.
     */
    class SimpleSelected(val id: ItemId) : ShareEvent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            id.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SimpleSelected> = object : Parcelable.Creator<SimpleSelected> {
                override fun createFromParcel(parcel: Parcel): SimpleSelected {
                    return SimpleSelected(ItemId.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<SimpleSelected?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Being a data class, two ViewClicked events are equal when their files are equal.
     */
    data class ViewClicked(
        val file: File
    ) : ShareEvent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The File goes through Java serialization, which keeps its path only.
            dest.writeSerializable(file)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewClicked> = object : Parcelable.Creator<ViewClicked> {
                override fun createFromParcel(parcel: Parcel): ViewClicked {
                    // The cast throws if the value read is null or not a File.
                    return ViewClicked(parcel.readSerializable() as File)
                }

                override fun newArray(size: Int): Array<ViewClicked?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Carries one flag, written as a single int.
     */
    class Cancel(
        val cancelled: Boolean
    ) : ShareEvent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (cancelled) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Cancel> = object : Parcelable.Creator<Cancel> {
                override fun createFromParcel(parcel: Parcel): Cancel {
                    // Any stored value other than 1 gives cancelled = false.
                    return Cancel(parcel.readInt() == 1)
                }

                override fun newArray(size: Int): Array<Cancel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Writes the id first and the isLocal flag after it, the order createFromParcel reads them
     * back.
     */
    class ShareItem(val id: ItemId, val isLocal: Boolean) : ShareEvent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            id.writeToParcel(dest, flags)
            dest.writeInt(if (isLocal) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ShareItem> = object : Parcelable.Creator<ShareItem> {
                override fun createFromParcel(parcel: Parcel): ShareItem {
                    return ShareItem(
                        ItemId.CREATOR.createFromParcel(parcel), parcel.readInt() == 1
                    )
                }

                override fun newArray(size: Int): Array<ShareItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Like Cancel, a single flag parcelled as one int.
     */
    class FileShared(
        val shared: Boolean
    ) : ShareEvent() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (shared) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FileShared> = object : Parcelable.Creator<FileShared> {
                override fun createFromParcel(parcel: Parcel): FileShared {
                    return FileShared(parcel.readInt() == 1)
                }

                override fun newArray(size: Int): Array<FileShared?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
