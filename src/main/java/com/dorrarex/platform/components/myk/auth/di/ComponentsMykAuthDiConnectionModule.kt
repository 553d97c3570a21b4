/*
 * Wires the MYK authentication, activation, agreement, dialog and card components into a Kodein DI
 * container. buildModule imports four connection modules, binds the wizard configuration, then
 * runs the agreement, activation, main, dialog and card builders; buildMykMain in turn runs ten
 * per-screen builders. Most screens follow one pattern: a factory binding from the screen's Args
 * to its store, a second from the same Args to its executor, and a provider for a component
 * factory that is handed the store factory as a function. Executors resolve their analytics
 * handler with the Args' sign-in context, which calls the constructor's
 * mykWizardAnalyticsInteractorFactory. Lookups run only when a binding is retrieved, so a builder
 * may name types bound later or in an imported module, and an unbound type fails only when its
 * consumer is built.
 */
package com.dorrarex.platform.components.myk.auth.di

import com.dorrarex.platform.components.common.ui.di.CommonUiConnectionModule
import com.dorrarex.platform.components.license.activation.code.ComponentsActivationCodeDiConnectionModule
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.AccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.AccountBasedLicenseInteractor
import com.dorrarex.platform.components.myk.auth.activation.accountbased.ui.AccountBasedActivationExecutor
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import com.dorrarex.platform.components.myk.auth.sso.di.SsoDiConnectionModule
import com.dorrarex.platform.components.myk.di.ComponentsMykDiConnectionModule
import org.kodein.di.DI
import org.kodein.di.bindFactory
import org.kodein.di.bindProvider
import org.kodein.di.factory
import org.kodein.di.instance
import org.kodein.di.new
import unnamed.AccountBasedActivationComponentImpl
import unnamed.AccountBasedActivationStore
import unnamed.ActivationComponentFactories
import unnamed.MykWizardConfiguration
import unnamed.ApplicationInitializationInteractor
import unnamed.DiModuleBase
import unnamed.MykAgreementInteractor
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor
import com.dorrarex.platform.components.myk.auth.common.domain.MykExecutorsHelper
import com.dorrarex.platform.components.myk.auth.main.autologin.component.AutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.autologin.ui.AutoLoginExecutor
import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent
import com.dorrarex.platform.components.myk.auth.main.captcha.ui.CaptchaExecutor
import org.kodein.di.DirectDI
import org.kodein.di.instanceOrNull
import unnamed.AccountAutofillInteractor
import unnamed.AccountInfoInteractor
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor as ActionHandler2
import unnamed.ActivationAnalytics
import unnamed.ActivationLicenseProvider
import unnamed.AgreementComponentFactory as AgreementComponentFactory2
import unnamed.AuthComponentFactory
import unnamed.CaptchaComponentFactory
import unnamed.CaptchaStore as CaptchaComponentModel
import unnamed.ConfigMarker2
import unnamed.DefaultAutoLoginSubscribable
import unnamed.DefaultCaptchaComponent
import unnamed.DeviceInfo2
import unnamed.EmptyInterface2
import unnamed.EmptyMarkerB
import unnamed.AutoLoginComponentFactory as MarkerInterface3
import unnamed.MykConnectionInteractor
import unnamed.AutoLoginStore
import unnamed.AuthDialogComponentFactory
import com.dorrarex.platform.components.myk.auth.cards.myk.component.Args as MykCardComponentArgs
import com.dorrarex.platform.components.myk.auth.cards.myk.ui.MykCardBootstrapper
import com.dorrarex.platform.components.myk.auth.cards.myk.ui.MykCardExecutor
import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent.Args as CaptchaComponentArgs
import org.kodein.di.bindSingleton
import org.kodein.di.provider
import unnamed.AgreementLinkHandler
import unnamed.CaptchaComponentFactory2
import unnamed.CaptchaComponentFactory2 as DefaultCaptchaComponentFactory
import unnamed.LinkHandler
import unnamed.MykCardComponentImpl
import unnamed.MykCardStore
import unnamed.StateReducer
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.component.ActivationRenewalComponent
import com.dorrarex.platform.components.myk.auth.activation.activationrenewal.store.ActivationRenewalExecutor
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.component.AutoActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.autoactivation.store.AutoActivationExecutor
import com.dorrarex.platform.components.myk.auth.activation.common.domain.WebViewErrorHandler
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.store.MykLicensesExecutor
import com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.component.TrialAutoActivationComponent
import com.dorrarex.platform.components.myk.auth.activation.trialautoactivation.store.TrialAutoActivationExecutor
import org.kodein.di.bindings.Factory
import org.kodein.di.bindings.Provider
import org.kodein.type.generic
import unnamed.ActivationDependenciesHolder
import unnamed.ActivationFeature
import unnamed.ActivationRenewalComponentImpl
import unnamed.ActivationRenewalFeatureImpl
import unnamed.LinkWarningDialogComponentFactory
import unnamed.AuthErrorDialogComponentFactory
import unnamed.AuthErrorDialogComponentFactory as AuthErrorDialogFactory
import unnamed.AutoActivationComponentImpl
import unnamed.AutoActivationStore as AutoActivationFeature
import unnamed.BinaryOperation
import unnamed.DeleteAccountDialogComponentFactory
import unnamed.DefaultDeleteAccountDialogComponentFactory
import unnamed.DefaultAuthDialogComponentFactory
import unnamed.DialogChildFactory
import unnamed.EmptyAdapter
import unnamed.EmptyAdapter as EmptyInterface2Impl
import unnamed.EmptyMarker
import unnamed.FlagMarker
import unnamed.FunctionDispatcher3
import unnamed.HCaptchaComponentFactory
import unnamed.HCaptchaComponentFactoryImpl
import unnamed.QrCodeDialogComponentFactory
import unnamed.QrCodeDialogComponentFactoryImpl
import unnamed.MarkerImpl
import unnamed.MessageReducer
import unnamed.MessageReducer2
import unnamed.ModuleFactory
import unnamed.MykLicensesStore as MykLicensesFeature
import unnamed.MykLicensesGateway
import unnamed.SsoSessionCache
import unnamed.EmptyMarker as SsoSessionCacheImpl
import android.content.Context
import unnamed.ActivationDependenciesHolder as ActivationComponentDependencies
import unnamed.ActivationComponentDependenciesImpl
import unnamed.ActivationFeatureImpl
import unnamed.ActivationRenewalComponentFactory
import unnamed.AndroidContextHolder
import unnamed.MykLicensesFeatureImpl
import unnamed.TrialAutoActivationStore
import com.dorrarex.platform.components.myk.auth.agreement.ui.store.AgreementStore
import unnamed.ActivationRenewalFeature
import unnamed.ActivationRenewalMessageReducer
import unnamed.AgreementComponentFactory
import unnamed.AgreementGateway
import unnamed.AgreementStoreWrapper
import unnamed.AutoActivationComponentFactory
import unnamed.DefaultActivationComponentFactory
import unnamed.DefaultAgreementComponentFactory
import unnamed.LinkOpener
import unnamed.UserLinkIntentHandler
import com.dorrarex.platform.components.myk.auth.main.qrcode.component.QrCodeComponent
import unnamed.AccountInfoProvider
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor as ActionHandler
import com.dorrarex.platform.components.myk.auth.main.qrcode.ui.QrCodeStore as EditSink
import unnamed.MykRootComponentFactory as MykSignInWorker
import unnamed.DefaultMykRootComponentFactory as MykSignInWorkerImpl
import unnamed.MykSsoComponentFactory
import unnamed.DefaultQrCodeScanStore
import unnamed.QrCodeComponentFactory as QrCodeRouter
import com.dorrarex.platform.components.myk.auth.main.qrcode.ui.QrCodeExecutor
import unnamed.RegionResolver
import unnamed.UrlOpener
import com.dorrarex.platform.components.myk.auth.main.signin.component.MykSignInComponent
import com.dorrarex.platform.components.myk.auth.main.signin.ui.MykSignInExecutor
import org.kodein.di.bind
import unnamed.AuthFlowComponents
import unnamed.SecretCodeComponentFactory
import unnamed.SecretCodeStore
import com.dorrarex.platform.components.myk.auth.main.secretcode.component.SecretCodeComponent
import com.dorrarex.platform.components.myk.auth.main.secretcode.ui.SecretCodeExecutor
import unnamed.SecretCodeComponentFactory as SecretCodeFlow
import unnamed.MykSignInStore
import unnamed.SignInComponentImpl
import unnamed.SignInFlow
import com.dorrarex.platform.components.myk.auth.main.signup.component.MykSignUpComponent
import com.dorrarex.platform.components.myk.auth.main.signup.ui.MykSignUpExecutor
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.MykSsoSignInComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.MykSsoSignInExecutor
import unnamed.ActivationSuccessDialogFactory
import unnamed.BrowserInteractor
import unnamed.ConfigMarker
import unnamed.MykUrlInteractor
import unnamed.MykWizardStateHolder
import unnamed.OptionalMarker
import unnamed.RegionSource
import unnamed.RegionsComponentFactory
import unnamed.DefaultRegionsComponentFactory
import unnamed.DefaultMykChooseRegionStore
import unnamed.MykChooseRegionStore
import com.dorrarex.platform.components.myk.auth.main.regions.component.MykChooseRegionComponent
import com.dorrarex.platform.components.myk.auth.main.regions.ui.MykChooseRegionExecutor
import unnamed.RemoteBinder
import unnamed.AgreementComponentFactory as SignUpAgreementComponentFactory
import unnamed.SignUpComponentFactory as SignUpComponentProvider
import unnamed.DefaultMykSignUpComponentFactory
import unnamed.ActivationErrorDialogFactory
import unnamed.SignUpStoreCreator
import unnamed.MykSignUpStore as Store
import unnamed.StoreFactory
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signup.ui.MykSsoSignUpExecutor
import unnamed.ActivationLogger
import unnamed.AuthComponentsProvider
import unnamed.DefaultMykSsoSignInStore
import unnamed.GoogleLoginInteractor
import unnamed.MykSsoSignInStore
import unnamed.NetworkStateProvider
import unnamed.WebLoginInteractor
import unnamed.SignUpComponentImpl
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent.Factory as SsoAccountRepository
import unnamed.FacebookLoginInteractor
import unnamed.YandexLoginInteractor
import unnamed.SsoSignUpComponentPart
import unnamed.WebSsoSettings
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponentFactory as DefaultSsoSignUpComponentFactory
import unnamed.MykSsoSignUpStore
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent.Factory as SsoSignUpComponentFactory

