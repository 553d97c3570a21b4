/*
 * Hands out the shared KSerializer for the Error case of AutoLoginDialogType by returning its
 * nested $serializer singleton unchanged.
 */
package com.dorrarex.platform.components.myk.auth.main.autologin.dialog.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AutoLoginDialogTypeErrorSerializer {
    @NotNull
    public final KSerializer<AutoLoginDialogType.Error> serializer() {
        return AutoLoginDialogType.Error.$serializer.INSTANCE;
    }
}
