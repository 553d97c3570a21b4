/*
 * Returns the generated serializer singleton for
 * DefaultAgreementComponent.DialogConfig.LinkWarning, which is the same instance the DialogConfig
 * sealed serializer uses for that subtype.
 */
package com.dorrarex.platform.components.myk.auth.agreement.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LinkWarningSerializer {

    @NotNull
    public final KSerializer<DefaultAgreementComponent.DialogConfig.LinkWarning> serializer() {
        return DefaultAgreementComponent.DialogConfig.LinkWarning.$serializer.INSTANCE;
    }
}
