/*
 * Returns the nested $serializer singleton for SecretCodeComponent.Args by reading the static
 * field, without building a new serializer.
 */
package com.dorrarex.platform.components.myk.auth.main.secretcode.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SecretCodeArgsSerializer {
    @NotNull
    public final KSerializer<SecretCodeComponent.Args> serializer() {
        return SecretCodeComponent.Args.$serializer.INSTANCE;
    }
}
