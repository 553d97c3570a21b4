/*
 * Returns the kotlinx.serialization serializer for the add-license error dialog config, which is
 * the same generated $serializer singleton on every call.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signup.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AddLicenseErrorDialogSerializer {

    @NotNull
    public final KSerializer<DefaultMykSsoSignUpComponent.DialogConfig.AddLicenseErrorDialog> serializer() {
        return DefaultMykSsoSignUpComponent.DialogConfig.AddLicenseErrorDialog.$serializer.INSTANCE;
    }
}
