package com.dorrarex.platform.components.myk.auth.di

import com.dorrarex.platform.components.myk.auth.common.domain.MykExecutorsHelper
import com.dorrarex.platform.components.myk.auth.main.signup.component.MykSignUpComponent
import com.dorrarex.platform.components.myk.auth.main.signup.ui.MykSignUpExecutor
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.MykSsoSignInComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.MykSsoSignInExecutor
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import org.kodein.di.DI
import org.kodein.di.DirectDI
import org.kodein.di.bindFactory
import org.kodein.di.bindProvider
import org.kodein.type.generic
import unnamed.ActivationLicenseProvider
import unnamed.ActivationSuccessDialogFactory
import unnamed.BrowserInteractor
import unnamed.CaptchaComponentFactory
import unnamed.ComponentProvider
import unnamed.ConfigMarker
import unnamed.DiModuleBase
import unnamed.EmptyMarker
import unnamed.HCaptchaComponentFactory
import unnamed.MykAgreementInteractor
import unnamed.MykConnectionInteractor
import unnamed.MykUrlInteractor
import unnamed.MykWizardAnalyticsInteractor
import unnamed.MykWizardStateHolder
import unnamed.OptionalMarker
import unnamed.RegionResolver
import unnamed.RegionSource
import unnamed.RegionsComponentFactory
import unnamed.RemoteBinder
import unnamed.SignUpAgreementComponentFactory
import unnamed.SignUpComponentProvider
import unnamed.SignUpDependencies
import unnamed.SignUpStoreCreator
import unnamed.Store
import unnamed.StoreFactory

// Kodein DI bindings for the MyK auth components.
class ComponentsMykAuthDiConnectionModule : DiModuleBase() {

    private fun buildSignUp(builder: DI.Builder) {
        // A factory binding runs its creator on every call, so each Args value gets a new Store.
        // Instances are never reused between calls.
        val factoryLambda: DirectDI.(MykSignUpComponent.Args) -> Store = { createSignUpStore(this, it) }
        builder.bindFactory<MykSignUpComponent.Args, Store>(tag = null, overrides = null, creator = factoryLambda)

        val factoryLambda1: DirectDI.(MykSignUpComponent.Args) -> MykSignUpExecutor = { createSignUpExecutor(this, it) }
        builder.bindFactory<MykSignUpComponent.Args, MykSignUpExecutor>(tag = null, overrides = null, creator = factoryLambda1)

        val providerLambda: DirectDI.() -> SignUpComponentProvider = { createSignUpComponentProvider(this) }
        // A provider binding builds a new SignUpDependencies on every retrieval. It is exposed
        // only as SignUpComponentProvider.
        builder.bindProvider<SignUpComponentProvider>(tag = null, overrides = null, creator = providerLambda)
    }

    /**
     * All dependencies are looked up again on each call, because nothing is cached in this module.
     */
    private fun createSignUpStore(directDI0: DirectDI, it: MykSignUpComponent.Args): Store {
        val directDI = directDI0.directDI
        val stf = directDI.Instance(generic<StoreFactory>(), null)
        val directDI1 = directDI0.directDI
        val wizardStateHolder = directDI1.Instance(generic<MykWizardStateHolder>(), null)
        val directDI2 = directDI0.directDI
        val agreement = directDI2.Instance(generic<MykAgreementInteractor>(), null)
        // Resolves the executor factory bound in buildSignUp instead of a single executor. The
        // store gets a function that builds a fresh executor from Args each time it calls it.
        val function = directDI0.Factory(generic<MykSignUpComponent.Args>(), generic<MykSignUpExecutor>(), null)
        return SignUpStoreCreator(stf, wizardStateHolder, agreement, function, it)
    }

