/*
 * Hands out the shared KSerializer for the NoConnection auth error dialog type by returning its
 * nested $serializer singleton unchanged.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthErrorDialogNoConnectionSerializer {
    @NotNull
    public final KSerializer<AuthErrorDialogType.NoConnection> serializer() {
        return AuthErrorDialogType.NoConnection.$serializer.INSTANCE;
    }
}
