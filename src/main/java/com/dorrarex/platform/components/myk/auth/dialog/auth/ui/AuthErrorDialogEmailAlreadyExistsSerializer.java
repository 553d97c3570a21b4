/*
 * Hands out the shared KSerializer for the EmailAlreadyExists auth error dialog type by returning
 * its nested $serializer singleton unchanged.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthErrorDialogEmailAlreadyExistsSerializer {
    @NotNull
    public final KSerializer<AuthErrorDialogType.EmailAlreadyExists> serializer() {
        return AuthErrorDialogType.EmailAlreadyExists.$serializer.INSTANCE;
    }
}
