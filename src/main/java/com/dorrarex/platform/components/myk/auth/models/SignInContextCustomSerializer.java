/*
 * Returns the generated $serializer singleton that kotlinx.serialization uses for the Custom
 * sign-in context.
 */
package com.dorrarex.platform.components.myk.auth.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SignInContextCustomSerializer {

    @NotNull
    public final KSerializer<SignInContext.Custom> serializer() {
        return SignInContext.Custom.$serializer.INSTANCE;
    }
}
