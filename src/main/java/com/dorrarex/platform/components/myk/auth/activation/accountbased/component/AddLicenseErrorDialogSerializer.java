/*
 * Returns the nested $serializer singleton for the AddLicenseErrorDialog dialog config, and
 * DialogConfigSerializer uses this same instance for that subclass.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AddLicenseErrorDialogSerializer {

    @NotNull
    public final KSerializer<DefaultAccountBasedActivationComponent.DialogConfig.AddLicenseErrorDialog> serializer() {
        return DefaultAccountBasedActivationComponent.DialogConfig.AddLicenseErrorDialog.$serializer.INSTANCE;
    }
}
