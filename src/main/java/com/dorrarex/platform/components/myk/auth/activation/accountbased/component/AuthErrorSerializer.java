/*
 * Returns the nested $serializer singleton for the AuthError dialog config, and
 * DialogConfigSerializer uses this same instance for that subclass.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AuthErrorSerializer {

    @NotNull
    public final KSerializer<DefaultAccountBasedActivationComponent.DialogConfig.AuthError> serializer() {
        return DefaultAccountBasedActivationComponent.DialogConfig.AuthError.$serializer.INSTANCE;
    }
}
