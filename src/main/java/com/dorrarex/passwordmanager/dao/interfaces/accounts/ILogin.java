/*
 * Describes a titled login entry with a readable and writable login name and password, plus a Guid
 * fetched by a part index.
 */
package com.dorrarex.passwordmanager.dao.interfaces.accounts;

import com.dorrarex.passwordmanager.dao.interfaces.entries.Guid;

import core.IEntry;

public interface ILogin extends IEntry {
    String getTitle();
    void setTitle(String title);

    Guid getGuid(int partIndex);

    String getLogin();
    void setLogin(String login);

    String getPassword();
    void setPassword(String password);
}
