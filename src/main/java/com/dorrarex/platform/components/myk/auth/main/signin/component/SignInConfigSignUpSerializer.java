/*
 * Returns the nested $serializer singleton for the sign-in SignUp config, the sixth and last entry
 * in SignInConfigSerializer, after the SignIn object.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SignInConfigSignUpSerializer {
    @NotNull
    public final KSerializer<DefaultMykSignInComponent.Config.SignUp> serializer() {
        return DefaultMykSignInComponent.Config.SignUp.$serializer.INSTANCE;
    }
}
