/*
 * Returns the nested $serializer singleton for the sign-in AuthError dialog, which is fifth in
 * SignInDialogConfigSerializer's subclass serializer list.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SignInDialogAuthErrorSerializer {
    @NotNull
    public final KSerializer<DefaultMykSignInComponent.DialogConfig.AuthError> serializer() {
        return DefaultMykSignInComponent.DialogConfig.AuthError.$serializer.INSTANCE;
    }
}
