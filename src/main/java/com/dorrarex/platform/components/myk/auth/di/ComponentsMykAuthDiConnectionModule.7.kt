package com.dorrarex.platform.components.myk.auth.di

import com.dorrarex.platform.components.myk.auth.common.domain.MykExecutorsHelper
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.QrCodeComponent
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import org.kodein.di.DI
import org.kodein.di.bindFactory
import org.kodein.di.bindProvider
import org.kodein.di.bindSingleton
import org.kodein.di.factory
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import unnamed.AccountAutofillInteractor
import unnamed.AccountAutofillState
import unnamed.AccountInfoProvider
import unnamed.ActionHandler
import unnamed.DiModuleBase
import unnamed.EditSink
import unnamed.MykSignInWorker
import unnamed.MykSignInWorkerImpl
import unnamed.MykSsoComponentFactory
import unnamed.QrCodeComponentImpl
import unnamed.QrCodeInteractor
import unnamed.QrCodeRouter
import unnamed.QrConnectStore
import unnamed.RegionResolver
import unnamed.UrlOpener

/*
 * DI module for MYK authentication: binds the main MYK auth dependencies
 * and the QR code components.
 */
class ComponentsMykAuthDiConnectionModule internal constructor(
    private val mykWizardAnalyticsInteractorFactory: (SignInContext) -> ActionHandler
) : DiModuleBase() {

    // Binds the shared MYK auth dependencies, then the per-screen ones.
    private fun DI.Builder.buildMykMain() {
        bindProvider<AccountInfoProvider> {
            UrlOpener(context = instance())
        }

        // licenseProvider is optional: null is passed when no binding exists.
        bindProvider<MykExecutorsHelper> {
            MykExecutorsHelper(
                licenseInteractor = instance(),
                deviceInfo = instance(),
                licenseProvider = instanceOrNull()
            )
        }

        bindFactory<SignInContext, ActionHandler> {
            mykWizardAnalyticsInteractorFactory(it)
        }

        bindProvider<RegionResolver> {
            RegionResolver(context = instance())
        }

        // Singleton, so every screen in this container shares one AccountAutofillState and the
        // autofill data it holds.
        bindSingleton<AccountAutofillInteractor> {
            AccountAutofillState(interactor = instance())
        }

        // Each argument is resolved by its constructor parameter type.
        bindProvider<MykSignInWorker> {
            MykSignInWorkerImpl(
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }

        buildSecretCode()
        buildSignIn()
        buildSignUp()
        buildCaptcha()
        buildAutoLogin()
        buildRegion()
        buildQrCode()
        buildSsoSignIn()
        buildSsoSignUp()
        buildAccountBased()
    }


    private fun DI.Builder.buildQrCode() {
        bindProvider<QrCodeRouter> {
            MykSsoComponentFactory(
                mykOfferLicenseComponentFactory = factory<QrCodeComponent.Args, EditSink>(),
                dialogChildFactory = instance(),
                componentProvider = instance()
            )
        }

        // A new component is built for each Args. It receives a factory rather than a store, so it
        // can create its QrConnectStore from Args later.
        bindFactory<QrCodeComponent.Args, EditSink> {
            QrCodeComponentImpl(
                analytics = instance(),
                connectStore = factory<QrCodeComponent.Args, QrConnectStore>(),
                agreementAnalytics = instance(),
                args = it
            )
        }
        // The router is resolved from a factory binding keyed by the same Args, so the router and
        // the interactor see the same arguments.
        bindFactory<QrCodeComponent.Args, QrConnectStore> {
            QrCodeInteractor(
                signInWorker = instance(),
                mykSignInFragmentRouter = factory(it),
                args = it
            )
        }

        // Unlike the factory binding above, this provider builds an interactor without Args, and a
        // new one on every retrieval.
        bindProvider<QrCodeInteractor> {
            QrCodeInteractor(
                signInWorker = instance(),
                mykSignInFragmentRouter = instance(),
            )
        }
    }
}
