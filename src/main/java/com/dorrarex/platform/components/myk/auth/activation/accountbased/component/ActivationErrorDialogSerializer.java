/*
 * Returns the nested $serializer singleton for the ActivationErrorDialog dialog config, and
 * DialogConfigSerializer uses this same instance for that subclass.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ActivationErrorDialogSerializer {

    @NotNull
    public final KSerializer<DefaultAccountBasedActivationComponent.DialogConfig.ActivationErrorDialog> serializer() {
        return DefaultAccountBasedActivationComponent.DialogConfig.ActivationErrorDialog.$serializer.INSTANCE;
    }
}
