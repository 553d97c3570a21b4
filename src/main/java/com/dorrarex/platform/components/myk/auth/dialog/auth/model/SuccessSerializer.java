/*
 * Returns the generated serializer singleton for MykAuthDialogType.Success, which is the same
 * instance the sealed MykAuthDialogType serializer registers.
 */
package com.dorrarex.platform.components.myk.auth.dialog.auth.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SuccessSerializer {

    @NotNull
    public final KSerializer<MykAuthDialogType.Success> serializer() {
        return MykAuthDialogType.Success.$serializer.INSTANCE;
    }
}
