/*
 * Returns the nested $serializer singleton for the OpenErrorSnackbar dialog config, and
 * DialogConfigSerializer uses this same instance for that subclass.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OpenErrorSnackbarSerializer {

    @NotNull
    public final KSerializer<DefaultAccountBasedActivationComponent.DialogConfig.OpenErrorSnackbar> serializer() {
        return DefaultAccountBasedActivationComponent.DialogConfig.OpenErrorSnackbar.$serializer.INSTANCE;
    }
}
