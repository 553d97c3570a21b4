/*
 * Abstract account entity that adds an icon, logins, a favorite flag, a comment and a parent group
 * Guid to Entity. Search widens Entity's own match, first to the comment and then to each login.
 */
package com.dorrarex.passwordmanager.bl.model;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.ILogin;
import com.dorrarex.passwordmanager.shared.utils.TextSearchUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@NotObfuscated
public abstract class AccountEntity extends Entity implements IAccount {

    @NotObfuscated
    private byte[] mIconBlob;
    @NotObfuscated
    private Guid mDefaultLoginGuid;
    @NotObfuscated
    private LoginEntity[] mLoginEntityList;

    @NotObfuscated
    private boolean mIsFavorite;

    @NotObfuscated
    private boolean mIsAutoactivation;

    @NotObfuscated
    private String mComment;

    @NotObfuscated
    private Guid mParentGroupGuid;

    @NotObfuscated
    public AccountEntity(Guid guid) {
        super(guid);
    }

    @NotObfuscated
    @Override
    public byte[] getIcon() {
        return mIconBlob;
    }

    @NotObfuscated
    @Override
    public void setIcon(byte[] icon) {
        mIconBlob = icon;
    }

    @Override
    public String toString() {
        return "AccountEntity";
    }

    @Override
    public boolean matchesSearch(String query) {
        // Checks run in order: the base Entity match, then the comment, then each login, and the
        // first hit returns true. The query is passed unchanged, and logins that are not
        // LoginEntity are skipped.
        if (!super.matchesSearch(query) && !TextSearchUtilsKt.containsAnyToken(mComment, query)) {
            for (Object item : getLogins()) {
                ILogin iLogin = (ILogin) item;
                if (iLogin instanceof LoginEntity && ((LoginEntity) iLogin).matchesSearch(query)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void setComment(String comment) {
        mComment = comment;
    }

    /**
     * Writes the parent group Guid that getGuid2 returns; it does not touch the guid given to the
     * constructor.
     */
    @Override
    public final void setGuid(Guid guid) {
        mParentGroupGuid = guid;
    }

    @Override
    public final void setFavorite(boolean favorite) {
        mIsFavorite = favorite;
    }

    /**
     * With an array, returns a fixed-size view backed by it, so set() writes through and add or
     * remove throw UnsupportedOperationException. Without an array, returns a new empty ArrayList.
     */
    public final List getLogins() {
        LoginEntity[] logins = mLoginEntityList;
        if (logins != null) {
            return Arrays.asList(logins);
        }
        return new ArrayList();
    }

    @Override
    public final Guid getGuid2() {
        return mParentGroupGuid;
    }

    public final void setLogins(LoginEntity[] logins) {
        mLoginEntityList = logins;
    }

    @Override
    public final boolean isFavorite() {
        return mIsFavorite;
    }
}
