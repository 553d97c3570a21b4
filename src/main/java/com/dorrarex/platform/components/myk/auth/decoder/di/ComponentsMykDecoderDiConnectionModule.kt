/*
 * Builds a Kodein module that binds the decoder configuration, an EmptyMarkerD and the AuthDecoder
 * as singletons, so each is created once per container and shared by every later lookup.
 */
package com.dorrarex.platform.components.myk.auth.decoder.di

import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.instance
import unnamed.AuthDecoder
import unnamed.DiModule
import unnamed.EmptyMarkerD
import unnamed.MykDecoderConfiguration
import unnamed.NoOpCallback
import unnamed.Transcoders

internal class ComponentsMykDecoderDiConnectionModule(
    internal val mykDecoderConfigurationProvider: () -> MykDecoderConfiguration
) : DiModule() {

    override fun DI.Builder.buildModule() {
        bindSingleton<MykDecoderConfiguration> {
            // The provider runs only on the first request for the configuration, and its result is
            // reused after that.
            mykDecoderConfigurationProvider()
        }
        bindSingleton<EmptyMarkerD> {
            NoOpCallback()
        }
        bindSingleton<AuthDecoder> {
            // Both dependencies are resolved, but the decoder is built without them.
            val encoderDecoder = instance<EmptyMarkerD>()
            val configuration = instance<MykDecoderConfiguration>()
            Transcoders(17)
        }
    }
}
