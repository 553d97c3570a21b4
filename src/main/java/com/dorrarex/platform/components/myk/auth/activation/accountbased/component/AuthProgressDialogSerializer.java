/*
 * Returns the nested $serializer singleton for the AuthProgressDialog config, and
 * DialogConfigSerializer uses this same instance for that subclass.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthProgressDialogSerializer {

    @NotNull
    public final KSerializer<DefaultAccountBasedActivationComponent.DialogConfig.AuthProgressDialog> serializer() {
        return DefaultAccountBasedActivationComponent.DialogConfig.AuthProgressDialog.$serializer.INSTANCE;
    }
}
