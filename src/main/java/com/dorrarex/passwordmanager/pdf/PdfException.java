/*
 * An IOException that also carries a Type naming the cause: a plain I/O failure or a
 * password-protected document. Callers read the cause back through getType.
 */
package com.dorrarex.passwordmanager.pdf;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Ошибка работы с PDF-документом; тип указывает причину
 */
public class PdfException extends IOException {

    public enum Type {
        Io,
        PasswordProtected
    }

    private final Type mType;

    public PdfException(@NonNull Type type, @Nullable String message) {
        this(type, message, null);
    }

    public PdfException(@NonNull Type type, @Nullable Throwable cause) {
        this(type, null, cause);
    }

    /**
     * Both public constructors delegate here and pass null for whichever of message or cause they
     * lack.
     */
    private PdfException(@NonNull Type type, @Nullable String message, @Nullable Throwable cause) {
        super(message, cause);
        mType = type;
    }

    @NonNull
    public Type getType() { return mType; }
}
