/*
 * An item data entry that wraps exactly one login.
 */
package com.dorrarex.kpm.dao.interfaces.accounts;

import unnamed.ItemData;

public interface IAccountLogin extends ItemData {
    ILogin getLogin();
}
