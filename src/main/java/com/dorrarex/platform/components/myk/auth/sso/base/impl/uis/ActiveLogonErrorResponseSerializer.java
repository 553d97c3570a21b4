/*
 * Returns the kotlinx.serialization serializer for ActiveLogonErrorResponse, which is its
 * generated $serializer singleton instance.
 */
package com.dorrarex.platform.components.myk.auth.sso.base.impl.uis;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ActiveLogonErrorResponseSerializer {

    @NotNull
    public final KSerializer<ActiveLogonErrorResponse> serializer() {
        return ActiveLogonErrorResponse.$serializer.INSTANCE;
    }
}
