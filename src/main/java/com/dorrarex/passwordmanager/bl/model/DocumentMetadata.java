/*
 * Describes one stored document on top of Entity: file name and size, page count, category and
 * type codes, comment, rotation and a parent-group link. Category and type are kept as ints and
 * mapped back with forValue, falling back to DocumentCategory.NotDefined and DocumentType.Image
 * when a code has no match. Rotation is saved as a count of quarter turns and read back in
 * degrees. The public modified flag is set by refresh.
 */
package com.dorrarex.passwordmanager.bl.model;

import android.os.Parcelable;
import android.text.TextUtils;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.bl.model.interfaces.IDocument;
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentCategory;
import com.dorrarex.passwordmanager.bl.model.metadata.DocumentType;
import com.dorrarex.passwordmanager.shared.utils.TextSearchUtilsKt;

import java.util.Objects;

import unnamed.ModelParcelCreator;

public class DocumentMetadata extends Entity implements IDocument {
    @NotObfuscated
    private boolean mIsFavorite;
    @NotObfuscated
    private long mCreationDate;
    @NotObfuscated
    private String mFileName;
    @NotObfuscated
    private int mFileSize;
    @NotObfuscated
    private int mCategory;
    @NotObfuscated
    private int mType;
    @NotObfuscated
    private int mPageCount;
    @NotObfuscated
    private String mComment;
    /**
     * Quarter turns, in the range 0 to 3 as setRotation leaves it.
     */
    @NotObfuscated
    private int mRotation;
    @NotObfuscated
    private Guid mParentGroupGuid;

    public boolean modified;

    /** Set on a document created in the app and not saved yet (DocumentMetadataExt's new form). */
    public boolean isNew;

    public static final Parcelable.Creator<DocumentMetadata> CREATOR = new ModelParcelCreator(16);

    public DocumentMetadata() {
        super(null);
    }

    /**
     * Builds a new active document; this() passes a null guid to Entity, and then the type's int
     * value is stored.
     */
    public DocumentMetadata(DocumentType type) {
        this();
        setActive(true);
        mType = type.getValue();
    }

    @NotObfuscated
    public DocumentMetadata(Guid guid) {
        super(guid);
    }

    @Override
    public final String getFileName() {
        // Null and empty both yield an empty string, so callers never receive null.
        return mFileName != null && !TextUtils.isEmpty(mFileName) ? mFileName : "";
    }

    @Override
    public final DocumentType getType() {
        // Unknown type codes fall back to Image instead of returning null.
        return Objects.requireNonNullElse(DocumentType.forValue(mType), DocumentType.Image);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "DocumentMetadata";
    }

    public final void setFileName(String fileName) {
        this.mFileName = fileName;
    }

    public final void setFileSize(int fileSize) {
        this.mFileSize = fileSize;
    }

    public final void setPageCount(int pageCount) {
        this.mPageCount = pageCount;
    }

    @Override
    public final boolean matchesSearch(String query) {
        return super.matchesSearch(query) ||
                TextSearchUtilsKt.containsAnyToken(this.mFileName, query) ||
                TextSearchUtilsKt.containsAnyToken(this.mComment, query);
    }

    public final void setComment(String comment) {
        this.mComment = comment;
    }

    /**
     * Writes the parent-group field read by getGuid2, leaving Entity's own guid untouched.
     */
    @Override
    public final void setGuid(Guid guid) {
        this.mParentGroupGuid = guid;
    }

    // Stored in quarter turns
    public final void setRotation(int rotation) {
        // Negative angles are wrapped into a positive turn first, so -90 stores 3, the same as 270.
        if (rotation < 0) {
            // Java's % keeps the sign, so -450 % 360 is -90 and adding 360 gives 270; -360 gives 0
            // + 360, which the next check turns into 0.
            rotation = rotation % 360 + 360;
        }
        // Folds 360 and above back into range, so 450 becomes 90.
        if (rotation >= 360) {
            rotation %= 360;
        }
        // Integer division drops partial turns: 100 degrees stores 1 and reads back as 90.
        this.mRotation = rotation / 90;
    }

    /**
     * Multiplies quarter turns back into degrees, so after setRotation the result is 0, 90, 180 or
     * 270.
     */
    @Override
    public final int getRevision() {
        return this.mRotation * 90;
    }

    @Override
    public final void setFavorite(boolean isFavorite) {
        this.mIsFavorite = isFavorite;
    }

    public final long getCreationDate() {
        return this.mCreationDate;
    }

    @Override
    public final Guid getGuid2() {
        return this.mParentGroupGuid;
    }

    @Override
    public final boolean isHidden() {
        return this.modified;
    }

    public final int getPageCount() {
        return this.mPageCount;
    }

    /**
     * Only marks the metadata as modified; it reloads nothing.
     */
    @Override
    public final void refresh() {
        this.modified = true;
    }

    /**
     * Stores the category's int value; a null category throws NullPointerException.
     */
    public final void setCategory(DocumentCategory documentCategory) {
        this.mCategory = documentCategory.getValue();
    }

    @Override
    public final String getDisplayName() {
        return this.mComment != null && !TextUtils.isEmpty(this.mComment) ? this.mComment : "";
    }

    @Override
    public final boolean isFavorite() {
        return mIsFavorite;
    }

    @Override
    public final DocumentCategory getCategory() {
        // Unknown category codes fall back to NotDefined.
        return Objects.requireNonNullElse(DocumentCategory.forValue(this.mCategory), DocumentCategory.NotDefined);
    }

    @Override
    public final int getFileSize() {
        return mFileSize;
    }

    public final void setCreationDate(long creationDate) {
        this.mCreationDate = creationDate;
    }
}
