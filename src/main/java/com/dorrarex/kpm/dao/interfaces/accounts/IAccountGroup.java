package com.dorrarex.kpm.dao.interfaces.accounts;

import com.dorrarex.kpm.dao.interfaces.entries.IGroup;

/**
 *
 * Public interface for {@link com.dorrarex.kpm.dao.native_dao.accounts.AccountDatabase} "account group" item.
 */
public interface IAccountGroup<Account extends IAccount> extends IGroup<Account> {
    /**
     * Lets callers tell app and web groups apart without the generic type.
     */
    IAccount.AccountType getAccountType();
}
