/*
 * Returns the generated serializer singleton for the OpenErrorSnackbar case, the same object the
 * sealed DialogConfig serializer registers for that case.
 */
package com.dorrarex.platform.components.myk.auth.activation.myklicenses.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class OpenErrorSnackbarSerializer {
    @NotNull
    public final KSerializer<DefaultMykLicensesComponent$DialogConfig.OpenErrorSnackbar> serializer() {
        return DefaultMykLicensesComponent$DialogConfig.OpenErrorSnackbar.$serializer.INSTANCE;
    }
}
