/*
 * Hands out the shared KSerializer for the in-progress RequestingLicense auth dialog type by
 * returning its nested $serializer singleton unchanged.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.ui;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthDialogRequestingLicenseSerializer {
    @NotNull
    public final KSerializer<AuthDialogType$InProgress$RequestingLicense> serializer() {
        return AuthDialogType$InProgress$RequestingLicense.$serializer.INSTANCE;
    }
}
