/*
 * Shared base for one-time-password entries, adding a parent-group link, favorite flag, comment,
 * issuer, account name and a raw secret-key blob to Entity's guid and name. Subclasses write
 * mCode, which getCode exposes. Search matches only the name or the comment.
 */
package com.dorrarex.passwordmanager.bl.model;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.bl.model.interfaces.IOtpEntity;
import com.dorrarex.passwordmanager.shared.utils.TextSearchUtilsKt;

@NotObfuscated
public abstract class BaseOtpCode extends Entity implements IOtpEntity {
    @NotObfuscated
    private Guid mParentGroupGuid;

    /**
     * Protected so subclasses can write the current code; this class only reads it in getCode.
     */
    @NotObfuscated
    protected String mCode;

    @NotObfuscated
    private Guid mAccount;
    @NotObfuscated
    private String mAccountName;
    @NotObfuscated
    private String mIssuer;
    @NotObfuscated
    private byte[] mSecretKeyDataBlob;
    @NotObfuscated
    private int mHashAlgorithm;
    /**
     * Code length, which starts at 6 unless it is assigned otherwise.
     */
    @NotObfuscated
    private int mDigits = 6;
    @NotObfuscated
    private boolean mIsFavorite;
    @NotObfuscated
    private long mCreationDate;
    @NotObfuscated
    private String mComment;

    @NotObfuscated
    public BaseOtpCode(Guid guid) {
        super(guid);
    }

    /**
     * Returns the stored array itself rather than a copy, so a caller's writes change this
     * entity's key data; the setter keeps the caller's array the same way.
     */
    @NotObfuscated
    public byte[] getSecretKeyDataBlob() {
        return this.mSecretKeyDataBlob;
    }

    @NotObfuscated
    public void setSecretKeyDataBlob(byte[] secretKeyDataBlob) {
        this.mSecretKeyDataBlob = secretKeyDataBlob;
    }

    @Override
    public String toString() {
        return "BaseOtpCode";
    }

    /**
     * Final, so subclasses cannot widen the search; the issuer and account name are not checked.
     */
    @Override
    public final boolean matchesSearch(String query) {
        return super.matchesSearch(query) ||
                TextSearchUtilsKt.containsAnyToken(this.mComment, query);
    }

    public final void setComment(String comment) {
        this.mComment = comment;
    }

    /**
     * Writes the parent-group field read by getGuid2; Entity's own guid, used by equals and
     * hashCode, is left alone.
     */
    @Override
    public final void setGuid(Guid guid) {
        this.mParentGroupGuid = guid;
    }

    @Override
    public final void setFavorite(boolean isFavorite) {
        this.mIsFavorite = isFavorite;
    }

    public final String getAccountName() {
        return this.mAccountName;
    }

    @Override
    public final Guid getGuid2() {
        return this.mParentGroupGuid;
    }

    public final String getCode() {
        return this.mCode;
    }

    public final String getIssuer() {
        return this.mIssuer;
    }

    @Override
    public final String getComment() {
        return this.mComment;
    }

    @Override
    public final boolean isFavorite() {
        return this.mIsFavorite;
    }

    public final void setIssuer(String providerName) {
        this.mIssuer = providerName;
    }
}
