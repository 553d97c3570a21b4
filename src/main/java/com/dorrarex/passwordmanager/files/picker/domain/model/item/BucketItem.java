/*
 * Holds the shared state of picker items: id, name, uri, type, source and size, plus a mutable
 * checked flag through Checkable. Parcelling is left to subclasses. Equality and hashing rest only
 * on the exact class and the uri, so items with the same uri and class compare equal whatever
 * their id, name or checked state. Because of this they keep their hash position while being
 * checked and unchecked.
 */
package com.dorrarex.passwordmanager.files.picker.domain.model.item;

import android.net.Uri;
import android.widget.Checkable;

import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType;
import com.dorrarex.passwordmanager.files.picker.domain.model.Source;

public abstract class BucketItem implements SelectedItem, Checkable {
    public final DocumentType documentType;
    public final long id;
    /**
     * This is the only mutable field, and it is left out of equals and hashCode, so toggling never
     * changes an item's hash.
     */
    public boolean mChecked;
    public final String name;
    public final Source source;
    public final long size;
    public final Uri uri;

    /**
     * The uri must be non-null, because hashCode and equals call methods on it.
     */
    public BucketItem(long id, String name, Uri uri, DocumentType documentType, Source source, long size) {
        this.id = id;
        this.name = name;
        this.uri = uri;
        this.source = source;
        this.size = size;
        this.documentType = documentType;
    }

    @Override
    public final boolean isChecked() {
        return this.mChecked;
    }

    @Override
    public final void setChecked(boolean checked) {
        if (this.mChecked != checked) {
            this.mChecked = checked;
        }
    }

    @Override
    public final void toggle() {
        // Flips the flag through setChecked, so true becomes false and false becomes true.
        setChecked(!this.mChecked);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final DocumentType getDocumentType() {
        return this.documentType;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("mDocumentType=");
        stringBuilder.append(this.documentType);
        stringBuilder.append(", mChecked=");
        stringBuilder.append(this.mChecked);
        stringBuilder.append(", ");
        // The type and checked flag come first, then describeFields, for example
        // "mDocumentType=Image, mChecked=false, mId=0, mName='a.jpg', mUri=..., mSource=...,
        // size=10 }".
        stringBuilder.append(describeFields());
        stringBuilder.append(" }");
        return stringBuilder.toString();
    }

    public final String describeFields() {
        StringBuilder stringBuilder = new StringBuilder("mId=");
        stringBuilder.append(this.id);
        stringBuilder.append(", mName='");
        stringBuilder.append(this.name);
        stringBuilder.append('\'');
        stringBuilder.append(", mUri=");
        stringBuilder.append(this.uri);
        stringBuilder.append(", mSource=");
        stringBuilder.append(this.source);
        stringBuilder.append(", size=");
        stringBuilder.append(this.size);
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass means a BucketFileItem and a BucketImageFileItem with the same uri
        // are not equal.
        if (obj != null && getClass() == obj.getClass()) {
            return this.uri.equals(((BucketItem) obj).uri);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }
}
