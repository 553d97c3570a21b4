/*
 * Returns the shared generated serializer for the AutoActivation config of the root component, so
 * callers can encode or decode that config.
 */
package com.dorrarex.passwordmanager.platform.myk.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AutoActivationSerializerProvider {

    @NotNull
    public final KSerializer<KpmMykRootComponentImpl.Config.AutoActivation> serializer() {
        return KpmMykRootComponentImpl.Config.AutoActivation.$serializer.INSTANCE;
    }
}
