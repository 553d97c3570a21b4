/*
 * Hands out the shared KSerializer for the Auth case of the auto-login DialogConfig by returning
 * its nested $serializer singleton unchanged.
 */
package com.dorrarex.platform.components.myk.auth.main.autologin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AutoLoginDialogConfigAuthSerializer {
    @NotNull
    public final KSerializer<DefaultAutoLoginComponent$DialogConfig.Auth> serializer() {
        return DefaultAutoLoginComponent$DialogConfig.Auth.$serializer.INSTANCE;
    }
}
