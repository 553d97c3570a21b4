/*
 * Supplies the separators placed between entry types and between attributes in copied text. It
 * also renders a timestamp as a localized medium-length date. Resources are read through the
 * application context taken from KPMApplication at construction.
 */
package com.dorrarex.passwordmanager.dao.formatter;

import android.content.Context;
import android.text.format.DateFormat;

import com.dorrarex.passwordmanager.R;
import com.dorrarex.passwordmanager.shared.KPMApplication;

import java.util.Date;

public class CommonLocalizedStringsProvider implements ICommonLocalizedStringsProvider {
    private Context appContext = KPMApplication.getInstance().getApplicationContext();

    @Override
    public String getEntityTypeSeparatorString() {
        return appContext.getString(R.string.str_copy_entire_entry_type_separator_string);
    }

    @Override
    public String getAttributeTypeSeparatorString() {
        return appContext.getString(R.string.str_copy_entire_entry_attribute_separator_string);
    }

    @Override
    public String getDateString(long timestamp) {
        // Builds a new formatter on every call, so the result follows the user's current
        // date-format settings. The timestamp is treated as milliseconds since the epoch, as
        // java.util.Date expects.
        java.text.DateFormat formatter = DateFormat.getMediumDateFormat(appContext);
        return formatter.format(new Date(timestamp));
    }
}
