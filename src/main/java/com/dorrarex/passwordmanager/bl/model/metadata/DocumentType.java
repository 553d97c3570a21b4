/*
 * Pairs each document kind with a MIME type and a file extension, and numbers the kinds by
 * position, Image 0 and Pdf 1, so forValue can map an int back to a kind.
 */
package com.dorrarex.passwordmanager.bl.model.metadata;

import android.util.SparseArray;

import androidx.annotation.NonNull;

public enum DocumentType {
    Image("image/jpeg", ".jpg"),
    Pdf("application/pdf", ".pdf");

    DocumentType(@NonNull final String mimeType, @NonNull final String extension) {
        mExtension = extension;
        mMimeType = mimeType;
    }

    public static DocumentType forValue(final int value) {
        // Returns null for any int other than 0 or 1.
        return TYPES_BY_VALUE.get(value);
    }

    @NonNull public String getExtension() { return mExtension; }
    @NonNull public String getMimeType() { return mMimeType; }
    public int getValue() {
        return mValue;
    }

    private static final SparseArray<DocumentType> TYPES_BY_VALUE = new SparseArray<>();
    @NonNull private final String mExtension;
    @NonNull private final String mMimeType;
    private int mValue;

    static {
        for (int i = 0; i < DocumentType.values().length; i++) {
            DocumentType.values()[i].mValue = i;
            TYPES_BY_VALUE.put(DocumentType.values()[i].mValue, DocumentType.values()[i]);
        }
    }
}
