/*
 * Returns the kotlinx.serialization serializer for MykCardComponent.Args, which is the singleton
 * from its nested $serializer class.
 */
package com.dorrarex.platform.components.myk.auth.cards.myk.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MykCardComponentArgsSerializer {

    @NotNull
    public final KSerializer<MykCardComponent.Args> serializer() {
        return MykCardComponent.Args.$serializer.INSTANCE;
    }
}
