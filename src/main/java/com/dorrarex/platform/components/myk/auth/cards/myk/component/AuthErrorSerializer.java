/*
 * Returns the generated serializer singleton for DefaultMykCardComponent.DialogConfig.AuthError,
 * which is the same instance the DialogConfig sealed serializer registers for that subtype.
 */
package com.dorrarex.platform.components.myk.auth.cards.myk.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthErrorSerializer {

    @NotNull
    public final KSerializer<DefaultMykCardComponent.DialogConfig.AuthError> serializer() {
        return DefaultMykCardComponent.DialogConfig.AuthError.$serializer.INSTANCE;
    }
}