/**
 * Kodein module based on DiModuleBase; its buildModule override registers every binding. The two
 * interactors passed in are handed out unchanged by provider bindings, so every consumer gets
 * those same objects although the container does not hold them as singletons.
 * mykWizardAnalyticsInteractorFactory runs once per resolution of the SignInContext factory
 * binding. mykWizardConfiguration runs once per MykWizardConfiguration retrieval, so each caller
 * sees whatever it returns at that moment.
 */
internal class ComponentsMykAuthDiConnectionModule(
    private val commonUiConnectionModule: CommonUiConnectionModule,
    private val componentsMykDiConnectionModule: ComponentsMykDiConnectionModule,
    private val activationCodeDiConnectionModule: ComponentsActivationCodeDiConnectionModule,
    private val ssoDiConnectionModule: SsoDiConnectionModule,
    private val applicationInitializationInteractor: ApplicationInitializationInteractor,
    private val mykAgreementInteractor: MykAgreementInteractor,
    private val mykWizardAnalyticsInteractorFactory: (SignInContext) -> MykWizardAnalyticsInteractor,
    private val mykWizardConfiguration: () -> MykWizardConfiguration,
) : DiModuleBase() {
    // Registers the bindings used by the account-based activation flow.
    private fun DI.Builder.buildAccountBased() {
        // Provider binding, so each retrieval builds a new ActivationComponentFactories. Its
        // storeFactory is the (Args) -> AccountBasedActivationStore function bound just below, so
        // no store exists until that function is called with concrete Args. The other six
        // arguments are resolved at once, when this object is built.
        bindProvider<ActivationComponentFactories> {
            ActivationComponentFactories(
                storeFactory =
                    factory<AccountBasedActivationComponent.Args, AccountBasedActivationStore>(),
                activationSuccessDialogFactory = instance(),
                activationErrorDialogFactory = instance(),
                authDialogComponentFactory = instance(),
                agreementComponentFactory = instance(),
                authErrorDialogComponentFactory = instance(),
                configuration = instance(),
            )
        }

        // A new store per call with the given Args. The store gets the executor binding as a
        // function and not as an executor, so the executor is built only when the store invokes it
        // with the Args it passes.
        bindFactory<AccountBasedActivationComponent.Args, AccountBasedActivationStore> {
            AccountBasedActivationComponentImpl(
                analytics = instance(),
                accountBasedActivationExecutorFactory =
                    factory<AccountBasedActivationComponent.Args, AccountBasedActivationExecutor>(),
                args = it,
                mykAgreementInteractor = instance(),
            )
        }

        // Executor for one account-based activation, built from thirteen arguments. Apart from
        // args itself, only the analytics interactor depends on the Args. It goes through the
        // SignInContext factory binding in buildMykMain, which calls
        // mykWizardAnalyticsInteractorFactory(it.signInContext), so two stores with different
        // sign-in contexts get different handlers. Each other argument is a plain instance()
        // lookup and throws if its type is unbound.
        bindFactory<AccountBasedActivationComponent.Args, AccountBasedActivationExecutor> {
            AccountBasedActivationExecutor(
                accountBasedLicenseInteractor = instance(),
                mykConnectionInteractor = instance(),
                mykAccountInfoInteractor = instance(),
                mykExecutorsHelper = instance(),
                contactTechnicalSupportInteractor = instance(),
                mykUrlInteractor = instance(),
                browserInteractor = instance(),
                mykAgreementInteractor = instance(),
                applicationInitializationInteractor = instance(),
                licenseActivationInteractor = instance(),
                mykWizardAnalyticsInteractor = instance(arg = it.signInContext),
                mykWizardStateHolder = instance(),
                args = it,
            )
        }

        // new resolves each constructor parameter of AccountBasedLicenseInteractor from the
        // container and then calls the constructor. Because this is a provider, each retrieval
        // builds another interactor.
        bindProvider<AccountBasedLicenseInteractor> { new(::AccountBasedLicenseInteractor) }
    }

    // ComponentsMykAuthDiConnectionModule.2.kt:
    /**
    * DI module of the auth components: its builders bind the components' factories and providers,
    * and the factory functions below create the bound instances.
    */
    private fun createAccountBasedLicenseInteractor(
        interactorToken: DirectDI
    ): AccountBasedLicenseInteractor {
        // Resolves the interactor's inputs in constructor order. The three required lookups come
        // first, and each throws before anything is built if its type has no binding.
        val mykConnectionInteractor =
            interactorToken.instance<MykConnectionInteractor>()
        val accountInfoInteractor =
            interactorToken.instance<AccountInfoInteractor>()
        val deviceInfo =
            interactorToken.instance<DeviceInfo2>()
        // instanceOrNull makes the license provider optional. With no ActivationLicenseProvider
        // binding, the interactor receives null instead of the lookup failing.
        val accountLicenseProvider =
            interactorToken.instanceOrNull<ActivationLicenseProvider>()
        return AccountBasedLicenseInteractor(
            mykConnectionInteractor,
            accountInfoInteractor,
            deviceInfo,
            accountLicenseProvider
        )
    }
    /**
     * Binds the auto-login screen: a store per AutoLoginComponent.Args, an executor per Args, and
     * the AutoLoginComponentFactory provider (imported as MarkerInterface3) that receives the
     * store factory. Each lambda only forwards its DirectDI receiver, plus the Args where there
     * are any, to a private creator below.
     */
    private fun DI.Builder.buildAutoLogin() {
        bindFactory<AutoLoginComponent.Args, AutoLoginStore> { args ->
            createAutoLoginSubscribable(this, args)
        }
        bindFactory<AutoLoginComponent.Args, AutoLoginExecutor> { args ->
            createAutoLoginExecutor(this, args)
        }
        bindProvider<MarkerInterface3> {
            createAuthComponentFactory(this)
        }
    }
    /**
     * Creates one auto-login store from four container lookups plus the given args, which are
     * passed through unchanged. All four lookups throw if their types are unbound. Retrieving the
     * executor factory, however, builds no executor.
     */
    private fun createAutoLoginSubscribable(
        interactorToken: DirectDI,
        args: AutoLoginComponent.Args
    ): AutoLoginStore {
        val analytics = interactorToken.instance<ActivationAnalytics>()
        // the executor factory is handed over, not invoked here
        val autoLoginExecutor =
            interactorToken.factory<AutoLoginComponent.Args, AutoLoginExecutor>()
        val agreementInteractor =
            interactorToken.instance<MykAgreementInteractor>()
        val connectionInteractor =
            interactorToken.instance<MykConnectionInteractor>()
        return DefaultAutoLoginSubscribable(
            analytics,
            args,
            autoLoginExecutor,
            agreementInteractor,
            connectionInteractor
        )
    }
    /**
     * Creates the auto-login executor for one Args. The action handler is the
     * MykWizardAnalyticsInteractor (imported as ActionHandler2) resolved with args.signInContext,
     * so it is the result of mykWizardAnalyticsInteractorFactory called with that context. The
     * remaining five lookups take no argument and are required.
     */
    private fun createAutoLoginExecutor(
        interactorToken: DirectDI,
        args: AutoLoginComponent.Args
    ): AutoLoginExecutor {
        val agreementInteractor =
            interactorToken.instance<MykAgreementInteractor>()
        val initializationInteractor =
            interactorToken.instance<ApplicationInitializationInteractor>()
        val connectionInteractor =
            interactorToken.instance<MykConnectionInteractor>()
        val actionHandler =
            interactorToken.instance<SignInContext, ActionHandler2>(
            arg = args.signInContext
        )
        val accountAutofillInteractor =
            interactorToken.instance<AccountAutofillInteractor>()
        val executorsHelper =
            interactorToken.instance<MykExecutorsHelper>()
        return AutoLoginExecutor(
            agreementInteractor,
            initializationInteractor,
            connectionInteractor,
            actionHandler,
            accountAutofillInteractor,
            executorsHelper,
            args
        )
    }
    /**
     * Creates the auto-login component factory, typed as MarkerInterface3. It keeps the (Args) ->
     * AutoLoginStore function from buildAutoLogin, so stores are made only when the factory uses
     * it. EmptyInterface2, AuthDialogComponentFactory and AuthErrorDialogComponentFactory come
     * from buildDialogs. AgreementComponentFactory2 is an alias of AgreementComponentFactory from
     * buildMykAgreement. All four are provider bindings, so each factory gets fresh instances.
     */
    private fun createAuthComponentFactory(interactorToken: DirectDI): MarkerInterface3 {
        val autoLoginSubscribableFactory =
            interactorToken.factory<AutoLoginComponent.Args, AutoLoginStore>()
        val noActivationLicenseUseCase =
            interactorToken.instance<EmptyInterface2>()
        val configurationProvider =
            interactorToken.instance<AuthDialogComponentFactory>()
        val agreementComponentFactory =
            interactorToken.instance<AgreementComponentFactory2>()
        val dbManager =
            interactorToken.instance<AuthErrorDialogComponentFactory>()
        return AuthComponentFactory(
            autoLoginSubscribableFactory,
            noActivationLicenseUseCase,
            configurationProvider,
            agreementComponentFactory,
            dbManager
        )
    }
    /**
     * Creates the captcha store for one CaptchaComponent.Args. Its inputs are analytics, the
     * AccountAutofillInteractor singleton from buildMykMain, the Args, the executor factory and
     * the connection interactor, in that constructor order.
     */
    private fun createCaptchaComponent(
        interactorToken: DirectDI,
        args: CaptchaComponent.Args
    ): CaptchaComponentModel {
        val analytics = interactorToken.instance<ActivationAnalytics>()
        val autoLogin = interactorToken.instance<AccountAutofillInteractor>()
        // the executor factory is handed over, not invoked here
        val captchaExecutor =
            interactorToken.factory<CaptchaComponent.Args, CaptchaExecutor>()
        val interactor =
            interactorToken.instance<MykConnectionInteractor>()
        return DefaultCaptchaComponent(
            analytics,
            autoLogin,
            args,
            captchaExecutor,
            interactor
        )
    }

    /**
     * Binds the captcha screen. The store binding goes through createCaptchaComponent and the
     * executor binding is built inline. The CaptchaComponentFactory provider wraps the store
     * factory together with five dialog and secret code factories.
     */
    private fun DI.Builder.buildCaptcha() {
        bindFactory<CaptchaComponent.Args, CaptchaComponentModel> { args ->
            createCaptchaComponent(this, args)
        }

        // CaptchaComponentArgs is an alias of CaptchaComponent.Args, so this is the binding the
        // store receives through factory<CaptchaComponent.Args, CaptchaExecutor>(). The analytics
        // handler is resolved with args.signInContext, which gives each executor the handler for
        // its own context.
        bindFactory<CaptchaComponentArgs, CaptchaExecutor> { args ->
            CaptchaExecutor(
                mykConnectionInteractor = instance(),
                mykWizardStateHolder = instance(),
                mykWizardAnalyticsInteractor = instance<SignInContext, ActionHandler2>(arg = args.signInContext),
                mykExecutorsHelper = instance(),
                mykUrlInteractor = instance(),
                browserInteractor = instance(),
                args = args,
            )
        }

        // Bound under CaptchaComponentFactory but built as DefaultCaptchaComponentFactory, an
        // alias of CaptchaComponentFactory2. storeFactory = factory() takes its argument and
        // result types from the constructor parameter, and resolves the factory binding that
        // matches them.
        bindProvider<CaptchaComponentFactory> {
            DefaultCaptchaComponentFactory(
                storeFactory = factory(),
                authErrorDialogComponentFactory = instance(),
                authDialogComponentFactory = instance(),
                secretCodeComponentFactory = instance(),
                activationSuccessDialogFactory = instance(),
                activationErrorDialogFactory = instance(),
            )
        }
    }

    /**
     * Binds the card screen: the LinkHandler provider built as AgreementLinkHandler around the
     * card store factory, the per-Args MykCardStore, and the executor, bootstrapper and reducer
     * each store is assembled from.
     */
    private fun DI.Builder.buildCards() {
        bindProvider<LinkHandler> {
            AgreementLinkHandler(
                storeFactory = factory<MykCardComponentArgs, MykCardStore>(),
                authErrorDialogComponentFactory = instance(),
                deleteAccountDialogComponentFactory = instance(),
            )
        }

        // Each card gets a fresh executor from the provider; the reducer is shared.
        bindFactory<MykCardComponentArgs, MykCardStore> { args ->
            MykCardComponentImpl(
                storeFactory = instance(),
                executorProvider = provider(),
                bootstrapper = instance(),
                reducer = instance(),
                arguments = args,
            )
        }

        // Provider binding, so every invocation of a store's executorProvider builds a new
        // executor with its own url interactor lookup.
        bindProvider<MykCardExecutor> {
            MykCardExecutor(
                urlInteractor = instance(),
            )
        }
        // Also a provider: each card store built by the factory above gets its own bootstrapper,
        // resolved when that store is created.
        bindProvider<MykCardBootstrapper> {
            MykCardBootstrapper(
                mykConnectionInteractor = instance(),
                mykAccountInfoInteractor = instance(),
            )
        }

        // bindSingleton creates the reducer once, on first retrieval. Every card store in this
        // container then receives that same object.
        bindSingleton<StateReducer> {
            StateReducer()
        }
    }

    // ComponentsMykAuthDiConnectionModule.4.kt:

  private fun buildDialogs(builder: DI.Builder) {
    // Each Bind call is the explicit form of bindProvider. Tag null leaves the binding untagged,
    // and overrides null keeps the container's default override rule, under which a second binding
    // of one of these eight types is rejected. Inside each lambda, this is the retrieving
    // DirectDI, which is passed to a creator below. The creators build a new object per retrieval
    // without reading from it.
    builder.Bind(null, null, Provider(builder.contextType, generic<HCaptchaComponentFactory>()) { createHCaptchaComponentFactory(this) })
    // AuthErrorDialogFactory is an alias of AuthErrorDialogComponentFactory, so this is the
    // binding that instance<AuthErrorDialogComponentFactory>() lookups in this module receive.
    builder.Bind(null, null, Provider(builder.contextType, generic<AuthErrorDialogFactory>()) { createAuthErrorDialogComponentFactory(this) })
    builder.Bind(null, null, Provider(builder.contextType, generic<AuthDialogComponentFactory>()) { createAuthDialogComponentFactory(this) })
    builder.Bind(null, null, Provider(builder.contextType, generic<LinkWarningDialogComponentFactory>()) { createLinkWarningDialogComponentFactory(this) })
    // EmptyInterface2 is what createAuthComponentFactory passes as noActivationLicenseUseCase.
    // Each retrieval yields a new EmptyAdapter, through the EmptyInterface2Impl alias.
    builder.Bind(null, null, Provider(builder.contextType, generic<EmptyInterface2>()) { createEmptyInterface2(this) })
    builder.Bind(null, null, Provider(builder.contextType, generic<DialogChildFactory>()) { createDialogChildFactory(this) })
    // Consumed by buildSsoSignInComponents. Because this is a provider, two AuthComponentsProvider
    // objects never share one SsoSessionCache instance.
    builder.Bind(null, null, Provider(builder.contextType, generic<SsoSessionCache>()) { createSsoSessionCache(this) })
    builder.Bind(null, null, Provider(builder.contextType, generic<DeleteAccountDialogComponentFactory>()) { createDeleteAccountDialogComponentFactory(this) })
  }

  /**
   * Registers eighteen activation bindings: seven factories keyed by a component's Args and eleven
   * providers. The first two providers return the interactors passed to the module's constructor,
   * so they always yield those same two objects. Renewal, auto-activation, MyK licenses and trial
   * auto-activation each get Args-keyed bindings, and the renewal executor is an argument-free
   * provider instead.
   */
  private fun buildMykActivation(builder: DI.Builder) {
    // The companion creators cannot reach the module's private fields on their own, so
    // this@ComponentsMykAuthDiConnectionModule is passed in explicitly.
    builder.Bind(null, null, Provider(builder.contextType, generic<ApplicationInitializationInteractor>()) { buildMykActivationLambda0(this@ComponentsMykAuthDiConnectionModule, this) })
    builder.Bind(null, null, Provider(builder.contextType, generic<MykAgreementInteractor>()) { buildMykActivationLambda1(this@ComponentsMykAuthDiConnectionModule, this) })
    builder.Bind(null, null, Provider(builder.contextType, generic<WebViewErrorHandler>()) { buildMykActivationLambda2(this) })
    builder.Bind(null, null, Provider(builder.contextType, generic<ActivationRenewalComponent.Factory>()) { buildMykActivationLambda3(this) })
    // createActivationRenewalComponent is a top-level extension on DirectDI. Inside the Factory
    // lambda the receiver is the retrieving DirectDI and it is the Args, so each call yields a new
    // ActivationRenewalFeatureImpl for those Args.
    builder.Bind(null, null, Factory(builder.contextType, generic<ActivationRenewalComponent.Args>(), generic<ActivationRenewalFeature>()) { createActivationRenewalComponent(it) })
    builder.Bind(null, null, Provider(builder.contextType, generic<ActivationRenewalExecutor>()) { createActivationRenewalStore() })
    // Bound under MessageReducer2 but built as ActivationRenewalMessageReducer. As a provider, it
    // gives each consumer its own reducer.
    builder.Bind(null, null, Provider(builder.contextType, generic<MessageReducer2>()) { createMessageReducer() })
    builder.Bind(null, null, Provider(builder.contextType, generic<AutoActivationComponentFactory>()) { createAutoActivationFactory() })
    // The store and the executor on the next line share the AutoActivationComponent.Args key type
    // but differ in result type, so Kodein keeps them as two separate bindings.
    builder.Bind(null, null, Factory(builder.contextType, generic<AutoActivationComponent.Args>(), generic<AutoActivationFeature>()) { createAutoActivationComponent(it) })
    builder.Bind(null, null, Factory(builder.contextType, generic<AutoActivationComponent.Args>(), generic<AutoActivationExecutor>()) { createAutoActivationStore(it) })
    // MykLicensesGateway is satisfied by buildMykActivationLambda10, which needs an Android
    // Context binding somewhere in the container.
    builder.Bind(null, null, Provider(builder.contextType, generic<MykLicensesGateway>()) { buildMykActivationLambda10(this) })
    // ActivationDependenciesHolder is the same type that buildMykActivationLambda11 returns under
    // its ActivationComponentDependencies alias.
    builder.Bind(null, null, Provider(builder.contextType, generic<ActivationDependenciesHolder>()) { buildMykActivationLambda11(this) })
    builder.Bind(null, null, Factory(builder.contextType, generic<MykLicensesComponent.Args>(), generic<MykLicensesFeature>()) { buildMykActivationLambda12(this, it) })
    builder.Bind(null, null, Factory(builder.contextType, generic<MykLicensesComponent.Args>(), generic<MykLicensesExecutor>()) { buildMykActivationLambda13(this, it) })
    builder.Bind(null, null, Provider(builder.contextType, generic<MessageReducer>()) { buildMykActivationLambda14(this) })
    builder.Bind(null, null, Provider(builder.contextType, generic<ActivationFeature>()) { buildMykActivationLambda15(this) })
    builder.Bind(null, null, Factory(builder.contextType, generic<TrialAutoActivationComponent.Args>(), generic<TrialAutoActivationStore>()) { buildMykActivationLambda16(this, it) })
    builder.Bind(null, null, Factory(builder.contextType, generic<TrialAutoActivationComponent.Args>(), generic<TrialAutoActivationExecutor>()) { buildMykActivationLambda17(this, it) })
  }

  // Creators behind the provider bindings registered in buildDialogs, in binding order.
  private fun createHCaptchaComponentFactory(it: DirectDI): HCaptchaComponentFactory =
      HCaptchaComponentFactoryImpl()

  /**
   * Returns the concrete AuthErrorDialogComponentFactory, which is bound under its alias
   * AuthErrorDialogFactory. It needs nothing from the container.
   */
  private fun createAuthErrorDialogComponentFactory(it: DirectDI): AuthErrorDialogFactory =
      AuthErrorDialogComponentFactory()

  /**
   * A new DefaultAuthDialogComponentFactory per retrieval. The captcha, secret code, sign-in,
   * sign-up and SSO sign-in factories each take one.
   */
  private fun createAuthDialogComponentFactory(it: DirectDI): AuthDialogComponentFactory =
      DefaultAuthDialogComponentFactory()

  /**
   * LinkWarningDialogComponentFactory is satisfied by a new EmptyAdapter, the same class that also
   * backs EmptyInterface2 through the EmptyInterface2Impl alias.
   */
  private fun createLinkWarningDialogComponentFactory(it: DirectDI): LinkWarningDialogComponentFactory =
      EmptyAdapter()

  /**
   * Returns EmptyInterface2Impl, which is the EmptyAdapter class under another import name.
   */
  private fun createEmptyInterface2(it: DirectDI): EmptyInterface2 =
      EmptyInterface2Impl()

  /**
   * DialogChildFactory is satisfied by a new MarkerImpl on every retrieval.
   */
  private fun createDialogChildFactory(it: DirectDI): DialogChildFactory =
      MarkerImpl()

  /**
   * SsoSessionCacheImpl is an alias of EmptyMarker, so each call returns a new EmptyMarker typed
   * as SsoSessionCache.
   */
  private fun createSsoSessionCache(it: DirectDI): SsoSessionCache =
      SsoSessionCacheImpl()

  /**
   * A new DefaultDeleteAccountDialogComponentFactory per retrieval. AgreementLinkHandler in
   * buildCards takes one as deleteAccountDialogComponentFactory.
   */
  private fun createDeleteAccountDialogComponentFactory(it: DirectDI): DeleteAccountDialogComponentFactory =
      DefaultDeleteAccountDialogComponentFactory()

  /**
   * Reads the configuration through the passed module and does not consult the DirectDI. The
   * function's result, whether new each time or shared, is handed out as is. An exception thrown
   * by the function propagates out of the MykWizardConfiguration retrieval.
   */
  private fun readMykWizardConfiguration(module: ComponentsMykAuthDiConnectionModule, it: DirectDI):
      MykWizardConfiguration = module.mykWizardConfiguration.invoke()

    /**
     * Holds the creators behind buildMykActivation's bindings. They take the module and the
     * retrieving DirectDI as parameters, so none of them holds an outer instance on its own.
     */
    companion object {
        // Returns the ApplicationInitializationInteractor given to the module's constructor. The
        // container never builds one, so every retrieval yields that same object.
        private fun buildMykActivationLambda0(
            module: ComponentsMykAuthDiConnectionModule,
            bindProvider: DirectDI
        ): ApplicationInitializationInteractor = module.applicationInitializationInteractor

        // Likewise for MykAgreementInteractor: every instance<MykAgreementInteractor>() in this
        // module, as in the auto-login, sign-up and SSO creators, receives the constructor's
        // object.
        private fun buildMykActivationLambda1(
            module: ComponentsMykAuthDiConnectionModule,
            bindProvider: DirectDI
        ): MykAgreementInteractor = module.mykAgreementInteractor

        // Builds a new AndroidContextHolder on each retrieval around the Context from the
        // container. The lookup throws if no Context is bound.
        private fun buildMykActivationLambda10(bindProvider: DirectDI):
            MykLicensesGateway = AndroidContextHolder(
            context = bindProvider.instance<Context>()
        )

        // Assembles the dependency holder from the store factory, the renewal component factory
        // and three dialog and agreement factories. The renewal factory is fetched as
        // ActivationRenewalComponent.Factory and cast to the concrete class. The cast holds only
        // while buildMykActivationLambda3 returns an ActivationRenewalComponentFactory; any other
        // implementation there would end in a ClassCastException here.
        private fun buildMykActivationLambda11(bindProvider: DirectDI): ActivationComponentDependencies =
            ActivationComponentDependenciesImpl(
                storeFactory = bindProvider.factory(),
                // Bound as ActivationRenewalComponent.Factory (buildMykActivationLambda3), which it is.
                activationRenewalComponentFactory = bindProvider.instance<ActivationRenewalComponent.Factory>() as ActivationRenewalComponentFactory,
                agreementComponentFactory = bindProvider.instance(),
                activationSuccessDialogFactory = bindProvider.instance(),
                activationErrorDialogFactory = bindProvider.instance()
            )

        // Builds the MyK licenses feature for one Args. The executor arrives as the (Args) ->
        // MykLicensesExecutor function bound next, and the reducer is resolved by the constructor
        // parameter's type.
        private fun buildMykActivationLambda12(
            bindFactory: DirectDI,
            it: MykLicensesComponent.Args
        ): MykLicensesFeature = MykLicensesFeatureImpl(
            storeFactory = bindFactory.instance(),
            executorFactory = bindFactory.factory<MykLicensesComponent.Args, MykLicensesExecutor>(),
            reducer = bindFactory.instance(),
            args = it
        )

        // Executor for the licenses screen, built from seven lookups plus the Args. Six of the
        // lookups throw if their type is unbound. Unlike the MyK sign-in executors, it resolves no
        // handler from a sign-in context.
        private fun buildMykActivationLambda13(
            bindFactory: DirectDI,
            it: MykLicensesComponent.Args
        ): MykLicensesExecutor = MykLicensesExecutor(
            // Optional dependency: may be absent from the container
            activationLicenseProvider = bindFactory.instanceOrNull(),
            mykLicenseCardInteractor = bindFactory.instance(),
            mykLicenseInteractor = bindFactory.instance(),
            mykAgreementInteractor = bindFactory.instance(),
            mykUrlInteractor = bindFactory.instance(),
            browserInteractor = bindFactory.instance(),
            contactTechnicalSupportInteractor = bindFactory.instance(),
            args = it
        )

        // A new MessageReducer per retrieval; it takes no dependencies.
        private fun buildMykActivationLambda14(bindProvider: DirectDI): MessageReducer = MessageReducer()

        // A new activation feature per retrieval, built from the store factory and the two
        // activation dialog factories.
        private fun buildMykActivationLambda15(bindProvider: DirectDI): ActivationFeature =
            ActivationFeatureImpl(
                storeFactory = bindProvider.factory(),
                activationSuccessDialogFactory = bindProvider.instance(),
                activationErrorDialogFactory = bindProvider.instance()
            )

        /**
         * The store is bound under its own type, TrialAutoActivationStore.
         */
        private fun buildMykActivationLambda16(
            bindFactory: DirectDI,
            it: TrialAutoActivationComponent.Args
        ): TrialAutoActivationStore = TrialAutoActivationStore(
            storeFactory = bindFactory.instance(),
            executorFactory = bindFactory.factory<TrialAutoActivationComponent.Args, TrialAutoActivationExecutor>(),
            args = it
        )

        // Trial executor: three required lookups plus the optional license provider and the Args,
        // which are passed through without being read here.
        private fun buildMykActivationLambda17(
            bindFactory: DirectDI,
            it: TrialAutoActivationComponent.Args
        ): TrialAutoActivationExecutor = TrialAutoActivationExecutor(
            // Optional dependency: may be absent from the container
            activationLicenseProvider = bindFactory.instanceOrNull(),
            mykUrlInteractor = bindFactory.instance(),
            browserInteractor = bindFactory.instance(),
            contactTechnicalSupportInteractor = bindFactory.instance(),
            args = it
        )

        // A new WebViewErrorHandler per retrieval, built from the HTTP client factory and the
        // dispatchers provider. Both lookups are required.
        private fun buildMykActivationLambda2(bindProvider: DirectDI): WebViewErrorHandler =
            WebViewErrorHandler(
                platformHttpClientFactory = bindProvider.instance(),
                dispatchersProvider = bindProvider.instance()
            )

        /**
         * The renewal component factory: the renewal store factory and the two dialog factories.
         */
        private fun buildMykActivationLambda3(bindProvider: DirectDI): ActivationRenewalComponent.Factory =
            ActivationRenewalComponentFactory(
                storeContext = bindProvider.factory(),
                activationSuccessDialogFactory = bindProvider.instance(),
                optionalMarker = bindProvider.instance()
            )
    }

    // ComponentsMykAuthDiConnectionModule.6.kt:
    /*
    * Dependency bindings that build the activation renewal, auto-activation and agreement components.
    */

    private fun DI.Builder.buildMykAgreement() {
        // AgreementComponentFactory is also looked up in this module under the aliases
        // AgreementComponentFactory2 and SignUpAgreementComponentFactory. Each lookup builds a new
        // DefaultAgreementComponentFactory.
        bindProvider<AgreementComponentFactory> { createAgreementComponentFactory() }

        // Registered under AgreementStore but satisfied by AgreementStoreWrapper. Each call with
        // AgreementStore.Args creates a new wrapper.
        bindFactory<AgreementStore.Args, AgreementStore> { args: AgreementStore.Args ->
            createAgreementStoreWrapper(args)
        }

        // A new handler per retrieval, wrapping one required lookup.
        bindProvider<UserLinkIntentHandler> { createUserLinkIntentHandler() }
        // AgreementGateway is satisfied by a LinkOpener over the container's context.
        bindProvider<AgreementGateway> { createAgreementGateway() }
    }

    // ComponentsMykAuthDiConnectionModule.7.kt:
    /*
    * DI module for MYK authentication: binds the main MYK auth dependencies
    * and the QR code components.
    */

    // Binds the shared MYK auth dependencies, then the per-screen ones.
    private fun DI.Builder.buildMykMain() {
        // AccountInfoProvider is satisfied by UrlOpener built from the container's context.
        // buildSsoSignInExecutor is one of its consumers.
        bindProvider<AccountInfoProvider> {
            UrlOpener(context = instance())
        }

        // The account-based, auto-login, captcha, secret code, sign-in, sign-up and both SSO
        // executors all resolve this helper. As a provider, it gives each executor its own helper.
        // A missing ActivationLicenseProvider yields null here rather than an error.
        bindProvider<MykExecutorsHelper> {
            MykExecutorsHelper(
                mykLicenseInteractor = instance(),
                mykSignedBindingInteractor = instance(),
                activationLicenseProvider = instanceOrNull()
            )
        }

        // Factory binding keyed by SignInContext. Each instance(arg = context) runs the
        // constructor's mykWizardAnalyticsInteractorFactory with that context. Nothing is cached,
        // so two executors with the same context still get two separate results of that function.
        // ActionHandler, ActionHandler2 and MykWizardAnalyticsInteractor name the same type, and
        // all of them resolve here.
        bindFactory<SignInContext, ActionHandler> {
            mykWizardAnalyticsInteractorFactory(it)
        }

        // RegionResolver is built from the container's context. The sign-up and SSO sign-up
        // executors consume it.
        bindProvider<RegionResolver> {
            RegionResolver(context = instance())
        }

        // bindSingleton: the first retrieval creates a MykWizardStateHolder. Every later
        // AccountAutofillInteractor lookup in this container, from the captcha store, the
        // auto-login executor, the SSO sign-in executor and the SSO sign-up part, gets that one
        // object.
        bindSingleton<AccountAutofillInteractor> {
            MykWizardStateHolder()
        }

        // The root component factory, an alias of MykRootComponentFactory built as
        // DefaultMykRootComponentFactory. Each positional instance() takes the type of the
        // constructor parameter at its position.
        bindProvider<MykSignInWorker> {
            MykSignInWorkerImpl(
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
                instance()
            )
        }

        // The call order does not limit lookups between screens. For example, sign-in's
        // AuthFlowComponents resolves the secret code, captcha and sign-up factories no matter
        // which builder bound them.
        buildSecretCode()
        buildSignIn()
        buildSignUp(this)
        buildCaptcha()
        buildAutoLogin()
        buildRegion()
        buildQrCode()
        buildSsoSignIn(this)
        buildSsoSignUp(this)
        buildAccountBased()
    }


    // The region chooser: its store per Args, the executor (analytics per sign-in context) and the
    // factory the sign-up component opens it with.
    private fun DI.Builder.buildRegion() {
        // One store per Args. The executor factory passed in is the next binding, keyed by the
        // same MykChooseRegionComponent.Args.
        bindFactory<MykChooseRegionComponent.Args, MykChooseRegionStore> {
            DefaultMykChooseRegionStore(
                storeFactory = instance(),
                executorFactory = factory<MykChooseRegionComponent.Args, MykChooseRegionExecutor>(),
                args = it
            )
        }
        // The mapper and the region interactor are resolved by the constructor's parameter types.
        // The analytics interactor is the SignInContext factory binding applied to
        // it.signInContext.
        bindFactory<MykChooseRegionComponent.Args, MykChooseRegionExecutor> {
            MykChooseRegionExecutor(
                mykWizardStateHolder = instance(),
                mykRegionInteractor = instance(),
                mapper = instance(),
                mykWizardAnalyticsInteractor = instance(arg = it.signInContext)
            )
        }
        // Provider, so each lookup gets a new DefaultRegionsComponentFactory.
        // createSignUpComponentProvider is where sign-up picks it up.
        bindProvider<RegionsComponentFactory> {
            DefaultRegionsComponentFactory(
                storeFactory = factory<MykChooseRegionComponent.Args, MykChooseRegionStore>(),
                authErrorDialogComponentFactory = instance()
            )
        }
    }

    /**
     * Binds the QR code screen: a dialog factory, the QrCodeRouter provider
     * (QrCodeComponentFactory alias, built as MykSsoComponentFactory), a store per Args, and the
     * executor. The executor is reachable both by QrCodeComponent.Args and without arguments; the
     * two binding keys differ, so Kodein accepts both.
     */
    private fun DI.Builder.buildQrCode() {
        bindProvider<QrCodeDialogComponentFactory> {
            QrCodeDialogComponentFactoryImpl()
        }
        // Built from a store factory that creates stores only when called with Args, plus the
        // dialog and auto-login factories resolved by parameter type.
        bindProvider<QrCodeRouter> {
            MykSsoComponentFactory(
                storeFactory = factory<QrCodeComponent.Args, EditSink>(),
                qrCodeDialogComponentFactory = instance(),
                autoLoginComponentFactory = instance()
            )
        }

        // A new store is built for each Args. It receives a factory rather than an executor, so it
        // can create its QrCodeExecutor from Args later.
        bindFactory<QrCodeComponent.Args, EditSink> {
            DefaultQrCodeScanStore(
                storeFactory = instance(),
                qrCodeExecutor = factory<QrCodeComponent.Args, QrCodeExecutor>(),
                mykWizardConfiguration = instance(),
                args = it
            )
        }
        // The executor reads the scanned codes; it needs nothing from the container.
        bindFactory<QrCodeComponent.Args, QrCodeExecutor> {
            // The Args are ignored, so two calls with different Args give two executors built the
            // same way.
            QrCodeExecutor()
        }

        bindProvider<QrCodeExecutor> {
            // Argument-free binding of the same class under a separate key, with a new executor
            // per retrieval.
            QrCodeExecutor()
        }
    }

    /**
     * Binds the secret code screen: the flow factory provider, a store per Args and an executor
     * per Args.
     */
    private fun DI.Builder.buildSecretCode() {
        // SecretCodeFlow is an alias of SecretCodeComponentFactory, so the binding key and the
        // class built in createSecretCodeComponent are the same type.
        bindProvider<SecretCodeFlow> { createSecretCodeComponent() }

        // The store and executor the component's storeFactory builds for each Args, as the captcha's.
        bindFactory<SecretCodeComponent.Args, SecretCodeStore> { args ->
            SecretCodeStore(instance(), instance(), args, factory())
        }
        // The analytics handler is resolved with args.signInContext. The other five lookups take
        // no argument and throw if their type is unbound.
        bindFactory<SecretCodeComponent.Args, SecretCodeExecutor> { args ->
            SecretCodeExecutor(
                browserInteractor = instance(),
                mykConnectionInteractor = instance(),
                mykWizardStateHolder = instance(),
                mykUrlInteractor = instance(),
                mykWizardAnalyticsInteractor = instance<SignInContext, ActionHandler2>(arg = args.signInContext),
                mykExecutorsHelper = instance(),
                args = args,
            )
        }
    }

    // Provider body of the secret code flow binding made in buildSecretCode.
    private fun DirectDI.createSecretCodeComponent(): SecretCodeFlow {
        // Builds a new flow factory per retrieval from the store factory, typed by its constructor
        // parameter, and four dialog factories.
        return SecretCodeComponentFactory(
            storeFactory = factory(),
            authErrorDialogComponentFactory = instance(),
            authDialogComponentFactory = instance(),
            activationSuccessDialogFactory = instance(),
            activationErrorDialogFactory = instance())
    }

    /**
     * Binds the sign-in screen with the bind<T>() with factory/provider syntax, which registers
     * the same kinds of bindings as bindFactory and bindProvider.
     */
    private fun DI.Builder.buildSignIn() {
        // Each call with MykSignInComponent.Args builds a SignInComponentImpl under
        // MykSignInStore. executorFactory = factory() is typed by the constructor, so the store
        // gets an Args-to-executor function rather than an executor.
        bind<MykSignInStore>() with factory { args: MykSignInComponent.Args ->
            SignInComponentImpl(
                storeFactory = instance(),
                args = args,
                executorFactory = factory(),
                mykAgreementInteractor = instance())
        }

        // Executor per Args. Only the analytics handler depends on the Args' content; the other
        // six lookups take no argument.
        bind<MykSignInExecutor>() with factory { args: MykSignInComponent.Args ->
            MykSignInExecutor(
                mykConnectionInteractor = instance(),
                browserInteractor = instance(),
                mykAgreementInteractor = instance(),
                mykWizardStateHolder = instance(),
                // The action handler is resolved for the sign-in context of these args
                mykWizardAnalyticsInteractor = instance(arg = args.signInContext),
                mykUrlInteractor = instance(),
                mykExecutorsHelper = instance(),
                args = args)
        }

        // SignInFlow, built as AuthFlowComponents, gathers the sign-in store factory and ten other
        // factories, including the secret code, captcha, sign-up, QR code and hCaptcha ones from
        // the other builders. All of them are resolved when the provider runs, so a single missing
        // binding makes every SignInFlow lookup throw.
        bind<SignInFlow>() with provider {
            AuthFlowComponents(
                storeFactory = factory(),
                authErrorDialogComponentFactory = instance(),
                authDialogComponentFactory = instance(),
                agreementComponentFactory = instance(),
                secretCodeComponentFactory = instance(),
                captchaComponentFactory = instance(),
                signUpComponentFactory = instance(),
                qrCodeComponentFactory = instance(),
                hCaptchaComponentFactory = instance(),
                activationSuccessDialogFactory = instance(),
                activationErrorDialogFactory = instance())
        }
    }

    // ComponentsMykAuthDiConnectionModule.9.kt:
    // Kodein DI bindings for the MyK auth components.

    private fun buildSignUp(builder: DI.Builder) {
        // Explicit-form bindings: each lambda has a DirectDI receiver, so this inside it is the
        // retrieving DirectDI, which is passed on to the creator with the Args. Tag and overrides
        // are null, meaning untagged with the default override rule.
        val factoryLambda: DirectDI.(MykSignUpComponent.Args) -> Store = { createSignUpStore(this, it) }
        builder.bindFactory<MykSignUpComponent.Args, Store>(tag = null, overrides = null, creator = factoryLambda)

        val factoryLambda1: DirectDI.(MykSignUpComponent.Args) -> MykSignUpExecutor = { createSignUpExecutor(this, it) }
        builder.bindFactory<MykSignUpComponent.Args, MykSignUpExecutor>(tag = null, overrides = null, creator = factoryLambda1)

        val providerLambda: DirectDI.() -> SignUpComponentProvider = { createSignUpComponentProvider(this) }
        // A provider binding builds a new DefaultMykSignUpComponentFactory on every retrieval. It is exposed
        // only as SignUpComponentProvider.
        builder.bindProvider<SignUpComponentProvider>(tag = null, overrides = null, creator = providerLambda)
    }

    /**
     * Creates the sign-up store. Store is an alias of MykSignUpStore, and the object is built as
     * SignUpStoreCreator. The explicit Instance and Factory calls with a null tag match untagged
     * instance() and factory(). The executor is passed as a function, so it is created later with
     * the Args the store supplies.
     */
    private fun createSignUpStore(directDI0: DirectDI, it: MykSignUpComponent.Args): Store {
        val stf = directDI0.directDI.Instance(generic<StoreFactory>(), null)
        val wizardStateHolder = directDI0.directDI.Instance(generic<MykWizardStateHolder>(), null)
        val agreement = directDI0.directDI.Instance(generic<MykAgreementInteractor>(), null)
        val function = directDI0.Factory(generic<MykSignUpComponent.Args>(), generic<MykSignUpExecutor>(), null)
        return SignUpStoreCreator(stf, wizardStateHolder, agreement, function, it)
    }

    /**
     * Creates the sign-up executor from nine required lookups, one optional lookup and the Args,
     * in constructor order. For example, for Args whose signInContext is C, the analytics handler
     * is mykWizardAnalyticsInteractorFactory(C), reached through the SignInContext factory binding
     * in buildMykMain.
     */
    private fun createSignUpExecutor(directDI0: DirectDI, it: MykSignUpComponent.Args): MykSignUpExecutor {
        val connection = directDI0.directDI.Instance(generic<MykConnectionInteractor>(), null)
        val agreement = directDI0.directDI.Instance(generic<MykAgreementInteractor>(), null)
        val wizardStateHolder = directDI0.directDI.Instance(generic<MykWizardStateHolder>(), null)
        val regionSource = directDI0.directDI.Instance(generic<RegionSource>(), null)
        val regionResolver = directDI0.directDI.Instance(generic<RegionResolver>(), null)
        val signInContext: SignInContext = it.signInContext
        // The four-argument Instance takes the argument type, the result type, tag null and then
        // the argument value, so it equals instance<SignInContext,
        // MykWizardAnalyticsInteractor>(arg = signInContext).
        val analytics = directDI0.directDI.Instance(generic<SignInContext>(), generic<MykWizardAnalyticsInteractor>(), null, signInContext)
        val mykExecutorsHelper = directDI0.directDI.Instance(generic<MykExecutorsHelper>(), null)
        // InstanceOrNull: an unbound ActivationLicenseProvider yields null for the nullable
        // parameter instead of throwing.
        val licenseProvider: ActivationLicenseProvider? = directDI0.directDI.InstanceOrNull(generic<ActivationLicenseProvider>(), null)
        val urlInteractor = directDI0.directDI.Instance(generic<MykUrlInteractor>(), null)
        val browser = directDI0.directDI.Instance(generic<BrowserInteractor>(), null)
        return MykSignUpExecutor(connection, agreement, wizardStateHolder, regionSource, regionResolver, analytics, mykExecutorsHelper, licenseProvider, urlInteractor, browser, it)
    }

    /**
     * Creates the sign-up component factory from the store factory bound in buildSignUp and eight
     * more lookups. These are the auth error and auth dialog factories, the captcha factory, the
     * agreement factory under its SignUpAgreementComponentFactory alias, the regions factory, the
     * hCaptcha factory and the two activation dialog factories. The arguments are positional, so
     * their order must follow the DefaultMykSignUpComponentFactory constructor.
     */
    private fun createSignUpComponentProvider(directDI0: DirectDI): SignUpComponentProvider {
        val function = directDI0.Factory(generic<MykSignUpComponent.Args>(), generic<Store>(), null)
        val authErrorDialogComponentFactory = directDI0.directDI.Instance(generic<AuthErrorDialogComponentFactory>(), null)
        val authDialogComponentFactory = directDI0.directDI.Instance(generic<AuthDialogComponentFactory>(), null)
        val captchaComponentFactory = directDI0.directDI.Instance(generic<CaptchaComponentFactory>(), null)
        val agreementComponentFactory = directDI0.directDI.Instance(generic<SignUpAgreementComponentFactory>(), null)
        val regionsComponentFactory = directDI0.directDI.Instance(generic<RegionsComponentFactory>(), null)
        val hCaptchaComponentFactory = directDI0.directDI.Instance(generic<HCaptchaComponentFactory>(), null)
        val activationSuccessDialogFactory = directDI0.directDI.Instance(generic<ActivationSuccessDialogFactory>(), null)
        val activationErrorDialogFactory = directDI0.directDI.Instance(generic<ActivationErrorDialogFactory>(), null)
        return DefaultMykSignUpComponentFactory(function, authErrorDialogComponentFactory, authDialogComponentFactory, captchaComponentFactory, agreementComponentFactory, regionsComponentFactory, hCaptchaComponentFactory, activationSuccessDialogFactory, activationErrorDialogFactory)
    }

    /**
     * Binds the SSO sign-in screen: a store factory and an executor factory keyed by
     * MykSsoSignInComponent.Args, and an AuthComponentsProvider provider that collects the store
     * factory with the dialog factories and login interactors.
     */
    private fun buildSsoSignIn(builder: DI.Builder) {
        val factoryLambda: DirectDI.(MykSsoSignInComponent.Args) -> MykSsoSignInStore = { buildSsoSignInStore(this, it) }
        // The lambda type has a DirectDI receiver, so this is the retrieving container, which is
        // handed to the builder along with the Args.
        builder.bindFactory<MykSsoSignInComponent.Args, MykSsoSignInStore>(tag = null, overrides = null, creator = factoryLambda)

        val factoryLambda1: DirectDI.(MykSsoSignInComponent.Args) -> MykSsoSignInExecutor = { buildSsoSignInExecutor(this, it) }
        builder.bindFactory<MykSsoSignInComponent.Args, MykSsoSignInExecutor>(tag = null, overrides = null, creator = factoryLambda1)

        val providerLambda: DirectDI.() -> AuthComponentsProvider = { buildSsoSignInComponents(this) }
        builder.bindProvider<AuthComponentsProvider>(tag = null, overrides = null, creator = providerLambda)
    }

    // ComponentsMykAuthDiConnectionModule.10.kt:
    // Wires the single sign-on sign-in and sign-up dependencies into the DI module.
    /**
     * Builds the sign-in store for one set of arguments. It is shaped as a function from Args to
     * MykSsoSignInStore, which matches the factory that buildSsoSignInComponents resolves.
     */
    private fun buildSsoSignInStore(
        bindFactory: DirectDI,
        args: MykSsoSignInComponent.Args,
    ): MykSsoSignInStore {
        // Each dependency is declared first and assigned inside its own run block. Kotlin's
        // definite-assignment check ensures all four are set before the constructor call. The
        // lookups run in this order, so the first unbound type is the one reported.
        var activationAnalytics: ActivationAnalytics
        var mykAgreementInteractor: MykAgreementInteractor
        var webSsoSettings: WebSsoSettings
        var signInExecutorFactory: (MykSsoSignInComponent.Args) -> MykSsoSignInExecutor
        run {
            val instance =
                bindFactory.directDI.Instance(
                    generic<ActivationAnalytics>(),
                    null
                )
            activationAnalytics = instance
        }
        run {
            val instance =
                bindFactory.directDI.Instance(
                    generic<MykAgreementInteractor>(),
                    null
                )
            mykAgreementInteractor = instance
        }
        run {
            val instance =
                bindFactory.directDI.Instance(
                    generic<WebSsoSettings>(),
                    null
                )
            webSsoSettings = instance
        }
        // Unlike the three instance lookups above, this retrieves a function. A missing executor
        // binding fails here, but no MykSsoSignInExecutor is built until that function is invoked.
        run {
            val bindingFactory: (MykSsoSignInComponent.Args) -> MykSsoSignInExecutor =
                bindFactory.Factory(
                    generic<MykSsoSignInComponent.Args>(),
                    generic<MykSsoSignInExecutor>(),
                    null
            )
            signInExecutorFactory = bindingFactory
        }
        // The same args are passed to the store directly and are also available to hand to the
        // executor factory, so both sides can see one set of arguments.
        // The store is returned as its MykSsoSignInStore type, so callers of this builder only see that
        // interface.
        return DefaultMykSsoSignInStore(
            activationAnalytics,
            mykAgreementInteractor,
            webSsoSettings,
            args,
            signInExecutorFactory
            )
    }

    /**
     * Creates the SSO sign-in executor from nine required lookups and the args. It uses the same
     * declare-then-assign layout as the store builder, so each value is fetched once, in the order
     * the variables are declared.
     */
    private fun buildSsoSignInExecutor(
        bindFactory: DirectDI,
        args: MykSsoSignInComponent.Args,
    ): MykSsoSignInExecutor {
        var signInInteractor: WebLoginInteractor
        var mykConnectionInteractor: MykConnectionInteractor
        var mykAgreementInteractor: MykAgreementInteractor
        var accountAutofillInteractor: AccountAutofillInteractor
        var accountInfoProvider: AccountInfoProvider
        var actionHandler: ActionHandler2
        var networkStateProvider: NetworkStateProvider
        var activationLogger: ActivationLogger
        var mykExecutorsHelper: MykExecutorsHelper
        run {
            val instance =
                bindFactory.directDI.Instance(
                    generic<WebLoginInteractor>(),
                    null
                )
            signInInteractor = instance
        }
        run {
            val instance =
                bindFactory.directDI.Instance(
                    generic<MykConnectionInteractor>(),
                    null
                )
            mykConnectionInteractor = instance
        }
        run {
            val instance =
                bindFactory.directDI.Instance(
                    generic<MykAgreementInteractor>(),
                    null
                )
            mykAgreementInteractor = instance
        }
        run {
            val instance =
                bindFactory.directDI
                    .Instance(
                        generic<AccountAutofillInteractor>(),
                        null
                    )
            accountAutofillInteractor = instance
        }
        run {
            val instance =
                bindFactory.directDI
                    .Instance(
                        generic<AccountInfoProvider>(),
                        null
                    )
            accountInfoProvider = instance
        }
        // Read once and used as the argument for the SignInContext factory binding below.
        val signInContext = args.signInContext
        run {
            // The action handler is created from the sign-in context passed in the arguments.
            val instance =
                bindFactory.directDI.Instance(
                    generic<SignInContext>(),
                    generic<ActionHandler2>(),
                    null,
                    signInContext
                )
            actionHandler = instance
        }
        run {
            val instance =
                bindFactory.directDI
                    .Instance(
                        generic<NetworkStateProvider>(),
                        null
                    )
            networkStateProvider = instance
        }
        run {
            val instance =
                bindFactory.directDI
                    .Instance(
                        generic<ActivationLogger>(),
                        null
                    )
            activationLogger = instance
        }
        run {
            val instance =
                bindFactory.directDI
                    .Instance(
                        generic<MykExecutorsHelper>(),
                        null
                    )
            mykExecutorsHelper = instance
        }
        return MykSsoSignInExecutor(
            signInInteractor,
            mykConnectionInteractor,
            mykAgreementInteractor,
            accountAutofillInteractor,
            accountInfoProvider,
            actionHandler,
            networkStateProvider,
            activationLogger,
            mykExecutorsHelper,
            args
        )
    }

    /**
     * Collects the sign-in dependencies into one AuthComponentsProvider. The lookups run in
     * the order written, so the first missing binding stops construction.
     */
    private fun buildSsoSignInComponents(bindProvider: DirectDI): AuthComponentsProvider {
        // Twelve values are collected: one store factory and eleven instances. The
        // ssoAccountRepository local holds MykSsoSignUpComponent.Factory, imported as
        // SsoAccountRepository, which buildSsoSignUp binds as a provider, so each
        // AuthComponentsProvider pulls in a fresh SSO sign-up component factory.
        var signInStoreFactory: (MykSsoSignInComponent.Args) -> MykSsoSignInStore
        var authErrorDialogComponentFactory: AuthErrorDialogComponentFactory
        var authDialogComponentFactory: AuthDialogComponentFactory
        var ssoSessionCache: SsoSessionCache
        var agreementComponentFactory: AgreementComponentFactory2
        var ssoAccountRepository: SsoAccountRepository
        var activationSuccessDialogFactory: ActivationSuccessDialogFactory
        var activationErrorDialogFactory: ActivationErrorDialogFactory
        var yandexLoginInteractor: YandexLoginInteractor
        var googleLoginInteractor: GoogleLoginInteractor
        var facebookLoginInteractor: FacebookLoginInteractor
        var signInInteractor: WebLoginInteractor
        run {
            // This is a factory and not a MykSsoSignInStore instance, so a separate binder can be
            // created for each MykSsoSignInComponent.Args value.
            val bindingFactory: (MykSsoSignInComponent.Args) -> MykSsoSignInStore =
                bindProvider.Factory(
                    generic<MykSsoSignInComponent.Args>(),
                    generic<MykSsoSignInStore>(),
                    null
            )
            signInStoreFactory = bindingFactory
        }
        run {
            val instance =
                bindProvider.directDI.Instance(
                    generic<AuthErrorDialogComponentFactory>(),
                    null
                )
            authErrorDialogComponentFactory = instance
        }
        run {
            val instance =
                bindProvider.directDI.Instance(
                    generic<AuthDialogComponentFactory>(),
                    null
                )
            authDialogComponentFactory = instance
        }
        run {
            val instance =
                bindProvider.directDI
                    .Instance(
                        generic<SsoSessionCache>(),
                        null
                    )
            ssoSessionCache = instance
        }
        run {
            val instance =
                bindProvider.directDI
                    .Instance(
                        generic<AgreementComponentFactory2>(),
                        null
                    )
            agreementComponentFactory = instance
        }
        run {
            val instance =
                bindProvider.directDI
                    .Instance(
                        generic<SsoAccountRepository>(),
                        null
                    )
            ssoAccountRepository = instance
        }
        run {
            val instance =
                bindProvider.directDI
                    .Instance(
                        generic<ActivationSuccessDialogFactory>(),
                        null
                    )
            activationSuccessDialogFactory = instance
        }
        run {
            val instance =
                bindProvider.directDI.Instance(
                    generic<ActivationErrorDialogFactory>(),
                    null
                )
            activationErrorDialogFactory = instance
        }
        // The Yandex, Google, Facebook and web login interactors are all required. None of them is
        // bound in this module, so unless the container binds them elsewhere, construction throws
        // at the first of these lookups.
        run {
            val instance =
                bindProvider.directDI
                    .Instance(
                        generic<YandexLoginInteractor>(),
                        null
                    )
            yandexLoginInteractor = instance
        }
        run {
            val instance =
                bindProvider.directDI
                    .Instance(
                        generic<GoogleLoginInteractor>(),
                        null
                    )
            googleLoginInteractor = instance
        }
        run {
            val instance =
                bindProvider.directDI
                    .Instance(generic<FacebookLoginInteractor>(),
                        null)
            facebookLoginInteractor = instance
        }
        run {
            val instance =
                bindProvider.directDI
                    .Instance(generic<WebLoginInteractor>(),
                        null)
            signInInteractor = instance
        }
        // The argument order must follow the AuthComponentsProvider constructor. Several
        // parameters are marker types, so a mismatch is only caught where the types differ.
        return AuthComponentsProvider(signInStoreFactory,
            authErrorDialogComponentFactory,
            authDialogComponentFactory,
            ssoSessionCache,
            agreementComponentFactory,
            ssoAccountRepository,
            activationSuccessDialogFactory,
            activationErrorDialogFactory,
            yandexLoginInteractor,
            googleLoginInteractor,
            facebookLoginInteractor,
            signInInteractor)
    }

    /**
     * Binds the SSO sign-up screen using the explicit Factory and Provider binding classes. Each
     * run block builds one binding from builder.contextType, the argument and result types and a
     * lambda, then registers it untagged with Bind. The three bindings produce
     * SsoSignUpComponentPart, MykSsoSignUpExecutor and the SSO sign-up component factory.
     */
    private fun buildSsoSignUp(builder: DI.Builder) {
        run {
            val factoryLambda: DirectDI.(MykSsoSignUpComponent.Args) -> SsoSignUpComponentPart =
                { args -> buildSsoSignUpPart(this, args) }
            val bindingFactory =
                Factory(
                    builder.contextType,
                    generic<MykSsoSignUpComponent.Args>(),
                    generic<SsoSignUpComponentPart>(),
                    factoryLambda
            )
            builder.Bind(null, null, bindingFactory)
        }
        run {
            // buildSsoSignUpExecutor is an extension on DirectDI, so the lambda's receiver is used
            // implicitly and only args is passed.
            val factoryLambda2: DirectDI.(MykSsoSignUpComponent.Args) -> MykSsoSignUpExecutor =
                { args -> buildSsoSignUpExecutor(args) }
            val bindingFactory2 =
                Factory(
                    builder.contextType,
                    generic<MykSsoSignUpComponent.Args>(),
                    generic<MykSsoSignUpExecutor>(),
                    factoryLambda2
            )
            builder.Bind(null, null, bindingFactory2)
        }
        run {
            // SsoAccountRepository and SsoSignUpComponentFactory are both aliases of
            // MykSsoSignUpComponent.Factory, so this one binding serves buildSsoSignInComponents
            // and every lookup of the sign-up component factory.
            val providerDispatcher: DirectDI.() -> SsoAccountRepository =
                { buildSsoSignUpComponentFactory() }
            val bindingFactory3 =
                Provider(
                    builder.contextType,
                    generic<SsoAccountRepository>(),
                    providerDispatcher
            )
            builder.Bind(null, null, bindingFactory3)
        }
    }

    /**
     * Builds the sign-up part, a SignUpComponentImpl, for one Args. Its inputs are analytics, the
     * AccountAutofillInteractor singleton, the args and an executor factory. The constructor call
     * sits inside the last run block, so the executor factory leaves that block only inside the
     * component.
     */
    private fun buildSsoSignUpPart(
        bindFactory: DirectDI,
        args: MykSsoSignUpComponent.Args,
    ): SsoSignUpComponentPart {
        var activationAnalytics: ActivationAnalytics
        var okEditedAutofillInteractor: AccountAutofillInteractor
        var signUpComponentImpl: SignUpComponentImpl
        run {
            val instance =
                bindFactory.directDI.Instance(
                    generic<ActivationAnalytics>(),
                    null
                )
            activationAnalytics = instance
        }
        run {
            val instance =
                bindFactory.directDI
                    .Instance(
                        generic<AccountAutofillInteractor>(),
                        null
                    )
            okEditedAutofillInteractor = instance
        }
        run {
            val signUpExecutorFactory: (MykSsoSignUpComponent.Args) -> MykSsoSignUpExecutor =
                bindFactory.Factory(
                    generic<MykSsoSignUpComponent.Args>(),
                    generic<MykSsoSignUpExecutor>(),
                    null
            )
            signUpComponentImpl = SignUpComponentImpl(activationAnalytics, okEditedAutofillInteractor, args, signUpExecutorFactory)
        }
        return signUpComponentImpl
    }

    // ComponentsMykAuthDiConnectionModule.11.kt:
    /**
    * Builders for the SSO sign-up DI graph. The executor's MykWizardAnalyticsInteractor is resolved with
    * args.signInContext as its argument, so the handler always matches the context of the component
    * being built rather than one shared handler. The component factory gets a factory function from
    * Args to MykSsoSignUpStore instead of a store, so a separate store can be built for each
    * component's Args.
    */

    // Factory binding body: builds the SSO sign-up executor for the given component arguments.
    private fun DirectDI.buildSsoSignUpExecutor(args: MykSsoSignUpComponent.Args): MykSsoSignUpExecutor =
        MykSsoSignUpExecutor(
            instance<MykConnectionInteractor>(),
            instance<MykAgreementInteractor>(),
            instance<RegionSource>(),
            instance<MykWizardStateHolder>(),
            instance<RegionResolver>(),
            instance<SignInContext, MykWizardAnalyticsInteractor>(arg = args.signInContext),
            instance<MykExecutorsHelper>(),
            instance<MykUrlInteractor>(),
            instance<BrowserInteractor>(),
            args,
        )

    // Provider binding body: builds the SSO sign-up component factory.
    private fun DirectDI.buildSsoSignUpComponentFactory(): SsoSignUpComponentFactory =
        DefaultSsoSignUpComponentFactory(
            factory<MykSsoSignUpComponent.Args, MykSsoSignUpStore>(),
            instance(),
            instance(),
            instance(),
            instance(),
        )

    /**
     * Overrides DiModuleBase's hook with all of this module's bindings. The four connection
     * modules are imported first, then the MykWizardConfiguration provider is bound, then the five
     * local builders run; buildMykMain in turn runs the ten screen builders.
     */
    override fun DI.Builder.buildModule() {
        importOnce(commonUiConnectionModule)
        importOnce(componentsMykDiConnectionModule)
        importOnce(ssoDiConnectionModule)
        importOnce(activationCodeDiConnectionModule)

        // The wizard configuration is read from the module's function on every retrieval.
        bindProvider<MykWizardConfiguration> { readMykWizardConfiguration(this@ComponentsMykAuthDiConnectionModule, this) }

        // Lookups are resolved only on retrieval, so this order fixes only when each binding is
        // registered, not which bindings can see each other.
        buildMykAgreement()
        buildMykActivation(this)
        buildMykMain()
        buildDialogs(this)
        buildCards()
    }
}

