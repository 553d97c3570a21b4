/*
 * Returns the generated serializer singleton for the ActivationErrorDialog case, the same object
 * the sealed DialogConfig serializer registers for that case.
 */
package com.dorrarex.platform.components.myk.auth.activation.myklicenses.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ActivationErrorDialogSerializer {
    @NotNull
    public final KSerializer<DefaultMykLicensesComponent$DialogConfig.ActivationErrorDialog> serializer() {
        return DefaultMykLicensesComponent$DialogConfig.ActivationErrorDialog.$serializer.INSTANCE;
    }
}
