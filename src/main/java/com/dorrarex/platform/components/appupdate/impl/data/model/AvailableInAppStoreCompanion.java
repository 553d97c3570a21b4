/*
 * Companion-style accessor returning the generated kotlinx.serialization serializer singleton used
 * to encode and decode AvailableInAppStore.
 */
package com.dorrarex.platform.components.appupdate.impl.data.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AvailableInAppStoreCompanion {
    @NotNull
    public final KSerializer<AvailableInAppStore> serializer() {
        return AvailableInAppStore.$serializer.INSTANCE;
    }
}
