/*
 * Holds the metadata of a stored file: file name, size, creation date, comment, favorite flag, a
 * document category code and the guid of its parent group, plus a deleted flag that drives
 * isHidden. The string getters turn null or empty values into "", and getCategory turns an unknown
 * code into NotDefined, so callers never get null from them. Instances are rebuilt from parcels
 * through the shared CREATOR.
 */
package com.dorrarex.passwordmanager.bl.model;

import android.os.Parcelable;
import android.text.TextUtils;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.bl.model.interfaces.IGenericFile;
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentCategory;

import java.util.Objects;

import unnamed.ModelParcelCreator;

public class GenericFileMetadata extends Entity implements IGenericFile {
    /**
     * Public and set to true by refresh; isHidden reports it.
     */
    public boolean deleted;

    public GenericFileMetadata() {
        this(null);
    }

    @NotObfuscated
    public GenericFileMetadata(final Guid guid) {
        super(guid);
    }

    @NotObfuscated
    private long mCreationDate;
    @NotObfuscated
    private Guid mParentGroupGuid;
    @NotObfuscated
    private String mFileName;
    @NotObfuscated
    private int mFileSize;
    @NotObfuscated
    private String mComment;
    @NotObfuscated
    private boolean mIsFavorite;
    /**
     * Kept as the int from DocumentCategory.getValue rather than as the enum itself.
     */
    @NotObfuscated
    private int mCategory;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "GenericFileMetadata";
    }

    @Override
    public final Guid getGuid2() {
        return mParentGroupGuid;
    }

    @Override
    public final boolean isHidden() {
        return deleted;
    }

    @Override
    public final DocumentCategory getCategory() {
        // A code with no matching category falls back to NotDefined instead of returning null.
        return Objects.requireNonNullElse(DocumentCategory.forValue(mCategory), DocumentCategory.NotDefined);
    }

    public final void setCategory(DocumentCategory category) {
        // A null category throws NullPointerException here.
        this.mCategory = category.getValue();
    }

    @Override
    public final void refresh() {
        this.deleted = true;
    }

    @Override
    public final int getFileSize() {
        return mFileSize;
    }

    @Override
    public final String getDisplayName() {
        if (!TextUtils.isEmpty(mComment)) {
            return mComment;
        }

        return "";
    }

    @Override
    public final String getFileName() {
        if (!TextUtils.isEmpty(mFileName)) {
            return mFileName;
        }

        return "";
    }

    public final long getCreationDate() {
        return mCreationDate;
    }

    @Override
    public final boolean isFavorite() {
        return mIsFavorite;
    }

    public final void setFileName(String fileName) {
        mFileName = fileName;
    }

    public final void setCreationDate(long creationDate) {
        this.mCreationDate = creationDate;
    }

    public final void setFileSize(int fileSize) {
        this.mFileSize = fileSize;
    }

    public final void setComment(String comment) {
        this.mComment = comment;
    }

    @Override
    public final void setGuid(Guid parentGroupGuid) {
        this.mParentGroupGuid = parentGroupGuid;
    }

    @Override
    public final void setFavorite(boolean favorite) {
        mIsFavorite = favorite;
    }

    public static final Parcelable.Creator<GenericFileMetadata> CREATOR
        = new ModelParcelCreator(23);
}
