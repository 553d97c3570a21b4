package com.dorrarex.kpm.dao.interfaces.accounts;

import unnamed.ItemData;

/**
 *
 * Public interface for {@link com.dorrarex.kpm.dao.native_dao.accounts.AccountDatabase} "login" item.
 */
public interface ILogin extends ItemData {
    String getLogin();
    void setLogin(String login);
    /**
     * Login and password are separate string fields of one login item.
     */
    String getPassword();
    void setPassword(String password);
}
