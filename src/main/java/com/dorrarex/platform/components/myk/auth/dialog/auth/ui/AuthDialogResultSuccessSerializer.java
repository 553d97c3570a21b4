/*
 * Hands out the shared KSerializer for the Success result auth dialog type by returning its nested
 * $serializer singleton unchanged.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthDialogResultSuccessSerializer {
    @NotNull
    public final KSerializer<AuthDialogType$Result$Success> serializer() {
        return AuthDialogType$Result$Success.$serializer.INSTANCE;
    }
}
