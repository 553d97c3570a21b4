/*
 * Returns the shared generated serializer for the TrialAutoActivation config of the root
 * component, used to encode or decode it.
 */
package com.dorrarex.passwordmanager.platform.myk.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TrialAutoActivationSerializerProvider {

    @NotNull
    public final KSerializer<KpmMykRootComponentImpl.Config.TrialAutoActivation> serializer() {
        return KpmMykRootComponentImpl.Config.TrialAutoActivation.$serializer.INSTANCE;
    }
}
