/*
 * Hands out the shared KSerializer for the auto-login component's Args type by returning the
 * nested $serializer singleton unchanged.
 */
package com.dorrarex.platform.components.myk.auth.main.autologin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AutoLoginComponentArgsSerializer {
    @NotNull
    public final KSerializer<AutoLoginComponent$Args> serializer() {
        return AutoLoginComponent$Args.$serializer.INSTANCE;
    }
}
