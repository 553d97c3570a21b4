/*
 * Returns the generated $serializer singleton that kotlinx.serialization uses for
 * AvailableProvidersResult.
 */
package com.dorrarex.platform.components.myk.auth.sso.web.impl.uis;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AvailableProvidersResultSerializer {

    @NotNull
    public final KSerializer<AvailableProvidersResult> serializer() {
        return AvailableProvidersResult.$serializer.INSTANCE;
    }
}
