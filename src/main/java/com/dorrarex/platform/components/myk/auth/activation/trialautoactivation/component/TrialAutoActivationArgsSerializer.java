/*
 * Returns the kotlinx.serialization serializer for TrialAutoActivationComponent.Args, which is the
 * shared singleton held in its nested $serializer class.
 */
package com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TrialAutoActivationArgsSerializer {

    @NotNull
    public final KSerializer<TrialAutoActivationComponent.Args> serializer() {
        return TrialAutoActivationComponent.Args.$serializer.INSTANCE;
    }
}
