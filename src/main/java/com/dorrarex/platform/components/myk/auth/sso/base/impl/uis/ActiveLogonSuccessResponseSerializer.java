/*
 * Returns the kotlinx.serialization serializer for ActiveLogonSuccessResponse, which is its
 * generated $serializer singleton instance.
 */
package com.dorrarex.platform.components.myk.auth.sso.base.impl.uis;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ActiveLogonSuccessResponseSerializer {

    @NotNull
    public final KSerializer<ActiveLogonSuccessResponse> serializer() {
        return ActiveLogonSuccessResponse.$serializer.INSTANCE;
    }
}
