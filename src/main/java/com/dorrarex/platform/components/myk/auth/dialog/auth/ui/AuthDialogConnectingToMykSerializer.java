/*
 * Hands out the shared KSerializer for the in-progress ConnectingToMyk auth dialog type by
 * returning its nested $serializer singleton unchanged.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthDialogConnectingToMykSerializer {
    @NotNull
    public final KSerializer<AuthDialogType$InProgress$ConnectingToMyk> serializer() {
        return AuthDialogType$InProgress$ConnectingToMyk.$serializer.INSTANCE;
    }
}
