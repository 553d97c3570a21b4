/*
 * Returns the kotlinx.serialization serializer for the activation error dialog config by handing
 * back its generated $serializer singleton on each call.
 */
package com.dorrarex.platform.components.myk.auth.main.sso.signup.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ActivationErrorDialogSerializer {

    @NotNull
    public final KSerializer<DefaultMykSsoSignUpComponent.DialogConfig.ActivationErrorDialog> serializer() {
        return DefaultMykSsoSignUpComponent.DialogConfig.ActivationErrorDialog.$serializer.INSTANCE;
    }
}
