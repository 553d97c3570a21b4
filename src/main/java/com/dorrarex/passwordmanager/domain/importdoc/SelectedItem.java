/*
 * Contract for a picked document that can travel in a Parcel, exposing its display name, location
 * URI and document kind.
 */
package com.dorrarex.passwordmanager.domain.importdoc;

import android.net.Uri;
import android.os.Parcelable;

public interface SelectedItem extends Parcelable {
    String getName();

    Uri getUri();

    DocumentType getDocumentType();
}
