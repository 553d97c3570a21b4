/*
 * Returns the nested $serializer singleton for the sign-in Captcha config, which is second in
 * SignInConfigSerializer's subclass serializer list.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SignInConfigCaptchaSerializer {
    @NotNull
    public final KSerializer<DefaultMykSignInComponent.Config.Captcha> serializer() {
        return DefaultMykSignInComponent.Config.Captcha.$serializer.INSTANCE;
    }
}
