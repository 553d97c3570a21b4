/*
 * A file entry in the picker bucket that can be written to and rebuilt from a Parcel. It writes
 * its six base fields in a fixed order, CREATOR rebuilds it from them, and subclasses add their
 * own fields after these.
 */
package com.dorrarex.passwordmanager.files.picker.domain.model.item;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType;
import com.dorrarex.passwordmanager.files.picker.domain.model.Source;

import unnamed.BuilderHelpers;
import unnamed.ModelParcelCreator;

public class BucketFileItem extends BucketItem {
    public static final Parcelable.Creator<BucketFileItem> CREATOR = new ModelParcelCreator(10);

    /**
     * Reads in the same order writeToParcel writes: id, name, uri string, DocumentType name,
     * Source name, size. If the two sides ever differ, the enums' valueOf gets a misaligned string
     * and throws.
     */
    public BucketFileItem(Parcel parcel) {
        super(parcel.readLong(), parcel.readString(), Uri.parse(parcel.readString()), DocumentType.valueOf(parcel.readString()), Source.valueOf(parcel.readString()), parcel.readLong());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BucketFileItem{");
        return BuilderHelpers.appendWithChar('}', super.toString(), builder);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.uri.toString());
        parcel.writeString(this.documentType.name());
        parcel.writeString(this.source.name());
        // Size is written last, so a subclass that appends after super.writeToParcel finds its own
        // data right after it.
        parcel.writeLong(this.size);
    }

    public BucketFileItem(long id, String name, Uri uri, DocumentType documentType, Source source, long size) {
        super(id, name, uri, documentType, source, size);
    }
}
