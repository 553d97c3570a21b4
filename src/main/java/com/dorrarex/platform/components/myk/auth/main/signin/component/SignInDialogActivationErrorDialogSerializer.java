/*
 * Returns the nested $serializer singleton for the sign-in ActivationErrorDialog, which is first
 * in SignInDialogConfigSerializer's subclass serializer list.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SignInDialogActivationErrorDialogSerializer {
    @NotNull
    public final KSerializer<DefaultMykSignInComponent.DialogConfig.ActivationErrorDialog> serializer() {
        return DefaultMykSignInComponent.DialogConfig.ActivationErrorDialog.$serializer.INSTANCE;
    }
}
