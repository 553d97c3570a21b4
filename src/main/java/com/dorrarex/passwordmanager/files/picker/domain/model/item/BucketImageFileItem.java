/*
 * An image file entry that adds one orientation int, parcelled after the six base fields. The
 * convenience constructor fixes the type to Image and sets both id and orientation to 0.
 */
package com.dorrarex.passwordmanager.files.picker.domain.model.item;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType;
import com.dorrarex.passwordmanager.files.picker.domain.model.Source;

import unnamed.BuilderHelpers;
import unnamed.ModelParcelCreator;

public final class BucketImageFileItem extends BucketFileItem {
    public static final Parcelable.Creator<BucketImageFileItem> CREATOR = new ModelParcelCreator(11);
    public final int mOrientation;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("BucketImageFileItem{mOrientation=");
        stringBuilder.append(this.mOrientation);
        stringBuilder.append(", ");
        return BuilderHelpers.appendWithChar('}', super.toString(), stringBuilder);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Base fields go first, then orientation, matching the Parcel constructor's super(parcel)
        // followed by readInt.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.mOrientation);
    }

    public BucketImageFileItem(Parcel parcel) {
        super(parcel);
        // This must come after super(parcel), which has already consumed the six base values.
        this.mOrientation = parcel.readInt();
    }

    /**
     * Every item built here has id 0. equals and hashCode use only the uri, so such items still
     * differ from each other by uri.
     */
    public BucketImageFileItem(String name, Uri uri, Source source, long size) {
        super(0, name, uri, DocumentType.Image, source, size);
        this.mOrientation = 0;
    }
}
