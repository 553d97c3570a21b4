/*
 * Returns the nested $serializer singleton for the sign-in Auth dialog, which is fourth in
 * SignInDialogConfigSerializer's subclass serializer list.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SignInDialogAuthSerializer {
    @NotNull
    public final KSerializer<DefaultMykSignInComponent.DialogConfig.Auth> serializer() {
        return DefaultMykSignInComponent.DialogConfig.Auth.$serializer.INSTANCE;
    }
}
