/*
 * Returns the nested $serializer singleton for the sign-in AddLicenseErrorDialog, which is third
 * in SignInDialogConfigSerializer's subclass serializer list.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SignInDialogAddLicenseErrorDialogSerializer {
    @NotNull
    public final KSerializer<DefaultMykSignInComponent.DialogConfig.AddLicenseErrorDialog> serializer() {
        return DefaultMykSignInComponent.DialogConfig.AddLicenseErrorDialog.$serializer.INSTANCE;
    }
}
