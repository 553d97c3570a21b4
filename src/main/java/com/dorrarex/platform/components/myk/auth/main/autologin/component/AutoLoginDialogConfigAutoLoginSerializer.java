/*
 * Hands out the shared KSerializer for the AutoLogin case of the auto-login DialogConfig by
 * returning its nested $serializer singleton unchanged.
 */
package com.dorrarex.platform.components.myk.auth.main.autologin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AutoLoginDialogConfigAutoLoginSerializer {
    @NotNull
    public final KSerializer<DefaultAutoLoginComponent$DialogConfig.AutoLogin> serializer() {
        return DefaultAutoLoginComponent$DialogConfig.AutoLogin.$serializer.INSTANCE;
    }
}
