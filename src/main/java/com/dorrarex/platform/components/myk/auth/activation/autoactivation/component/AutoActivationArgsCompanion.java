/*
 * Returns the shared generated serializer for the auto-activation component's Args, which callers
 * use to encode and decode those arguments.
 */
package com.dorrarex.platform.components.myk.auth.activation.autoactivation.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AutoActivationArgsCompanion {
    @NotNull
    public final KSerializer<AutoActivationComponent$Args> serializer() {
        return AutoActivationComponent$Args.$serializer.INSTANCE;
    }
}
