/*
 * Hands out the shared KSerializer for the AuthError case of the captcha DialogConfig by returning
 * its nested $serializer singleton unchanged.
 */
package com.dorrarex.platform.components.myk.auth.main.captcha.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CaptchaDialogConfigAuthErrorSerializer {
    @NotNull
    public final KSerializer<DefaultCaptchaComponent$DialogConfig.AuthError> serializer() {
        return DefaultCaptchaComponent$DialogConfig.AuthError.$serializer.INSTANCE;
    }
}
