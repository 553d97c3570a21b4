/*
 * Edits an app account. fillControls picks the entity: a blank AppAccountEntity for new data, or
 * one loaded by guid from the app account store. onAttachedToWindow prefills a default name for
 * new entries. validate writes the edited data inside a database transaction, checks each login
 * and then the account, and posts the results to the UI thread. The transaction is ended with the
 * combined result, and the callback is told only when that result is true.
 */
package com.dorrarex.passwordmanager.gui.controls;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrarex.passwordmanager.bl.database.Database;
import com.dorrarex.passwordmanager.bl.database.DbErrorException;
import com.dorrarex.passwordmanager.bl.model.AccountEntity;
import com.dorrarex.passwordmanager.bl.model.AppAccountEntity;
import com.dorrarex.passwordmanager.bl.model.Entity;
import com.dorrarex.passwordmanager.bl.model.LoginEntity;
import com.dorrarex.passwordmanager.bl.model.validation.LoginValidationResult;
import com.dorrarex.passwordmanager.gui.adapters.EditableDataFactory;

import unnamed.AccountContext;
import unnamed.AppUtils2;
import unnamed.DelegatingRunnable;
import unnamed.KpmUtils;

public class AppAccountEditControl extends AbsAccountEditControl
{
    public static final int CLASS_ID;

    static {
        CLASS_ID = 0;
    }

    public AppAccountEditControl(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
    }

    @Override
    public AccountContext getAccountContext()
    {
        // validate also reads the account's logins from this store through getAccountContext.
        return Database.getInstance().appAccountStore;
    }

    @Override
    public String getDefaultName()
    {
        return KpmUtils.getPasswordNamesSummary();
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Only a new entry gets the default name. The cursor goes to the end of the text and the
        // field takes focus.
        if (editData.isNew) {
            editText.setText(getDefaultName());
            editText.setSelection(editText.getText().length());
            editText.requestFocus();
        }
        attachListeners();
    }

    @Override
    public final boolean validate()
    {
        // fillAccountData fills data, the value returned by accountData.deepCopy(), not
        // accountData itself.
        EditableDataFactory.AbsAccountData data = accountData.deepCopy();
        fillAccountData(data);
        AccountContext context = account.getSecret();
        // saved starts false. If beginTransactionWithRetry fails, validate returns false without
        // writing anything or calling the callback.
        boolean saved = false;
        Database database = Database.getInstance();
        if (database.beginTransactionWithRetry()) {
            try {
            // When a group is set, its guid is applied to the account before the add or update.
            if (group != null) {
                account.setGuid(group.getGuid());
            }
            // A new entry gets a fresh guid through resetGuid before addAccount. An existing one
            // goes through updateAccount.
            if (editData.isNew) {
                ((Entity)account).resetGuid();
                context.addAccount(account);
            } else {
                context.updateAccount(account);
            }
            account = data.saveAccount(account, data.isNew);
            boolean canSaveLogins = data.enabled;
            LoginEntity[] logins = getAccountContext().getLoginsForAccount(account.getGuid());
            // The loop checks every login. Each failure posts its own code-4 runnable and blocks
            // saving, and the loop goes on so that every failure is reported.
            for (LoginEntity login : logins) {
                LoginValidationResult validationResult = context.validateLogin(account.getGuid(), login.getGuid());
                if (!validationResult.isValid()) {
                    post(new DelegatingRunnable(4, this, validationResult));
                    canSaveLogins = false;
                }
            }
            // Logins are attached only when every check passed and data.enabled is true.
            if (canSaveLogins && account instanceof AccountEntity) {
                ((AccountEntity)account).setLogins(logins);
            }

            try {
                validationResult = context.validateAccount(account.getGuid());
                // A code-5 runnable is posted either way: with the name-error string when the
                // account check fails, or with null when it passes.
                if (!validationResult.isValid()) {
                    post(new DelegatingRunnable(5, this,
                        getResources().getString(validationResult.getNameErrorResId())));
                } else {
                    post(new DelegatingRunnable(5, this, null));
                }
                // Both checks must pass. One bad login leaves saved false even when the account
                // itself is valid.
                saved = canSaveLogins && validationResult.isValid();
            } catch (DbErrorException e) {
                String deviceModel = AppUtils2.deviceModel;
            }

            } finally {
            // This sits in finally, so the transaction is ended with the saved flag even if a step
            // above throws. After a DbErrorException, saved stays false.
            database.endTransaction(saved);
            }
            // The callback runs only after the transaction has ended with true.
            if (saved) {
                callback.onEntitySaved(this.account, editData.isNew);
            }
        }
        return saved;
    }

    @Override
    public final void fillControls()
    {
        // Any other editData type leaves account unchanged.
        if (!(editData instanceof EditableDataFactory.AppAccountData)) {
            return;
        }
        EditableDataFactory.AppAccountData appAccountData = (EditableDataFactory.AppAccountData)editData;
        if (appAccountData.isNew) {
            account = new AppAccountEntity(null);
            return;
        }
        account = (AppAccountEntity) getAccountContext().getAccount(appAccountData.guid);
    }
}
