/*
 * Hands out the shared KSerializer for the GeneralError auth error dialog type by returning its
 * nested $serializer singleton unchanged.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthErrorDialogGeneralErrorSerializer {
    @NotNull
    public final KSerializer<AuthErrorDialogType.GeneralError> serializer() {
        return AuthErrorDialogType.GeneralError.$serializer.INSTANCE;
    }
}
