/*
 * Hands out the shared KSerializer for the Agreement case of the auto-login Config by returning
 * its nested $serializer singleton unchanged.
 */
package com.dorrarex.platform.components.myk.auth.main.autologin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AutoLoginConfigAgreementSerializer {
    @NotNull
    public final KSerializer<DefaultAutoLoginComponent$Config.Agreement> serializer() {
        return DefaultAutoLoginComponent$Config.Agreement.$serializer.INSTANCE;
    }
}
