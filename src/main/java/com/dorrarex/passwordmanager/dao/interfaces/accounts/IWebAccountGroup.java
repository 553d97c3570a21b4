package com.dorrarex.passwordmanager.dao.interfaces.accounts;

/**
 * Group of web accounts.
 */
public interface IWebAccountGroup extends IAccountGroup<IWebAccount>{
}
