/*
 * Image-file bucket entry that adds an orientation value to the base file item and extends its
 * parcel layout by one trailing int. Items built in code always get id 0, the Image kind and
 * orientation 0. Items restored from a parcel read the base fields through the parent constructor
 * and then the orientation, mirroring writeToParcel.
 */
package com.dorrarex.passwordmanager.domain.importdoc.models;

import android.net.Uri;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.passwordmanager.domain.importdoc.DocumentType;
import com.dorrarex.passwordmanager.domain.importdoc.Source;

public final class BucketImageFileItem extends BucketFileItem {
    /**
     * A separate creator is needed so unparceling builds this subclass and reads the trailing
     * orientation; the inherited creator would build a plain BucketFileItem and ignore it.
     */
    public static final Creator<BucketImageFileItem> CREATOR
            = new Creator<BucketImageFileItem>() {
        @Override
        public BucketImageFileItem createFromParcel(Parcel in) {
            return new BucketImageFileItem(in);
        }

        @Override
        public BucketImageFileItem[] newArray(int size) {
            return new BucketImageFileItem[size];
        }
    };

    /**
     * The public constructor sets this to 0, so only a parcel can carry any other value.
     */
    public final int mOrientation;

    public BucketImageFileItem(@Nullable String aName,
                               @NonNull Uri aUri,
                               @NonNull Source aSource,
                               long aSize) {
        super(0L,
              aName,
              aUri,
              DocumentType.Image,
              aSource,
              aSize);
        mOrientation = 0;
    }

    /**
     * super(in) consumes the six base fields, leaving the read position on the orientation int.
     */
    public BucketImageFileItem(Parcel in) {
        super(in);
        mOrientation = in.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("BucketImageFileItem{");
        stringBuilder
                .append("mOrientation").append('=').append(mOrientation)
                .append(',').append(' ');
        stringBuilder.append(super.toString());
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Orientation is written after every base field, matching the parcel constructor, which
        // reads the base block first through super(in).
        super.writeToParcel(dest, flags);
        dest.writeInt(mOrientation);
    }
}
