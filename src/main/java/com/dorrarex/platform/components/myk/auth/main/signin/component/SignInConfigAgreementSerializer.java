/*
 * Returns the nested $serializer singleton for the sign-in Agreement config, which is first in
 * SignInConfigSerializer's subclass serializer list.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SignInConfigAgreementSerializer {
    @NotNull
    public final KSerializer<DefaultMykSignInComponent.Config.Agreement> serializer() {
        return DefaultMykSignInComponent.Config.Agreement.$serializer.INSTANCE;
    }
}
