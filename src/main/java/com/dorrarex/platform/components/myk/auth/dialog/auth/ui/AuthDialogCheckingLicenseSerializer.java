/*
 * Hands out the shared KSerializer for the in-progress CheckingLicense auth dialog type by
 * returning its nested $serializer singleton unchanged.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthDialogCheckingLicenseSerializer {
    @NotNull
    public final KSerializer<AuthDialogType$InProgress$CheckingLicense> serializer() {
        return AuthDialogType$InProgress$CheckingLicense.$serializer.INSTANCE;
    }
}
