/*
 * Returns the generated $serializer singleton that kotlinx.serialization uses for an
 * ActiveLogonRequest.
 */
package com.dorrarex.platform.components.myk.auth.sso.base.impl.uis;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ActiveLogonRequestSerializer {

    @NotNull
    public final KSerializer<ActiveLogonRequest> serializer() {
        return ActiveLogonRequest.$serializer.INSTANCE;
    }
}
