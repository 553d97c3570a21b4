/*
 * Registers a Kodein factory that builds the wizard's root component from a Triple holding a
 * component context, arguments and a finish callback. The six constructor values are handed to
 * every component the factory builds. The Application, the connection interactor and the three
 * component factories are looked up from the container inside the lambda, so each is resolved when
 * the factory runs, not when the module is built. Each of those types must be bound elsewhere in
 * the same DI graph, or Kodein throws at that lookup.
 */
package com.dorrarex.passwordmanager.platform.myk.di

import android.app.Application

import com.dorrarex.passwordmanager.platform.myk.autologin.KpmMykAutoLoginChecker
import com.dorrarex.passwordmanager.platform.myk.component.KpmMykRootComponentImpl as MykRootComponent
import com.dorrarex.passwordmanager.platform.myk.model.KpmMykArgs
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult

import org.kodein.di.DI
import org.kodein.di.bindFactory
import org.kodein.di.instance

import unnamed.ActivationFeature
import unnamed.AutoActivationComponentFactory
import com.arkivanov.decompose.ComponentContext
import unnamed.ConfigProperties
import kotlinx.coroutines.CoroutineScope
import unnamed.DiModuleBase
import com.dorrarex.passwordmanager.platform.myk.component.KpmMykRootComponent as MykComponent
import unnamed.MykConnectionInteractor
import unnamed.MykRootComponentFactory
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor as MykWizardAnalytics
import unnamed.PasswordStorage
import unnamed.StoreProvider
import unnamed.WrappersComponent

/**
 * The module keeps these constructor values as fields. Each one is passed by reference into the
 * component, so every component built from this module shares the same scope, config, storage,
 * analytics and auto-login checker.
 */
internal class KpmSsoDiConnectionModule(
    private val coroutineScope: CoroutineScope,
    private val mykDirectoriesProvider: WrappersComponent,
    private val propertiesAppConfig: ConfigProperties,
    private val servicesProviderInteractor: PasswordStorage,
    private val kpmMykAnalyticsInteractor: MykWizardAnalytics,
    private val kpmMykAutoLoginChecker: KpmMykAutoLoginChecker
) : DiModuleBase() {
    /**
     * Adds one binding and nothing else. The product is typed as the component interface, while
     * the lambda builds the implementation.
     */
    override fun DI.Builder.buildModule() {
        // Callers must ask for the factory with exactly this Triple type, including the callback's
        // function type, or Kodein finds no binding. The Triple is destructured in order: the
        // first element is the context, the second the args, and the third becomes onFinishWizard.
        bindFactory<Triple<ComponentContext, KpmMykArgs, (MykNavWizardResult) -> Unit>, MykComponent> { (componentContext, args, onFinish) ->
            MykRootComponent(
                componentContext = componentContext,
                args = args,
                onFinishWizard = onFinish,
                application = directDI.instance<Application>(),
                appScope = coroutineScope,
                propertiesAppConfig = propertiesAppConfig,
                autoLoginChecker = kpmMykAutoLoginChecker,
                servicesProviderInteractor = servicesProviderInteractor,
                kpmMykAnalyticsInteractor = kpmMykAnalyticsInteractor,
                mykDirProvider = mykDirectoriesProvider,
                mykConnectionInteractor = directDI.instance<MykConnectionInteractor>(),
                mykRootComponentFactory = directDI.instance<MykRootComponentFactory>(),
                autoActivationComponentFactory = directDI.instance<AutoActivationComponentFactory>(),
                trialAutoActivationComponentFactory = directDI.instance<ActivationFeature>(),
                mykClipboardComponentFactory = directDI.instance<StoreProvider>()
            )
        }
    }
}
