/*
 * Returns the nested $serializer singleton for the secret-code AddLicenseErrorDialog, which
 * DialogConfigSerializer also uses as the third of its five subclass serializers.
 */
package com.dorrarex.platform.components.myk.auth.main.secretcode.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class DialogConfigAddLicenseErrorDialogSerializer {
    @NotNull
    public final KSerializer<DefaultSecretCodeComponent.DialogConfig.AddLicenseErrorDialog> serializer() {
        return DefaultSecretCodeComponent.DialogConfig.AddLicenseErrorDialog.$serializer.INSTANCE;
    }
}
