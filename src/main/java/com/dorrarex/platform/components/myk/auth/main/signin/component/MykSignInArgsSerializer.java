/*
 * Returns the nested $serializer singleton for MykSignInComponent.Args by reading the static
 * field, without building a new serializer.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MykSignInArgsSerializer {
    @NotNull
    public final KSerializer<MykSignInComponent.Args> serializer() {
        return MykSignInComponent.Args.$serializer.INSTANCE;
    }
}
