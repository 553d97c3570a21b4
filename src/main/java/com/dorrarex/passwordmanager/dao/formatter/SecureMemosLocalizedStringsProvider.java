/*
 * Returns the secure-memo entry-type label from string resources. It uses the application context
 * taken from the KPMApplication singleton when the provider is created, so the singleton must
 * already exist.
 */
package com.dorrarex.passwordmanager.dao.formatter;

import android.content.Context;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.shared.KPMApplication;

public class SecureMemosLocalizedStringsProvider implements ISecureMemosLocalizedStringsProvider {
    private final Context appContext = KPMApplication.getInstance().getApplicationContext();

    @Override
    public String getEntryTypeString() {
        return appContext.getString(R.string.str_copy_entire_entry_type);
    }
}
