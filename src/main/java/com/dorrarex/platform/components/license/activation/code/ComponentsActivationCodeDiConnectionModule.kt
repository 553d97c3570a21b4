/*
 * Registers Kodein bindings for the activation-code screens on top of the launchers module. Every
 * binding is a provider, so each lookup builds a new object, with constructor arguments resolved
 * by type from this module or the imported one.
 */
package com.dorrarex.platform.components.license.activation.code

import com.dorrarex.platform.components.common.launchers.ComponentsLaunchersDiConnectionModule
import com.dorrarex.platform.components.license.activation.code.ui.ActivationCodeExecutor
import com.dorrarex.platform.components.license.activation.success.ui.ActivationSuccessDialogExecutor
import org.kodein.di.DI
import org.kodein.di.bindProvider
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import org.kodein.di.provider
import unnamed.ActivationConfiguration
import unnamed.ActivationErrorDialogFactory
import unnamed.ActivationSuccessDialogFactory
import unnamed.DialogFactory
import unnamed.DiModuleBase
import unnamed.LicenseMessageFactory
import unnamed.MessageReducer3
import unnamed.StoreWrapper
import unnamed.TaggedAdapter

class ComponentsActivationCodeDiConnectionModule(
    private val launchersDiConnectionModule: ComponentsLaunchersDiConnectionModule,
    internal val activationConfigurationProvider: () -> ActivationConfiguration
) : DiModuleBase() {

    override fun DI.Builder.buildModule() {
        // Types this module does not bind come from the launchers module; importOnce keeps it from
        // being imported twice when other modules also import it.
        importOnce(launchersDiConnectionModule)

        bindProvider<ActivationConfiguration> {
            // The lambda runs on every lookup, so each new consumer sees the current
            // configuration.
            activationConfigurationProvider()
        }

        bindProvider<TaggedAdapter> {
            TaggedAdapter(
                provider(),
                instance(),
                instance()
            )
        }

        bindProvider<ActivationSuccessDialogFactory> {
            // DialogFactory gets a provider, so it can build a new object on each call instead of
            // holding one.
            DialogFactory(provider())
        }

        bindProvider<StoreWrapper> {
            StoreWrapper(
                instance(),
                instance(),
                instance()
            )
        }

        bindProvider<ActivationSuccessDialogExecutor> {
            ActivationSuccessDialogExecutor(
                instanceOrNull(),
                instance()
            )
        }

        bindProvider<MessageReducer3> {
            MessageReducer3()
        }

        bindProvider<ActivationErrorDialogFactory> {
            // LicenseMessageFactory fills the ActivationErrorDialogFactory role.
            LicenseMessageFactory()
        }

        bindProvider<ActivationCodeExecutor> {
            ActivationCodeExecutor(
                instance(),
                instance(),
                instance(),
                instance()
            )
        }
    }
}
