/*
 * Supplies the localized labels used when a whole account entry is written out as text: the names
 * of the entry types and the captions for comment, path, device name, OS type, URL, user name,
 * password and login comment. Formatter's constructor creates one instance and hands it to the
 * native formatter. Each getter reads a string resource through the application context taken when
 * the provider is constructed. The text therefore follows the resources that are current when the
 * getter is called.
 */
package com.dorrarex.passwordmanager.dao.formatter;

import android.content.Context;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.shared.KPMApplication;

public class AccountsLocalizedStringsProvider implements IAccountsLocalizedStringsProvider {
    /**
     * Read from the application singleton when the field is initialized, so a provider can only be
     * built after KPMApplication's instance exists. Using the application context means no
     * Activity is held.
     */
    private final Context appContext = KPMApplication.getInstance().getApplicationContext();

    @Override
    public String getAppAccountEntryTypeString() {
        return appContext.getString(R.string.str_copy_entire_entry_appaccount_entry_type);
    }

    @Override
    public String getWebAccountEntryTypeString() {
        return appContext.getString(R.string.str_copy_entire_entry_webaccount_entry_type);
    }

    @Override
    public String getLoginEntryTypeString() {
        return appContext.getString(R.string.str_copy_entire_entry_login_entry_type);
    }

    @Override
    public String getAccountCommentString() {
        return appContext.getString(R.string.str_copy_entire_entry_account_comment);
    }

    @Override
    public String getAccountPathString() {
        return appContext.getString(R.string.str_copy_entire_entry_account_path);
    }

    @Override
    public String getAccountDeviceNameString() {
        return appContext.getString(R.string.str_copy_entire_entry_account_device_name);
    }

    @Override
    public String getAccountOsTypeString() {
        return appContext.getString(R.string.str_copy_entire_entry_account_os_type);
    }

    @Override
    public String getAccountOsTypeValueString(int index) {
        // Loads the whole array again on every call. index must lie within strarray_os_types, or
        // an ArrayIndexOutOfBoundsException is thrown.
        String[] todos = appContext.getResources().getStringArray(R.array.strarray_os_types);
        return todos[index];
    }

    @Override
    public String getAccountUrlString() {
        return appContext.getString(R.string.str_copy_entire_entry_account_url);
    }

    @Override
    public String getLoginUserNameString() {
        return appContext.getString(R.string.str_copy_entire_entry_account_user_name);
    }

    @Override
    public String getLoginPasswordString() {
        return appContext.getString(R.string.str_copy_entire_entry_account_login_password);
    }

    @Override
    public String getLoginCommentString() {
        return appContext.getString(R.string.str_copy_entire_entry_account_login_comment);
    }
}
