/*
 * Returns the nested $serializer singleton for the Agreement config, and ConfigSerializer reuses
 * this same instance for its Agreement subclass.
 */
package com.dorrarex.platform.components.myk.auth.activation.accountbased.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AgreementSerializer {

    @NotNull
    public final KSerializer<DefaultAccountBasedActivationComponent.Config.Agreement> serializer() {
        return DefaultAccountBasedActivationComponent.Config.Agreement.$serializer.INSTANCE;
    }
}
