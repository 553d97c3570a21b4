/*
 * Returns the nested $serializer singleton for the secret-code Auth dialog, which is fourth in
 * DialogConfigSerializer's subclass serializer list.
 */
package com.dorrarex.platform.components.myk.auth.main.secretcode.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DialogConfigAuthSerializer {
    @NotNull
    public final KSerializer<DefaultSecretCodeComponent.DialogConfig.Auth> serializer() {
        return DefaultSecretCodeComponent.DialogConfig.Auth.$serializer.INSTANCE;
    }
}
