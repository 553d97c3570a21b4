package com.dorrarex.passwordmanager.gui.adapters;

import com.dorrarex.passwordmanager.bl.model.Guid;
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity;
import com.dorrarex.passwordmanager.bl.model.interfaces.ILogin;

import java.util.Objects;

import unnamed.AccountContext;
import unnamed.StringUtils2;

/**
 * Edit data for one login of an account. accountContext is the store the login came from and must
 * be set before applyTo.
 */
public class EditableDataFactory$LoginData extends EditableDataFactory$EditableData {
    public final Guid guid7;
    public String name = "";
    public String login = "";
    public String password = "";
    public String notes = "";
    public AccountContext accountContext;
    public boolean isPrimary;

    public EditableDataFactory$LoginData() {
        this.type = EditableDataFactory$EditType.Login;
        // A new login gets Guid(0, 0); AbsAccountData.saveAccount adds any login with a nil guid
        // without looking it up.
        this.guid7 = new Guid(0L, 0L);
    }

    public EditableDataFactory$LoginData(final ILogin login) {
        this.guid7 = login.getGuid();
        this.type = EditableDataFactory$EditType.Login;
        this.name = login.getName();
        this.login = login.getUserName();
        this.password = login.getPassword();
        this.notes = login.getComment();
        // isPrimary mirrors isPasswordStored, and applyTo writes it back through
        // setPasswordStored.
        this.isPrimary = login.isPasswordStored();
    }

    @Override
    public final EditableDataFactory$LoginData clone() {
        final EditableDataFactory$LoginData data = (EditableDataFactory$LoginData) super.shallowCopy();
        data.name = name;
        data.login = login;
        data.password = password;
        data.notes = notes;
        // The store reference is shared between copies, not duplicated.
        data.accountContext = accountContext;
        data.isPrimary = isPrimary;
        return data;
    }

    @Override
    public final EditableDataFactory$EditableData shallowCopy() {
        return clone();
    }

    @Override
    public final IEntity applyTo(final IEntity entu) {
        if (accountContext == null)
            throw new IllegalStateException("AccountContext is not set!");

        ILogin target = (ILogin) entu;

        target.setName(name);
        target.setPassword(login);
        target.setDisplayName(password);
        target.setComment(notes);
        target.setPasswordStored(isPrimary);
        return target;
    }

    /**
     * equals and hashCode cover the same seven fields and must stay in step. type and the base
     * flags are ignored, so copies differing only in isNew are equal.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditableDataFactory$LoginData)) {
            return false;
        }
        final EditableDataFactory$LoginData loginData = (EditableDataFactory$LoginData) o;
        return isPrimary == loginData.isPrimary && Objects.equals(accountContext, loginData.accountContext)
            && Objects.equals(guid7, loginData.guid7) && Objects.equals(name, loginData.name)
            && Objects.equals(login, loginData.login) && Objects.equals(
            password, loginData.password) && Objects.equals(notes, loginData.notes);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(accountContext, guid7, name, login, password, notes, isPrimary);
    }

    /**
     * login, password and notes must all be non-empty; name may be empty.
     */
    public final boolean isComplete() {
        return StringUtils2.isNotEmpty(this.login) && StringUtils2.isNotEmpty(this.password) && StringUtils2.isNotEmpty(this.notes);
    }
}