/**
 * A new DefaultActivationComponentFactory per retrieval, used as the auto-activation component
 * factory. Each of its four arguments is typed by the constructor's parameters, and storeFactory
 * receives a function, so no store is built here.
 */
private fun DirectDI.createAutoActivationFactory(): AutoActivationComponentFactory =
    DefaultActivationComponentFactory(
        storeFactory = factory(),
        activationSuccessDialogFactory = instance(),
        activationRenewalComponentFactory = instance(),
        activationErrorDialogFactory = instance(),
    )

/**
 * A per-Args auto-activation store, typed as AutoActivationFeature, an alias of
 * AutoActivationStore. It receives an executor factory instead of an executor.
 */
internal fun DirectDI.createAutoActivationComponent(args: AutoActivationComponent.Args): AutoActivationFeature =
    AutoActivationComponentImpl(
        storeFactory = instance(),
        executorFactory = factory(),
        args = args,
    )

/**
 * Auto-activation executor for one Args. Only activationLicenseProvider is optional; the other
 * three lookups throw when their types are unbound.
 */
internal fun DirectDI.createAutoActivationStore(
    args: AutoActivationComponent.Args,
): AutoActivationExecutor = AutoActivationExecutor(
    activationLicenseProvider = instanceOrNull<ActivationLicenseProvider>(),
    mykUrlInteractor = instance(),
    browserInteractor = instance(),
    contactTechnicalSupportInteractor = instance(),
    args = args,
)

