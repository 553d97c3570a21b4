/*
 * Hands out the shared KSerializer for the ActivationErrorDialog case of the captcha DialogConfig
 * by returning its nested $serializer singleton unchanged.
 */
package com.dorrarex.platform.components.myk.auth.main.captcha.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CaptchaDialogConfigActivationErrorDialogSerializer {
    @NotNull
    public final KSerializer<DefaultCaptchaComponent$DialogConfig.ActivationErrorDialog> serializer() {
        return DefaultCaptchaComponent$DialogConfig.ActivationErrorDialog.$serializer.INSTANCE;
    }
}
