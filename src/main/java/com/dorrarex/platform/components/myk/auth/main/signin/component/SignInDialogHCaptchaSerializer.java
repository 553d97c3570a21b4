/*
 * Returns the nested $serializer singleton for the sign-in HCaptcha dialog, the sixth entry and
 * the one subtype the secret-code DialogConfig hierarchy does not list.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SignInDialogHCaptchaSerializer {
    @NotNull
    public final KSerializer<DefaultMykSignInComponent.DialogConfig.HCaptcha> serializer() {
        return DefaultMykSignInComponent.DialogConfig.HCaptcha.$serializer.INSTANCE;
    }
}
