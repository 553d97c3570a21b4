/*
 * Models a stored passkey entry as an Entity whose string getters turn null or empty fields into
 * "", so callers need no null checks. The parent group GUID and favourite flag serve the
 * GuidHolder and Favoritable contracts. The rp id serves as the favicon key and as one of the
 * fields a search query is matched against. An unset support flag defers to an app-wide default
 * each time it is read.
 */
package com.dorrarex.passwordmanager.bl.model;

import android.os.Parcelable;
import android.text.TextUtils;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.bl.model.interfaces.IPasskey;
import com.dorrarex.passwordmanager.shared.utils.TextSearchUtilsKt;

import unnamed.PasskeyAvailability;
import unnamed.GuidHolder;
import unnamed.EntityParcelCreator;

@NotObfuscated
public class Passkey extends Entity implements GuidHolder, IPasskey {

    @NotObfuscated
    private Guid mParentGroupGuid;
    @NotObfuscated
    private boolean mIsFavorite;

    @NotObfuscated
    private byte[] mIconBlob;

    @NotObfuscated
    private String mDisplayName;
    @NotObfuscated
    private String mUserName;
    @NotObfuscated
    private long mLastUsedDate;
    @NotObfuscated
    private long mCreationDate;
    @NotObfuscated
    private String mRpId;
    @NotObfuscated
    private String mComment;

    /**
     * If {@code null}, the default support value is used.
     */
    @NotObfuscated
    private Boolean mIsSupported;

    @NotObfuscated
    public Passkey(Guid guid) {
        super(guid);
    }

    public Passkey() {
        this(null);
    }

    @Override
    public final String toString() {
        return "Passkey";
    }

    public final void setComment(String commentText) {
        mComment = commentText;
    }

    /**
     * Stores the parent group GUID, not the entity's own GUID; getGuid2 reads this same field
     * back.
     */
    @Override
    public final void setGuid(Guid guid) {
        mParentGroupGuid = guid;
    }

    @Override
    public final void setFavorite(boolean isFavorite) {
        mIsFavorite = isFavorite;
    }

    public final long getCreationDate() {
        return mCreationDate;
    }

    @Override
    public final Guid getGuid2() {
        return mParentGroupGuid;
    }

    /**
     * Get name of the user.
     */
    public final String getUserName() {
        // Both null and "" yield "", so the result is never null; the other string getters follow
        // the same rule.
        if (TextUtils.isEmpty(mUserName)) {
            return "";
        }
        return mUserName;
    }

    /**
     * Get user's display name.
     */
    public final String getDisplayName() {
        if (TextUtils.isEmpty(mDisplayName)) {
            return "";
        }
        return mDisplayName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean matchesSearch(String query) {
        // Short-circuits left to right: the inherited check runs first, then rp id, user name and
        // comment. Going through the getters means a null field is searched as "" rather than
        // passed on as null.
        return super.matchesSearch(query)
            || TextSearchUtilsKt.containsAnyToken(getRpId(), query)
            || TextSearchUtilsKt.containsAnyToken(getUserName(), query)
            || TextSearchUtilsKt.containsAnyToken(getComment(), query);
    }

    public final long getLastUsedDate() {
        return mLastUsedDate;
    }

    @Override
    public final String getComment() {
        if (TextUtils.isEmpty(mComment)) {
            return "";
        }
        return mComment;
    }

    @Override
    public final boolean isFavorite() {
        return mIsFavorite;
    }

    /**
     * The favicon key is the rp id, so passkeys with the same rp id share one key, and an unset rp
     * id gives "".
     */
    @Override
    public final String getFaviconKey() {
        return getRpId();
    }

    /**
     * Returns the stored array itself, so a caller that changes it changes this passkey's icon.
     */
    @NotObfuscated
    @Override
    public byte[] getIcon() {
        return mIconBlob;
    }

    @NotObfuscated
    public void setIcon(byte[] icon) {
        mIconBlob = icon;
    }

    /**
     * Falls back to the display name when no name is set.
     */
    @Override
    public final String getName() {
        // Example: mName null and mDisplayName "Alice" returns "Alice"; with both empty the result
        // is "", never null.
        String name;
        if (TextUtils.isEmpty(mName)) {
            if (TextUtils.isEmpty(mDisplayName)) {
                name = "";
            } else {
                name = mDisplayName;
            }
        } else {
            name = mName;
        }
        return name;
    }

    @Override
    public final boolean isSupported() {
        // An explicit value wins, including false; only a null flag falls back to
        // PasskeyAvailability.SUPPORTED_BY_DEFAULT.
        return mIsSupported == null ? (Boolean) PasskeyAvailability.SUPPORTED_BY_DEFAULT.getValue() : mIsSupported;
    }

    @Override
    public final String getRpId() {
        if (TextUtils.isEmpty(mRpId)) {
            return "";
        }
        return mRpId;
    }


    /**
     * Android finds this creator by the CREATOR field name when rebuilding a Passkey from a
     * Parcel.
     */
    public static final Parcelable.Creator<Passkey> CREATOR = new EntityParcelCreator(4);
}
