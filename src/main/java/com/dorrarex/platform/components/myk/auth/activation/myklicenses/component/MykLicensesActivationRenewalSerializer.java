/*
 * Returns the generated serializer singleton for the ActivationRenewal case of the licenses
 * Config, the one the sealed Config serializer registers for it.
 */
package com.dorrarex.platform.components.myk.auth.activation.myklicenses.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MykLicensesActivationRenewalSerializer {
    @NotNull
    public final KSerializer<DefaultMykLicensesComponent$Config.ActivationRenewal> serializer() {
        return DefaultMykLicensesComponent$Config.ActivationRenewal.$serializer.INSTANCE;
    }
}
