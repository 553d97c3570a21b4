/*
 * Pairs a Guid identifier with an ILogin, exposed together as one entry.
 */
package com.dorrarex.passwordmanager.dao.interfaces.accounts;

import com.dorrarex.passwordmanager.dao.interfaces.entries.Guid;

import core.IEntry;

public interface IAccountLogin extends IEntry {

    Guid getGuid();

    ILogin getLogin();
}