/**
 * A new agreement component factory per retrieval, built from the store factory, config and link
 * warning dialog factory, each typed by its constructor parameter.
 */
private fun DirectDI.createAgreementComponentFactory(): AgreementComponentFactory =
    DefaultAgreementComponentFactory(
        storeFactory = factory(),
        config = instance(),
        linkWarningDialogComponentFactory = instance(),
    )

/**
 * One AgreementStoreWrapper per AgreementStore.Args, registered under AgreementStore. It holds the
 * args together with two lookups.
 */
private fun DirectDI.createAgreementStoreWrapper(args: AgreementStore.Args): AgreementStoreWrapper =
    AgreementStoreWrapper(
        intentHandler = instance(),
        args = args,
        storeFactory = instance(),
    )

/**
 * A new handler per retrieval, built around a single required lookup.
 */
private fun DirectDI.createUserLinkIntentHandler(): UserLinkIntentHandler =
    UserLinkIntentHandler(userLinkClickInteractor = instance())

/**
 * AgreementGateway is satisfied by a LinkOpener over the container's context.
 */
private fun DirectDI.createAgreementGateway(): AgreementGateway =
    LinkOpener(context = instance())

/**
 * Renewal feature for one Args. Its three leading positional lookups take their types from the
 * ActivationRenewalFeatureImpl constructor.
 */
internal fun DirectDI.createActivationRenewalComponent(args: ActivationRenewalComponent.Args): ActivationRenewalFeature =
    ActivationRenewalFeatureImpl(
        instance(),
        instance(),
        instance(),
        args,
    )

/**
 * Renewal executor. Unlike the other activation executors it takes no Args, and it is bound as a
 * provider. The license provider is optional; the other four lookups throw if unbound.
 */
private fun DirectDI.createActivationRenewalStore(): ActivationRenewalExecutor = ActivationRenewalExecutor(
    activationLicenseProvider = instanceOrNull<ActivationLicenseProvider>(),
    webViewErrorHandler = instance(),
    mykUrlInteractor = instance(),
    browserInteractor = instance(),
    contactTechnicalSupportInteractor = instance(),
)

/**
 * Creates the reducer bound under MessageReducer2, a new one per retrieval.
 */
private fun DirectDI.createMessageReducer(): ActivationRenewalMessageReducer =
    ActivationRenewalMessageReducer()
