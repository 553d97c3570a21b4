/*
 * Pairs each document kind with a set of MIME types, and resolves a MIME type back to a kind by
 * searching those sets.
 */
package com.dorrarex.passwordmanager.domain.importdoc;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

import unnamed.DocumentMimeTypes;

public enum DocumentType {
    Image(DocumentMimeTypes.IMAGE_MIME_TYPES),
    Pdf(DocumentMimeTypes.PDF_MIME_TYPES),
    Unknown(DocumentMimeTypes.UNKNOWN_MIME_TYPES);

    @NonNull
    private final Set<String> mMimeTypes;

    DocumentType(@NonNull Set<String> aMimeTypes) {
        mMimeTypes = aMimeTypes;
    }

    @NonNull
    public Set<String> getMimeTypes() {
        return mMimeTypes;
    }

    /**
     * Checks constants in declaration order (Image, then Pdf, then Unknown) and returns the first
     * whose set contains the type, so a type listed in two sets resolves to the earlier one;
     * returns null, not Unknown, when no set holds it.
     */
    @Nullable
    public static DocumentType fromMimeType(@NonNull String aMimeType) {
        for (DocumentType documentType : values()) {
            if (documentType.getMimeTypes().contains(aMimeType)) {
                return documentType;
            }
        }
        return null;
    }
}
