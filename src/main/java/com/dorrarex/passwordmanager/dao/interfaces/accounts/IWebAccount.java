/*
 * Extends an account with a URL and an IAccount.UrlApplyType for that URL, both readable and
 * writable.
 */
package com.dorrarex.passwordmanager.dao.interfaces.accounts;

public interface IWebAccount extends IAccount {

    String getUrl();

    void setUrl(String url);

    IAccount.UrlApplyType getUrlApplyType();

    void setUrlApplyType(IAccount.UrlApplyType urlApplyType);
}
