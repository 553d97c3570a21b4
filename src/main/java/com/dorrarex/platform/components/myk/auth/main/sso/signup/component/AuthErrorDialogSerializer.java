/*
 * Returns the kotlinx.serialization serializer for the AuthError dialog config, which is the
 * generated $serializer singleton on every call.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signup.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthErrorDialogSerializer {

    @NotNull
    public final KSerializer<DefaultMykSsoSignUpComponent.DialogConfig.AuthError> serializer() {
        return DefaultMykSsoSignUpComponent.DialogConfig.AuthError.$serializer.INSTANCE;
    }
}
