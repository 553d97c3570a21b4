package com.dorrarex.passwordmanager.dao.interfaces.accounts;

/**
 * Group of application accounts.
 */
public interface IAppAccountGroup extends IAccountGroup<IAppAccount>{
}
