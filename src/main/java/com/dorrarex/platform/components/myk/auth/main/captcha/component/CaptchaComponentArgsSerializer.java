/*
 * Hands out the shared KSerializer for the captcha component's Args type by returning its nested
 * $serializer singleton unchanged.
 */
package com.dorrarex.platform.components.myk.auth.main.captcha.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class CaptchaComponentArgsSerializer {
    @NotNull
    public final KSerializer<CaptchaComponent$Args> serializer() {
        return CaptchaComponent$Args.$serializer.INSTANCE;
    }
}
