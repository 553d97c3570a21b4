/*
 * Base model for a selectable document entry. It holds an immutable id, name, URI, kind, source
 * and size, plus a mutable checked flag, so list views can treat it as a Checkable. Identity rests
 * on the URI alone: equals and hashCode ignore id, name, size and the checked flag, and equals
 * also requires the same runtime class. toString joins the kind and checked state with
 * describeFields, and subclasses wrap that text with their own prefix.
 */
package com.dorrarex.passwordmanager.domain.importdoc.models;

import android.net.Uri;
import android.widget.Checkable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrarex.passwordmanager.domain.importdoc.DocumentType;
import com.dorrarex.passwordmanager.domain.importdoc.SelectedItem;
import com.dorrarex.passwordmanager.domain.importdoc.Source;

public abstract class BucketItem implements SelectedItem, Checkable {
    public final long mId;
    @Nullable
    public final String mName;
    @NonNull
    public final Uri mUri;
    @NonNull
    public final DocumentType mDocumentType;
    @Nullable
    public final Source mSource;
    public final long mSize;
    /**
     * The only mutable field, changed through setChecked or toggle. It is left out of equals and
     * hashCode, so checking an item does not change where it sits in a hash-based collection.
     */
    public boolean mChecked;

    public BucketItem(long aId,
                      @Nullable String aName,
                      @NonNull Uri aUri,
                      @NonNull DocumentType aDocumentType,
                      @Nullable Source aSource,
                      long aSize) {
        mId = aId;
        mName = aName;
        mUri = aUri;
        mSource = aSource;
        mSize = aSize;
        mDocumentType = aDocumentType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Requires an exact class match, so a BucketFileItem and a BucketImageFileItem with the
        // same URI are not equal even though their hash codes match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BucketItem that = (BucketItem) o;

        return mUri.equals(that.mUri);
    }

    @Override
    @Nullable
    public final String getName() {
        return mName;
    }

    @Override
    @NonNull
    public final Uri getUri() {
        return mUri;
    }

    @Override
    public final int hashCode() {
        return mUri.hashCode();
    }

    @Override
    public final boolean isChecked() {
        return mChecked;
    }

    @Override
    public final void setChecked(boolean aChecked) {
        // Writes only when the value actually changes; calling setChecked(true) on an already
        // checked item leaves it untouched.
        if (mChecked != aChecked) {
            mChecked = aChecked;
        }
    }

    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append("mDocumentType").append('=').append(mDocumentType)
                .append(',').append(' ');
        stringBuilder
                .append("mChecked").append('=').append(mChecked)
                .append(',').append(' ');
        stringBuilder.append(describeFields());
        stringBuilder.append(' ').append('}');

        return stringBuilder.toString();
    }

    @Override
    public final void toggle() {
        setChecked(!mChecked);
    }

    @Override
    public final DocumentType getDocumentType() {
        return mDocumentType;
    }

    public final String describeFields() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder
                .append("mId").append('=').append(mId)
                .append(',').append(' ');
        stringBuilder
                .append("mName").append('=').append('\'').append(mName).append('\'')
                .append(',').append(' ');
        stringBuilder
                .append("mUri").append('=').append(mUri)
                .append(',').append(' ');
        stringBuilder
                .append("mSource").append('=').append(mSource)
                .append(',').append(' ');
        stringBuilder
                .append("size").append('=').append(mSize);

        return stringBuilder.toString();
    }
}
