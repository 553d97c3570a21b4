/*
 * Hands out the shared KSerializer for the in-progress CreatingMykAccount auth dialog type by
 * returning its nested $serializer singleton unchanged.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthDialogCreatingMykAccountSerializer {
    @NotNull
    public final KSerializer<AuthDialogType$InProgress$CreatingMykAccount> serializer() {
        return AuthDialogType$InProgress$CreatingMykAccount.$serializer.INSTANCE;
    }
}
