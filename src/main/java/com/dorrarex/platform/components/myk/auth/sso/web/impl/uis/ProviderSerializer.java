/*
 * Returns the Provider serializer by reading a cached value through a delegate rather than from a
 * $serializer singleton.
 */
package com.dorrarex.platform.components.myk.auth.sso.web.impl.uis;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProviderSerializer {

    @NotNull
    public final KSerializer<Provider> serializer() {
        // getValue() returns an untyped result, so it is cast to the raw KSerializer type.
        return (KSerializer) Provider.$cachedSerializer$delegate.getValue();
    }
}
