/*
 * Narrows the generic entry group to accounts, and each group reports the type of account it
 * holds.
 */
package com.dorrarex.passwordmanager.dao.interfaces.accounts;

import com.dorrarex.passwordmanager.dao.interfaces.entries.IGroup;

public interface IAccountGroup<Account extends IAccount> extends IGroup<Account> {
    public IAccount.AccountType getAccountType();
}
