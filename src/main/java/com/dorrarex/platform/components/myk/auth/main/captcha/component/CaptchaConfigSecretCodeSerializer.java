package com.dorrarex.platform.components.myk.auth.main.captcha.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CaptchaConfigSecretCodeSerializer {
    @NotNull
    public final KSerializer<DefaultCaptchaComponent$Config.SecretCode> serializer() {
        // Returns the shared SecretCode serializer; the sealed Config provider reuses this same
        // instance.
        return DefaultCaptchaComponent$Config.SecretCode.$serializer.INSTANCE;
    }
}
