/*
 * Returns the nested $serializer singleton for the secret-code AuthError dialog, the fifth and
 * last entry in DialogConfigSerializer's subclass serializer list.
 */
package com.dorrarex.platform.components.myk.auth.main.secretcode.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DialogConfigAuthErrorSerializer {
    @NotNull
    public final KSerializer<DefaultSecretCodeComponent.DialogConfig.AuthError> serializer() {
        return DefaultSecretCodeComponent.DialogConfig.AuthError.$serializer.INSTANCE;
    }
}
