/*
 * Returns the nested $serializer singleton for the sign-in SecretCode config, which is fourth in
 * SignInConfigSerializer's subclass serializer list.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SignInConfigSecretCodeSerializer {
    @NotNull
    public final KSerializer<DefaultMykSignInComponent.Config.SecretCode> serializer() {
        return DefaultMykSignInComponent.Config.SecretCode.$serializer.INSTANCE;
    }
}
