/*
 * Returns the kotlinx.serialization serializer for the Auth dialog config by handing back its
 * generated $serializer singleton instance.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signup.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthDialogSerializer {

    @NotNull
    public final KSerializer<DefaultMykSsoSignUpComponent.DialogConfig.Auth> serializer() {
        return DefaultMykSsoSignUpComponent.DialogConfig.Auth.$serializer.INSTANCE;
    }
}
