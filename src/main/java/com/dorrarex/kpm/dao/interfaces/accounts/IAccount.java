/*
 * Declares an account item that can be duplicated and named, with a validity check and logins, one
 * of them primary. The nested enums give the account kind and how much of a URL is matched when
 * the account is applied.
 */
package com.dorrarex.kpm.dao.interfaces.accounts;

import java.util.List;

import unnamed.Duplicable;
import unnamed.ItemData;
import unnamed.Named;

/**
 *
 * Public interface for {@link com.dorrarex.kpm.dao.native_dao.accounts.AccountDatabase} "account" item.
 */
public interface IAccount extends Duplicable<IAccount>, Named, ItemData {
    enum AccountType {
        Application,
        Web
    }


    /* Url matching for apply action.
    */
    enum UrlApplyType {
        Page,
        Folder,
        DomainLevel7,
        DomainLevel6,
        DomainLevel5,
        DomainLevel4,
        DomainLevel3,
        DomainLevel2
    }

    @Override
    String getName();
    void setName(String name);
    boolean isValid();
    /**
     * The primary login is one of those in getLogins, and addLogin appends to the same list.
     */
    IAccountLogin getPrimaryLogin();
    void addLogin(IAccountLogin accountLogin);
    AccountType getAccountType();
    List<IAccountLogin> getLogins();
}
