/*
 * Companion-style accessor returning the generated kotlinx.serialization serializer singleton used
 * to encode and decode UpdateInfo.
 */
package com.dorrarex.platform.components.appupdate.impl.data.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class UpdateInfoCompanion {
    @NotNull
    public final KSerializer<UpdateInfo> serializer() {
        return UpdateInfo.$serializer.INSTANCE;
    }
}
