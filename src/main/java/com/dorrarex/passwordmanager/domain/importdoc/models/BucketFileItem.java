/*
 * Concrete bucket entry for a file that can be passed between Android components in a Parcel.
 * writeToParcel and the Parcel constructor must agree field for field: id, name, URI string,
 * document kind name, source name, size. CREATOR routes incoming parcels to that constructor, and
 * toString wraps the base description in a class-named brace pair.
 */
package com.dorrarex.passwordmanager.domain.importdoc.models;

import android.net.Uri;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.passwordmanager.domain.importdoc.DocumentType;
import com.dorrarex.passwordmanager.domain.importdoc.Source;

public class BucketFileItem extends BucketItem {
    public static final Creator<BucketFileItem> CREATOR = new Creator<BucketFileItem>() {
        @Override
        public BucketFileItem createFromParcel(Parcel in) {
            return new BucketFileItem(in);
        }

        @Override
        public BucketFileItem[] newArray(int size) {
            return new BucketFileItem[size];
        }
    };

    public BucketFileItem(long aId,
                          @Nullable String aName,
                          @NonNull Uri aUri,
                          @NonNull DocumentType aDocumentType,
                          @NonNull Source aSource,
                          long aSize) {
        super(aId, aName, aUri, aDocumentType, aSource, aSize);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a different order shifts every
     * later value. Kind and source are rebuilt by enum name, so valueOf throws if the stored name
     * matches no constant. A null name comes back as null because Parcel strings may be null.
     */
    public BucketFileItem(Parcel in) {
        this(in.readLong(),
             in.readString(),
             Uri.parse(in.readString()),
             DocumentType.valueOf(in.readString()),
             Source.valueOf(in.readString()),
             in.readLong());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder("BucketFileItem{");
        stringBuilder.append(super.toString());
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. BucketImageFileItem calls this first and then appends
        // its own field after the last value written here.
        dest.writeLong(mId);
        dest.writeString(mName);
        dest.writeString(mUri.toString());
        dest.writeString(mDocumentType.name());
        dest.writeString(mSource.name());
        dest.writeLong(mSize);
    }
}
