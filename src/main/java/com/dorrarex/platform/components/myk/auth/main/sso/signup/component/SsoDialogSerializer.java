/*
 * Returns the kotlinx.serialization serializer for the Sso dialog config by handing back its
 * generated $serializer singleton.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signup.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SsoDialogSerializer {

    @NotNull
    public final KSerializer<DefaultMykSsoSignUpComponent.DialogConfig.Sso> serializer() {
        return DefaultMykSsoSignUpComponent.DialogConfig.Sso.$serializer.INSTANCE;
    }
}
