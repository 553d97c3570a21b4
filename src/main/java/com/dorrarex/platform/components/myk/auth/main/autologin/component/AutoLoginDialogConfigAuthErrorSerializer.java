/*
 * Hands out the shared KSerializer for the AuthError case of the auto-login DialogConfig by
 * returning its nested $serializer singleton unchanged.
 */
package com.dorrarex.platform.components.myk.auth.main.autologin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AutoLoginDialogConfigAuthErrorSerializer {
    @NotNull
    public final KSerializer<DefaultAutoLoginComponent$DialogConfig.AuthError> serializer() {
        return DefaultAutoLoginComponent$DialogConfig.AuthError.$serializer.INSTANCE;
    }
}
