/*
 * Returns the shared generated serializer for the Myk config of the root component, used to encode
 * or decode it.
 */
package com.dorrarex.passwordmanager.platform.myk.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MykConfigSerializerProvider {

    @NotNull
    public final KSerializer<KpmMykRootComponentImpl.Config.Myk> serializer() {
        return KpmMykRootComponentImpl.Config.Myk.$serializer.INSTANCE;
    }
}
