/*
 * A Parcelable view of a chosen item that exposes only its type, name, size and uri to callers.
 */
package com.dorrarex.passwordmanager.files.picker.domain.model.item;

import android.net.Uri;
import android.os.Parcelable;

import com.dorrarex.passwordmanager.files.picker.domain.model.DocumentType;

public interface SelectedItem extends Parcelable {
    DocumentType getDocumentType();

    String getName();

    long getSize();

    Uri getUri();
}
