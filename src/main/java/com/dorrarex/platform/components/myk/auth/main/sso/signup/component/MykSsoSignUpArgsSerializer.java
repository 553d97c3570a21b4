/*
 * Returns the kotlinx.serialization serializer for the sign-up component's Args, which is its
 * generated $serializer singleton.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signup.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MykSsoSignUpArgsSerializer {

    @NotNull
    public final KSerializer<MykSsoSignUpComponent.Args> serializer() {
        return MykSsoSignUpComponent.Args.$serializer.INSTANCE;
    }
}