    private fun createSignUpExecutor(directDI0: DirectDI, it: MykSignUpComponent.Args): MykSignUpExecutor {
        val directDI = directDI0.directDI
        val connection = directDI.Instance(generic<MykConnectionInteractor>(), null)
        val directDI1 = directDI0.directDI
        val agreement = directDI1.Instance(generic<MykAgreementInteractor>(), null)
        val directDI2 = directDI0.directDI
        val wizardStateHolder = directDI2.Instance(generic<MykWizardStateHolder>(), null)
        val directDI3 = directDI0.directDI
        val regionSource = directDI3.Instance(generic<RegionSource>(), null)
        val directDI4 = directDI0.directDI
        val regionResolver = directDI4.Instance(generic<RegionResolver>(), null)
        val signInContext: SignInContext = it.signInContext
        val directDI5 = directDI0.directDI
        // Analytics comes from a factory keyed on SignInContext, so each Args' signInContext
        // yields its own analytics instance rather than a shared one.
        val analytics = directDI5.Instance(generic<SignInContext>(), generic<MykWizardAnalyticsInteractor>(), null, signInContext)
        val directDI6 = directDI0.directDI
        val mykExecutorsHelper = directDI6.Instance(generic<MykExecutorsHelper>(), null)
        val directDI7 = directDI0.directDI
        // This is the only optional lookup here. With no ActivationLicenseProvider bound, the
        // executor receives null. Every other Instance call throws when its binding is missing.
        val licenseProvider: ActivationLicenseProvider? = directDI7.InstanceOrNull(generic<ActivationLicenseProvider>(), null)
        val directDI8 = directDI0.directDI
        val urlInteractor = directDI8.Instance(generic<MykUrlInteractor>(), null)
        val directDI9 = directDI0.directDI
        val browser = directDI9.Instance(generic<BrowserInteractor>(), null)
        // Arguments are positional. Keep this order in step with the MykSignUpExecutor
        // constructor.
        return MykSignUpExecutor(connection, agreement, wizardStateHolder, regionSource, regionResolver, analytics, mykExecutorsHelper, licenseProvider, urlInteractor, browser, it)
    }

    private fun createSignUpComponentProvider(directDI0: DirectDI): SignUpComponentProvider {
        // Holds the Store factory bound in buildSignUp rather than a built store. The provider can
        // then create one store per Args, and each store pulls its own executor.
        val function = directDI0.Factory(generic<MykSignUpComponent.Args>(), generic<Store>(), null)
        val directDI = directDI0.directDI
        val emptyMarker = directDI.Instance(generic<EmptyMarker>(), null)
        val directDI1 = directDI0.directDI
        val configMarker = directDI1.Instance(generic<ConfigMarker>(), null)
        val directDI2 = directDI0.directDI
        val captchaComponentFactory = directDI2.Instance(generic<CaptchaComponentFactory>(), null)
        val directDI3 = directDI0.directDI
        val agreementComponentFactory = directDI3.Instance(generic<SignUpAgreementComponentFactory>(), null)
        val directDI4 = directDI0.directDI
        val regionsComponentFactory = directDI4.Instance(generic<RegionsComponentFactory>(), null)
        val directDI5 = directDI0.directDI
        val hCaptchaComponentFactory = directDI5.Instance(generic<HCaptchaComponentFactory>(), null)
        val directDI6 = directDI0.directDI
        val activationSuccessDialogFactory = directDI6.Instance(generic<ActivationSuccessDialogFactory>(), null)
        val directDI7 = directDI0.directDI
        val optionalMarker = directDI7.Instance(generic<OptionalMarker>(), null)
        return SignUpDependencies(function, emptyMarker, configMarker, captchaComponentFactory, agreementComponentFactory, regionsComponentFactory, hCaptchaComponentFactory, activationSuccessDialogFactory, optionalMarker)
    }

    private fun buildSsoSignIn(builder: DI.Builder) {
        // Bindings are keyed by argument and return type, so these SSO factories don't clash with
        // the sign-up ones on MykSignUpComponent.Args.
        val factoryLambda: DirectDI.(MykSsoSignInComponent.Args) -> RemoteBinder = { createSsoSignInBinder(this, it) }
        builder.bindFactory<MykSsoSignInComponent.Args, RemoteBinder>(tag = null, overrides = null, creator = factoryLambda)

        val factoryLambda1: DirectDI.(MykSsoSignInComponent.Args) -> MykSsoSignInExecutor = { createSsoSignInExecutor(this, it) }
        builder.bindFactory<MykSsoSignInComponent.Args, MykSsoSignInExecutor>(tag = null, overrides = null, creator = factoryLambda1)

        val providerLambda: DirectDI.() -> ComponentProvider = { createSsoSignInComponentProvider(this) }
        builder.bindProvider<ComponentProvider>(tag = null, overrides = null, creator = providerLambda)
    }
}
