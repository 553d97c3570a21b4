/*
 * Returns the shared generated serializer for the root component's State, so that State can be
 * encoded and decoded.
 */
package com.dorrarex.passwordmanager.platform.myk.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MykStateSerializerProvider {

    @NotNull
    public final KSerializer<KpmMykRootComponentImpl.State> serializer() {
        return KpmMykRootComponentImpl.State.$serializer.INSTANCE;
    }
}
