package com.dorrarex.passwordmanager.gui.adapters;

import com.dorrarex.passwordmanager.bl.model.AppAccountEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IAppAccount;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.dictionary.operation_system.OperationSystem;

import unnamed.AppUtils2;
import unnamed.FileSizeFormatter;

/**
 * Edit data for an application account; adds the OS, package name and signature to the common
 * account fields.
 */
public class EditableDataFactory$AppAccountData extends EditableDataFactory$AbsAccountData {
    public OperationSystem operatingSystem;
    public String packageName;
    public String appSignature;

    public EditableDataFactory$AppAccountData() {
        this.type = EditableDataFactory$EditType.AppAccount;
        // New entries default to Android and take their package name and signature from helper
        // defaults.
        this.operatingSystem = OperationSystem.Android;
        this.packageName = AppUtils2.DEVICE_MODEL;
        this.appSignature = FileSizeFormatter.getDefaultSignature();
    }

    public EditableDataFactory$AppAccountData(final IAppAccount account) {
        super(account);
        this.type = EditableDataFactory$EditType.AppAccount;
        this.operatingSystem = account.getOperationSystem();
        this.packageName = account.getApplyType();
        this.appSignature = account.getPath();
    }

    @Override
    public final EditableDataFactory$AppAccountData clone() {
        // AbsAccountData.deepCopy copies the base fields and clones the logins; only this class's
        // fields are added here.
        EditableDataFactory$AppAccountData data = (EditableDataFactory$AppAccountData) super.deepCopy();
        data.operatingSystem = operatingSystem;
        data.packageName = packageName;
        data.appSignature = appSignature;
        return data;
    }

    /**
     * deepCopy and shallowCopy both route to clone, so clone must keep calling super.deepCopy or
     * the calls loop.
     */
    @Override
    public final EditableDataFactory$AbsAccountData deepCopy() {
        return clone();
    }

    @Override
    public final EditableDataFactory$EditableData shallowCopy() {
        return clone();
    }

    @Override
    public final IEntity applyTo(IEntity entry) {
        boolean isNew = false;
        // A null entry means a new account: a fresh entity is created and isNew is set.
        if (entry == null) {
            entry = new AppAccountEntity(null);
            isNew = true;
        }
        return saveAccount((IAppAccount) entry, isNew);
    }

    @Override
    public final IAccount saveAccount(final IEntity entry, final boolean isNew) {
        if (entry instanceof IAppAccount) {
            final IAppAccount account = (IAppAccount) entry;
            account.setName(name);
            // The path joins the guid's string form and the name. For example, guid g1 and name
            // Mail give "g1_Mail"; a null guid gives "null_Mail".
            account.setPath(guid + "_" + name);
            account.setWindowName(packageName);
            account.setApplicationName(appSignature);
            // Android is always written whatever operatingSystem holds, and the comment is always
            // cleared.
            account.setOperationSystem(OperationSystem.Android);
            account.setComment("");
            return super.saveAccount(account, isNew);
        }
        // When the entry is not an IAppAccount, nothing is saved and null is returned.
        return null;
    }
}
