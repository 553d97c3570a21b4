/*
 * Supplies one of three serializers on demand, as a no-argument Kotlin function whose integer
 * variant, fixed when it is constructed, decides which one is built.
 */
package com.dorrarex.platform.components.myk.auth.sso.web.impl.uis;

import kotlin.jvm.functions.Function0;

public final class SerializerSupplier implements Function0 {

    /**
     * Fixed at construction, where 0 selects the list serializer and 1 selects the Provider enum
     * serializer.
     */
    public final int variant;

    public SerializerSupplier(int variant) {
        this.variant = variant;
    }

    // Supplies the serializer selected by variant
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return AvailableProvidersResult.listSerializer();
            case 1:
                return Provider.createEnumSerializer();
            // Any other value, such as 2 or -1, falls through to ProviderResult's serializer.
            default:
                return ProviderResult.providerSerializer();
        }
    }
}
