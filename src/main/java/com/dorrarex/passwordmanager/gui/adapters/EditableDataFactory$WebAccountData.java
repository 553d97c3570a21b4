package com.dorrarex.passwordmanager.gui.adapters;

import android.text.TextUtils;

import com.dorrarex.passwordmanager.bl.model.WebAccountEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount;

/**
 * Edit data for a web account; new forms default to DomainLevel2 URL matching.
 */
public class EditableDataFactory$WebAccountData extends EditableDataFactory$AbsAccountData {
    public String url;
    public IWebAccount.UrlApplyType urlApplyType;

    public EditableDataFactory$WebAccountData() {
        this.type = EditableDataFactory$EditType.WebAccount;
        this.urlApplyType = IWebAccount.UrlApplyType.DomainLevel2;
    }

    public EditableDataFactory$WebAccountData(final IWebAccount account) {
        super(account);
        this.type = EditableDataFactory$EditType.WebAccount;
        this.url = account.getUrl();
        this.urlApplyType = account.getUrlApplyType();
    }

    @Override
    public final Object clone() {
        // clone, deepCopy and shallowCopy all start from AbsAccountData.deepCopy, so logins are
        // always deep-copied; each then repeats the URL fields.
        EditableDataFactory$WebAccountData data = (EditableDataFactory$WebAccountData) super.deepCopy();
        data.url = url;
        data.urlApplyType = urlApplyType;
        return data;
    }

    @Override
    public final EditableDataFactory$AbsAccountData deepCopy() {
        EditableDataFactory$WebAccountData data = (EditableDataFactory$WebAccountData) super.deepCopy();
        data.url = url;
        data.urlApplyType = urlApplyType;
        return data;
    }

    @Override
    public final EditableDataFactory$EditableData shallowCopy() {
        EditableDataFactory$WebAccountData data = (EditableDataFactory$WebAccountData) super.deepCopy();
        data.url = url;
        data.urlApplyType = urlApplyType;
        return data;
    }

    @Override
    public final String toString() {
        // Logins are left out, so no passwords appear in the text.
        return "WebAccountData\nmUrl=" + this.url + "\nmNew = " + this.isNew + "\nmName = " + this.name + "\nmGuid = " + this.guid + "\nmUrlApplyType = " + this.urlApplyType;
    }

    @Override
    public final IEntity applyTo(IEntity entry) {
        boolean isNew = false;
        if (entry == null) {
            entry = new WebAccountEntity(null);
            isNew = true;
        }
        return saveAccount((IWebAccount) entry, isNew);
    }

    @Override
    public final IAccount saveAccount(final IEntity entry, final boolean isNew) {
        // Only the concrete WebAccountEntity is accepted; any other IWebAccount is not saved and
        // null is returned.
        if (entry instanceof WebAccountEntity) {
            final WebAccountEntity account = (WebAccountEntity) entry;
            account.setName(name);

            String urlData = "";
            if (!TextUtils.isEmpty(this.url)) {
                // Every space is removed, so "my site.com" becomes "mysite.com"; other whitespace
                // stays. A null or empty url is stored as "".
                urlData = this.url.replace(" ", "");
            }
            account.setUrl(urlData);

            account.setUrlApplyType(urlApplyType);
            return super.saveAccount(account, isNew);
        }
        return null;
    }
}
