/*
 * Contract for the account labels used in copied text: names for app, web and login entries, field
 * captions, and an OS-type name chosen by position.
 */
package com.dorrarex.passwordmanager.dao.formatter;

public interface IAccountsLocalizedStringsProvider {
    String getAppAccountEntryTypeString();
    String getWebAccountEntryTypeString();
    String getLoginEntryTypeString();
    String getAccountCommentString();
    String getAccountPathString();
    String getAccountDeviceNameString();
    String getAccountOsTypeString();
    /**
     * index is a position in the implementation's list of OS-type names.
     */
    String getAccountOsTypeValueString(int index);
    String getAccountUrlString();
    String getLoginUserNameString();
    String getLoginPasswordString();
    String getLoginCommentString();
}
