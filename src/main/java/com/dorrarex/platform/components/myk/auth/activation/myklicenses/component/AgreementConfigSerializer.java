/*
 * Returns the generated serializer singleton for the Agreement case of the licenses Config, shared
 * with the sealed Config serializer.
 */
package com.dorrarex.platform.components.myk.auth.activation.myklicenses.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AgreementConfigSerializer {
    @NotNull
    public final KSerializer<DefaultMykLicensesComponent$Config.Agreement> serializer() {
        return DefaultMykLicensesComponent$Config.Agreement.$serializer.INSTANCE;
    }
}
