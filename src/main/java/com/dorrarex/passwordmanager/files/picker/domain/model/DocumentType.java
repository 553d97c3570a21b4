package com.dorrarex.passwordmanager.files.picker.domain.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

import unnamed.MimeTypes;

public enum DocumentType {
    Image(MimeTypes.IMAGE_TYPES),
    Pdf(MimeTypes.PDF_TYPES),
    Generic(MimeTypes.ANY_TYPE);

    private final Set<String> mMimeTypes;

    DocumentType(@NonNull Set<String> mimeTypes) {
        mMimeTypes = mimeTypes;
    }

    /**
     * Maps mime type to document type
     *
     * @param mimeType mime type of document
     * @return document type that corresponds mime type, or null
     */
    @Nullable
    public static DocumentType fromMimeType(@Nullable String mimeType) {
        // Null or empty input returns null before any set lookup.
        if (mimeType == null || mimeType.isEmpty()) {
            return null;
        }

        // Types are checked in declaration order, so Image and Pdf win over Generic if their sets
        // overlap.
        for (DocumentType type : DocumentType.values()) {
            if (type.getMimeTypes().contains(mimeType)) {
                return type;
            }
        }

        // do we have mime type for the generic case?
        if (mimeType.split("/").length == 2) {
            return Generic;
        }

        return null;
    }

    /**
     * Returns mime types for each document type
     *
     * @return set of mime types
     */
    @NonNull
    public Set<String> getMimeTypes() {
        return mMimeTypes;
    }
}
