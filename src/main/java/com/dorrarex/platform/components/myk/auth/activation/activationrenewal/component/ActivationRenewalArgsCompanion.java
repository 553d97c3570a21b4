/*
 * Returns the generated kotlinx.serialization serializer for the activation-renewal component's
 * Args, the shared INSTANCE rather than a new object per call.
 */
package com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ActivationRenewalArgsCompanion {
    @NotNull
    public final KSerializer<ActivationRenewalComponent$Args> serializer() {
        return ActivationRenewalComponent$Args.$serializer.INSTANCE;
    }
}
