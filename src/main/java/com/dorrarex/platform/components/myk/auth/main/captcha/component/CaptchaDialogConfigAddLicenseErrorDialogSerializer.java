/*
 * Hands out the shared KSerializer for the AddLicenseErrorDialog case of the captcha DialogConfig
 * by returning its nested $serializer singleton unchanged.
 */
package com.dorrarex.platform.components.myk.auth.main.captcha.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CaptchaDialogConfigAddLicenseErrorDialogSerializer {
    @NotNull
    public final KSerializer<DefaultCaptchaComponent$DialogConfig.AddLicenseErrorDialog> serializer() {
        return DefaultCaptchaComponent$DialogConfig.AddLicenseErrorDialog.$serializer.INSTANCE;
    }
}
