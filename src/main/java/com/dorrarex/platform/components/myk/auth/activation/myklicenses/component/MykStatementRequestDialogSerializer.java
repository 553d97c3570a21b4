/*
 * Returns the generated serializer singleton for the MykStatementRequestDialog case, the same
 * object the sealed DialogConfig serializer registers at its index.
 */
package com.dorrarex.platform.components.myk.auth.activation.myklicenses.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class MykStatementRequestDialogSerializer {
    @NotNull
    public final KSerializer<DefaultMykLicensesComponent$DialogConfig.MykStatementRequestDialog> serializer() {
        return DefaultMykLicensesComponent$DialogConfig.MykStatementRequestDialog.$serializer.INSTANCE;
    }
}
