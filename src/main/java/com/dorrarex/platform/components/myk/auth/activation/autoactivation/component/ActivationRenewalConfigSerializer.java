/*
 * Returns the generated serializer singleton for the ActivationRenewal case of the auto-activation
 * Config, the same object the sealed Config serializer registers for that case.
 */
package com.dorrarex.platform.components.myk.auth.activation.autoactivation.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ActivationRenewalConfigSerializer {
    @NotNull
    public final KSerializer<DefaultAutoActivationComponent$Config.ActivationRenewal> serializer() {
        return DefaultAutoActivationComponent$Config.ActivationRenewal.$serializer.INSTANCE;
    }
}
