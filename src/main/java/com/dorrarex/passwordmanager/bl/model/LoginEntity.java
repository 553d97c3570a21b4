/*
 * Holds one saved login: account guid, user name, password, comment, a stored-password flag, an
 * expiry time, password history, a cached strength level, creation date, and compromise and
 * duplicate markers. The full constructor sets the expiry thirty days after the moment of
 * creation. getPasswordLevel computes strength on first use and keeps it. matchesSearch widens the
 * base search to the user name and comment, and getHint builds a labelled text of the filled
 * fields.
 */
package com.dorrarex.passwordmanager.bl.model;

import android.os.Parcelable;
import android.text.TextUtils;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.bl.model.interfaces.ILogin;
import com.dorrarex.passwordmanager.bl.passwords.PasswordLevel;
import com.dorrarex.passwordmanager.bl.passwords.Passwords;
import com.dorrarex.passwordmanager.shared.BaseKpmApplication;
import com.dorrarex.passwordmanager.shared.KpmApplication;
import com.dorrarex.passwordmanager.shared.utils.TextSearchUtilsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ClipboardUtils;
import unnamed.LoginParcelCreator;

@NotObfuscated
public final class LoginEntity extends Entity implements ILogin {
    public static final Parcelable.Creator<LoginEntity> CREATOR = new LoginParcelCreator(1);

    public LoginEntity() {
        // Passes a null guid on to the private guid constructor.
        this(null);
    }

    @NotObfuscated
    private LoginEntity(final Guid guid) {
        super(guid);
    }

    public LoginEntity(final Guid guid,
                       Guid accountGuid,
                       final String name,
                       String login,
                       String password,
                       String comment,
                       boolean isChecking) {
        super(guid);
        mName = name;
        mAccountGuid = accountGuid;
        mLogin = login;
        mPassword = password;
        mComment = comment;
        mIsChecking = isChecking;
        // 30 days convert to 2,592,000,000 ms, added to the current wall-clock time.
        long date = System.currentTimeMillis();
        mExprationDate = date + TimeUnit.MILLISECONDS.convert(30, TimeUnit.DAYS);
    }

    @NotObfuscated
    private Guid mAccountGuid;
    @NotObfuscated
    private String mLogin;
    @NotObfuscated
    private String mPassword;
    @NotObfuscated
    private String mComment;
    @NotObfuscated
    private boolean mIsChecking;
    @NotObfuscated
    private long mExprationDate;
    @NotObfuscated
    private LoginHistoryItem[] mPasswordHistory;
    /**
     * Starts at Unknown's int value, which getPasswordLevel treats as not yet computed.
     */
    @NotObfuscated
    private int mPasswordLevel = PasswordLevel.Unknown.getValue();
    @NotObfuscated
    private long mPasswordCreationDate;
    @NotObfuscated
    private boolean mIsCompromised;
    @NotObfuscated
    private int mDuplicateCount;
    @NotObfuscated
    private boolean mIsHasDuplicates;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "LoginEntity";
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public String getUserName() {
        return mLogin;
    }

    @Override
    public void setPassword(String password) {
        mLogin = password;
    }

    @Override
    public String getPassword() {
        return mPassword;
    }

    @Override
    public void setDisplayName(String password) {
        mPassword = password;
    }

    @Override
    public String getComment() {
        return mComment;
    }

    @Override
    public void setComment(String mComment) {
        this.mComment = mComment;
    }

    public Guid getAccountGuid() {
        return mAccountGuid;
    }

    @Override
    public boolean isPasswordStored() {
        return mIsChecking;
    }

    @Override
    public void setPasswordStored(boolean isChecking) {
        mIsChecking = isChecking;
    }

    public PasswordLevel getPasswordLevel() {
        // Computes strength only while the level is Unknown and the password is non-empty, then
        // stores it, so later calls skip Passwords.getPasswordLevel; an empty password keeps
        // returning Unknown.
        if (mPasswordLevel == PasswordLevel.Unknown.getValue() && !TextUtils.isEmpty(mPassword)) {
            mPasswordLevel = Passwords.getPasswordLevel(mPassword).getValue();
        }

        return PasswordLevel.forValue(mPasswordLevel);
    }

    public long getPasswordCreationDate() {
        return mPasswordCreationDate;
    }

    public boolean isCompromised() {
        return mIsCompromised;
    }

    public void setDuplicateCount(int duplicateCount) {
        this.mDuplicateCount = duplicateCount;
    }

    public int getDuplicateCount() {
        return mDuplicateCount;
    }

    @Override
    public boolean matchesSearch(String query) {
        // The password is not searched; a query matches only through the base fields, the user
        // name or the comment.
        return super.matchesSearch(query)
            || TextSearchUtilsKt.containsAnyToken(mLogin, query)
            || TextSearchUtilsKt.containsAnyToken(mComment, query);
    }

    @Override
    public String getHint() {
        StringBuilder sb = new StringBuilder();
        // The cast throws ClassCastException if the application instance is not a KpmApplication.
        KpmApplication appContext = (KpmApplication)BaseKpmApplication.instance;

        // Each non-empty field is appended as one formatted label, in the order name, user name,
        // password, comment, so a login with only a name and a password yields two labels.
        if (!TextUtils.isEmpty(mName)) {
            sb.append(ClipboardUtils.formatLabel(appContext, R.string.field_name, mName));
        }

        if (!TextUtils.isEmpty(mLogin)) {
            sb.append(ClipboardUtils.formatLabel(appContext, R.string.field_user_name, mLogin));
        }
        if (!TextUtils.isEmpty(mPassword)) {
            sb.append(ClipboardUtils.formatLabel(appContext, R.string.field_password, mPassword));
        }
        if (!TextUtils.isEmpty(mComment)) {
            sb.append(ClipboardUtils.formatLabel(appContext, R.string.field_comment, mComment));
        }
        return sb.toString();
    }

    public List<LoginHistoryItem> getPasswordHistory() {
        // The returned list is a fixed-size view over the history array, so add or remove throws
        // UnsupportedOperationException; with no history a new, mutable empty list is returned
        // instead.
        if (mPasswordHistory != null) {
            return Arrays.asList(mPasswordHistory);
        }

        return new ArrayList<>();
    }
}
