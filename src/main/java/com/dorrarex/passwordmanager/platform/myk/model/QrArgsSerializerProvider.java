/*
 * Returns the shared generated serializer for the Qr variant of AutoLoginArgs, used to encode or
 * decode it.
 */
package com.dorrarex.passwordmanager.platform.myk.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class QrArgsSerializerProvider {

    @NotNull
    public final KSerializer<AutoLoginArgs.Qr> serializer() {
        return AutoLoginArgs.Qr.$serializer.INSTANCE;
    }
}
