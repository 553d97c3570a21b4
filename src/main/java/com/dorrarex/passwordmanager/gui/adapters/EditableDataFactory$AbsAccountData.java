package com.dorrarex.passwordmanager.gui.adapters;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.LoginEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAppAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IWebAccount;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AccountContext;
import unnamed.AppUtils2;

/**
 * Base for account edit data: the account name plus an editable list of its logins. Every copy
 * goes through deepCopy, so two copies never share login items.
 */
public abstract class EditableDataFactory$AbsAccountData extends EditableDataFactory$EditableData implements Cloneable
{
    public String name = "";
    public ArrayList<EditableDataFactory$LoginData> logins = new ArrayList<>();
    public boolean enabled;

    /**
     * New accounts start enabled; the loading constructor leaves enabled false.
     */
    public EditableDataFactory$AbsAccountData() {
        enabled = true;
    }

    public EditableDataFactory$AbsAccountData(IAccount account) {
        name = account.getName();

        LoginEntity[] loginList;
        Database db = Database.getInstance();

        final AccountContext accountContext;
        // IWebAccount is tested before IAppAccount, and any other account falls back to the simple
        // store. The same store is later handed to each login.
        if (account instanceof IWebAccount)
            accountContext = db.webAccountStore;
        else if (account instanceof IAppAccount)
            accountContext = db.appAccountStore;
        else
            accountContext = db.simpleAccountStore;

        loginList = accountContext.getLoginsOf(account.getGuid());

        final ArrayList<LoginEntity> loginListBoxed = new ArrayList<>(Arrays.asList(loginList));
        logins = new ArrayList<>(loginListBoxed.size());
        for (int i = 0, size = loginListBoxed.size(); i < size; i++) {
            final LoginEntity ma = loginListBoxed.get(i);

            // Loading stops at the first null entry, so any logins after a null are dropped.
            if (ma == null)
                break;

            final EditableDataFactory$LoginData loginData = new EditableDataFactory$LoginData(ma);
            // Each login keeps the store it was read from; LoginData.applyTo throws without it.
            loginData.accountContext = accountContext;
            logins.add(loginData);
        }
    }

    public EditableDataFactory$AbsAccountData deepCopy() {
        // This calls the base shallowCopy directly, so Object.clone returns the runtime subclass
        // and the subclass casts in clone stay valid.
        final EditableDataFactory$AbsAccountData data = (EditableDataFactory$AbsAccountData) super.shallowCopy();
        data.name = name;
        final int size = logins.size();
        data.logins = new ArrayList<>(size);
        // Logins are cloned one by one, so editing the copy's items leaves the original list
        // untouched.
        for (final EditableDataFactory$LoginData login : logins)
            data.logins.add(login.clone());
        data.enabled = enabled;
        return data;
    }

    @Override
    public EditableDataFactory$EditableData shallowCopy() {
        return deepCopy();
    }

    @Override
    public Object clone() {
        return deepCopy();
    }

    /**
     * Saves the edited logins into the account's store. Stored logins whose guid is absent from
     * the edit list are removed first. Each edited login is then updated if found, or added if
     * not. isNew is not read here.
     */
    public IAccount saveAccount(final IEntity entry, final boolean isNew) {
        final IAccount account = (IAccount) entry;

        AccountContext accountContext;
        accountContext = account.getSecret();

        final ArrayList<LoginEntity> newLogins = new ArrayList<>();
        for (EditableDataFactory$LoginData ld : logins) {
            newLogins.add(new LoginEntity(ld.guid7,
                entry.getGuid(), ld.name, ld.login, ld.password,
                ld.notes, ld.isPrimary));
        }

        // The account is attached before its stored logins are read back below.
        accountContext.attachAccount(account);

        LoginEntity[] loginsEntity = accountContext.getLoginsOf(account.getGuid());

        // Drop stored logins that are no longer in the edited list
        for (LoginEntity login : loginsEntity) {
            boolean newLoginContainsExistLogin = false;

            // This is a linear scan for each stored login, so the cost is stored count times
            // edited count.
            for (LoginEntity newLogin : newLogins) {
                if (login.getGuid().equals(newLogin.getGuid())) {
                    newLoginContainsExistLogin = true;
                    break;
                }
            }

            if (!newLoginContainsExistLogin) {
                accountContext.removeLogin(login.getGuid());
            }
        }

        for (LoginEntity login : newLogins) {
            boolean exists = false;
            try {
                // A login with a nil guid skips the lookup and is always added.
                if (!login.getGuid().isNil()) {
                    LoginEntity loginEntity = accountContext.findLogin(login.getGuid());

                    exists = loginEntity != null;
                }
            } catch (DbErrorException e) {
                // a failed lookup treats the login as new
                String ignored = AppUtils2.DEVICE_MODEL;
            }

            if (exists) {
                accountContext.updateLogin(login);
            } else {
                accountContext.addLogin(account.getGuid(), login);
            }
        }

        return account;
    }
}
