/*
 * Returns the nested $serializer singleton for the sign-in QrCode config, which is third in
 * SignInConfigSerializer's subclass serializer list.
 */
package com.dorrarex.platform.components.myk.auth.main.signin.component;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SignInConfigQrCodeSerializer {
    @NotNull
    public final KSerializer<DefaultMykSignInComponent.Config.QrCode> serializer() {
        return DefaultMykSignInComponent.Config.QrCode.$serializer.INSTANCE;
    }
}
