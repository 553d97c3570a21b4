package com.dorrarex.passwordmanager.gui.adapters;

import com.dorrarex.passwordmanager.bl.model.SimpleAccountEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;

/**
 * Account with only a name and its logins.
 */
public class EditableDataFactory$SimpleAccountData extends EditableDataFactory$AbsAccountData {
    public EditableDataFactory$SimpleAccountData() {
        this.type = EditableDataFactory$EditType.SimpleAccount;
    }

    public EditableDataFactory$SimpleAccountData(final IAccount account) {
        super(account);
        this.type = EditableDataFactory$EditType.SimpleAccount;
    }

    @Override
    public final IEntity applyTo(IEntity entry) {
        boolean isNew = false;
        // A null entry means a new account: a fresh entity is created and isNew is set.
        if (entry == null) {
            entry = new SimpleAccountEntity(null);
            isNew = true;
        }
        return saveAccount((IAccount) entry, isNew);
    }

    @Override
    public final IAccount saveAccount(final IEntity entry, final boolean isNew) {
        if (entry instanceof IAccount) {
            final IAccount account = (IAccount) entry;
            account.setName(name);
            return super.saveAccount(account, isNew);
        }
        // When the entry is not an IAccount, nothing is saved and null is returned.
        return null;
    }
}
