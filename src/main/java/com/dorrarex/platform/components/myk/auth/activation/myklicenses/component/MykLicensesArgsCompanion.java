/*
 * Returns the shared generated serializer for the licenses component's Args, used to encode and
 * decode those arguments.
 */
package com.dorrarex.platform.components.myk.auth.activation.myklicenses.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MykLicensesArgsCompanion {
    @NotNull
    public final KSerializer<MykLicensesComponent$Args> serializer() {
        return MykLicensesComponent$Args.$serializer.INSTANCE;
    }
}
