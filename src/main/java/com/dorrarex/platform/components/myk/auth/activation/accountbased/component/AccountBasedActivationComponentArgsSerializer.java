/*
 * Provides the kotlinx.serialization serializer for AccountBasedActivationComponent.Args, and
 * every call returns the same nested $serializer singleton rather than a new object.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AccountBasedActivationComponentArgsSerializer {

    @NotNull
    public final KSerializer<AccountBasedActivationComponent.Args> serializer() {
        return AccountBasedActivationComponent.Args.$serializer.INSTANCE;
    }
}
