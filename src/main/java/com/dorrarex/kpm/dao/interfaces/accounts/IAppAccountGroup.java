package com.dorrarex.kpm.dao.interfaces.accounts;

/**
 *
 * Public interface for {@link com.dorrarex.kpm.dao.native_dao.accounts.AccountDatabase} "account group application" item.
 */
public interface IAppAccountGroup extends IAccountGroup<IAppAccount> {}
