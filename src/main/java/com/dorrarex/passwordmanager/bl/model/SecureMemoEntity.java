/*
 * Represents a secure memo: an Entity with free-text content, a parent group GUID and a favourite
 * flag. Search extends the inherited match with the memo content. getLabel and getHint build
 * user-facing text from string resources and reach the application and context through global
 * singletons, so those must be set up before either is called.
 */
package com.dorrarex.passwordmanager.bl.model;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.passwordmanager.bl.model.interfaces.ISecureMemo;
import com.dorrarex.passwordmanager.shared.BaseKpmApplication;
import com.dorrarex.passwordmanager.shared.KpmApplication;
import com.dorrarex.passwordmanager.shared.utils.TextSearchUtilsKt;

import unnamed.ClipboardUtils;
import unnamed.AppComponent;
import unnamed.DependencyProvider;
import unnamed.EntityParcelCreator;

@NotObfuscated
public final class SecureMemoEntity extends Entity implements ISecureMemo {

    @NotObfuscated
    private Guid mParentGroupGuid;
    @NotObfuscated
    private boolean mIsFavorite;
    @NotObfuscated
    private String mContent;

    public SecureMemoEntity() {
        super(null);
    }

    /**
     * The argument goes to the base Entity constructor, not to mParentGroupGuid, which only
     * setGuid assigns.
     */
    @NotObfuscated
    private SecureMemoEntity(Guid parentGroupGuid) {
        super(parentGroupGuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void setGuid(Guid guid) {
        // getGuid2 returns this same field, so the pair forms the GuidHolder view of the memo's
        // parent group.
        mParentGroupGuid = guid;
    }

    @Override
    public void setFavorite(boolean isFavorite) {
        mIsFavorite = isFavorite;
    }
    @Override
    public Guid getGuid2() {
        return mParentGroupGuid;
    }

    public final void setContent(String content) {
        mContent = content;
    }

    @Override
    public boolean matchesSearch(String query) {
        // containsAnyToken receives mContent directly, so a memo with no content is searched with
        // a null value rather than "".
        return super.matchesSearch(query) || TextSearchUtilsKt.containsAnyToken(mContent, query);
    }

    @Override
    public String toString()
    {
        // Content and name are left out, so the string shows only the favourite flag and parent
        // group GUID.
        return new StringBuilder()
                .append("\n  SecureMemoEntity:Entity")
                .append("\n  isFavorite:")
                .append(mIsFavorite)
                .append("\n  mParentGroupGuid:")
                .append(mParentGroupGuid)
                .toString();
    }

    @Override
    public String getContent() {
        return mContent;
    }

    @Override
    public String getLabel() {
        final KpmApplication application = (KpmApplication) BaseKpmApplication.instance;
        // The label is one fixed string resource, the same for every memo; the cast expects the
        // global instance to be a KpmApplication.
        return application.getString(2132018460);
    }

    @Override
    public String getHint() {
        // The context comes from the main dependency component, so no Context argument is needed.
        final Context context = ((AppComponent) DependencyProvider.main()).getContext();
        final StringBuilder result = new StringBuilder();
        // The name part is always added, even when mName is empty. The content part is added only
        // when mContent is non-empty, so an empty memo's hint holds just the name part.
        result.append(ClipboardUtils.formatLabel(context, 2132018460, mName));
        if (!TextUtils.isEmpty(mContent)) {
            result.append(ClipboardUtils.formatLabel(context, 2132018458, mContent));
        }
        return result.toString();
    }

    @Override
    public final boolean isFavorite() {
        return mIsFavorite;
    }

    public static final Parcelable.Creator<SecureMemoEntity> CREATOR = new EntityParcelCreator(15);
}
