/*
 * Hands out the shared KSerializer for the Auth case of the captcha DialogConfig by returning its
 * nested $serializer singleton unchanged.
 */
package com.dorrarex.platform.components.myk.auth.main.captcha.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CaptchaDialogConfigAuthSerializer {
    @NotNull
    public final KSerializer<DefaultCaptchaComponent$DialogConfig.Auth> serializer() {
        return DefaultCaptchaComponent$DialogConfig.Auth.$serializer.INSTANCE;
    }
}
