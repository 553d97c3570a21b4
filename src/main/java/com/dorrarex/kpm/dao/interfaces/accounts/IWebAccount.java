package com.dorrarex.kpm.dao.interfaces.accounts;

/**
 *
 * Public interface for {@link com.dorrarex.kpm.dao.native_dao.accounts.AccountDatabase} "account web" item.
 */
public interface IWebAccount extends IAccount {
    /**
     * Here the path is a URL match scope, not a string as in IAppAccount.
     */
    IAccount.UrlApplyType getPath();
    void setPath(IAccount.UrlApplyType applyType);
    String getUrl();
    void setUrl(String url);
}
