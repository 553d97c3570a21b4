/*
 * Returns the kotlinx.serialization serializer for AgreementStore.Args, which is the singleton
 * held in its nested $serializer class.
 */
package com.dorrarex.platform.components.myk.auth.agreement.ui.store;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AgreementStoreArgsSerializer {

    @NotNull
    public final KSerializer<AgreementStore.Args> serializer() {
        return AgreementStore.Args.$serializer.INSTANCE;
    }
}
