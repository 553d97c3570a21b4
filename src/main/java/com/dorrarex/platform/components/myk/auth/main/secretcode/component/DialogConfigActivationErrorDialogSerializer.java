/*
 * Returns the nested $serializer singleton for the secret-code ActivationErrorDialog, the same
 * object DialogConfigSerializer lists first among its subclass serializers.
 */
package com.dorrarex.platform.components.myk.auth.main.secretcode.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DialogConfigActivationErrorDialogSerializer {
    @NotNull
    public final KSerializer<DefaultSecretCodeComponent.DialogConfig.ActivationErrorDialog> serializer() {
        return DefaultSecretCodeComponent.DialogConfig.ActivationErrorDialog.$serializer.INSTANCE;
    }
}
