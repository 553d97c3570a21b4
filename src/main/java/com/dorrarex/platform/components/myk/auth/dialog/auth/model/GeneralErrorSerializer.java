/*
 * Returns the generated serializer singleton for MykAuthErrorDialogType.GeneralError, which is the
 * same instance the sealed MykAuthErrorDialogType serializer registers.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class GeneralErrorSerializer {

    @NotNull
    public final KSerializer<MykAuthErrorDialogType.GeneralError> serializer() {
        return MykAuthErrorDialogType.GeneralError.$serializer.INSTANCE;
    }
}
