package com.dorrarex.platform.components.myk.auth.di

import com.dorrarex.platform.components.myk.auth.common.domain.MykExecutorsHelper
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.MykSsoSignInComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signin.ui.MykSsoSignInExecutor
import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.MykSsoSignUpComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signup.ui.MykSsoSignUpExecutor
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import org.kodein.di.DI
import org.kodein.di.DirectDI
import org.kodein.di.bindings.Factory
import org.kodein.di.bindings.Provider
import org.kodein.type.generic
import unnamed.AccountAutofillInteractor
import unnamed.AccountInfoProvider
import unnamed.ActionHandler2
import unnamed.ActivationAnalytics
import unnamed.ActivationLogger
import unnamed.ActivationSuccessDialogFactory
import unnamed.AgreementComponentFactory2
import unnamed.AuthComponentsProvider
import unnamed.AuthComponentsProviderImpl
import unnamed.ConfigMarker2
import unnamed.DiModuleBase
import unnamed.EmptyMarkerB
import unnamed.GoogleSsoApiProvider
import unnamed.MykAgreementInteractor
import unnamed.MykConnectionInteractor
import unnamed.MykSsoSignInStore
import unnamed.NetworkStateProvider
import unnamed.OptionalMarker
import unnamed.RemoteBinder
import unnamed.SignInInteractor
import unnamed.SignUpComponentImpl
import unnamed.SsoAccountRepository
import unnamed.SsoClock
import unnamed.SsoLinkBuilder
import unnamed.SsoSessionCache
import unnamed.SsoSignUpComponentPart
import unnamed.WebSsoSettings

// Wires the single sign-on sign-in and sign-up dependencies into the DI module.
class ComponentsMykAuthDiConnectionModule() : DiModuleBase() {
    /**
     * Builds the sign-in store for one set of arguments. It is shaped as a function from Args to
     * RemoteBinder, which matches the factory that buildSsoSignInComponents resolves.
     */
    private fun buildSsoSignInStore(
        bindFactory: DirectDI,
        args: MykSsoSignInComponent.Args,
    ): RemoteBinder {
        var activationAnalytics: ActivationAnalytics
        var mykAgreementInteractor: MykAgreementInteractor
        var webSsoSettings: WebSsoSettings
        // The store receives a factory rather than an executor, so no MykSsoSignInExecutor is
        // built until the store invokes it with Args.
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
        run {
            // Resolving a factory looks up the untagged binding right away and fails here if none
            // is registered. The executor itself is only constructed when the returned function is
            // called.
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
        var mykSsoSignInStore2 = MykSsoSignInStore(
            activationAnalytics,
            mykAgreementInteractor,
            webSsoSettings,
            args,
            signInExecutorFactory
            )
        // The store is returned as its RemoteBinder type, so callers of this builder only see that
        // interface.
        return (mykSsoSignInStore2)
    }

    /**
     * Builds one sign-in executor per call. Every dependency is looked up on each call, so the
     * bindings' own scopes decide whether instances are shared between executors.
     */
    private fun buildSsoSignInExecutor(
        bindFactory: DirectDI,
        args: MykSsoSignInComponent.Args,
    ): MykSsoSignInExecutor {
        var signInInteractor: SignInInteractor
        var mykConnectionInteractor: MykConnectionInteractor
        var mykAgreementInteractor: MykAgreementInteractor
        var accountAutofillInteractor: AccountAutofillInteractor
        var accountInfoProvider: AccountInfoProvider
        var actionHandler: ActionHandler2
        var networkStateProvider: NetworkStateProvider
        var activationLogger: ActivationLogger
        var mykExecutorsHelper: MykExecutorsHelper
        // Each lookup passes a null tag, so only untagged bindings match. A dependency bound under
        // a tag is not found here, and the lookup throws before the executor is created.
        run {
            val instance =
                bindFactory.directDI.Instance(
                    generic<SignInInteractor>(),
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
        // The context is read from args before the lookup because the ActionHandler2 binding takes
        // a SignInContext argument rather than being a plain instance.
        val fSignInContext = args.signInContext
        run {
            // The action handler is created from the sign-in context passed in the arguments.
            val instance =
                bindFactory.directDI.Instance(
                    generic<SignInContext>(),
                    generic<ActionHandler2>(),
                    null,
                    fSignInContext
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
        var mykSsoSignInExecutor2 = MykSsoSignInExecutor(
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
        return (mykSsoSignInExecutor2)
    }

    /**
     * Collects the sign-in dependencies into one AuthComponentsProviderImpl. The lookups run in
     * the order written, so the first missing binding stops construction.
     */
    private fun buildSsoSignInComponents(bindProvider: DirectDI): AuthComponentsProvider {
        var remoteBinderFactory: (MykSsoSignInComponent.Args) -> RemoteBinder
        var emptyMarkerB: EmptyMarkerB
        var configMarker2: ConfigMarker2
        var ssoSessionCache: SsoSessionCache
        var agreementComponentFactory2: AgreementComponentFactory2
        var ssoAccountRepository: SsoAccountRepository
        var activationSuccessDialogFactory: ActivationSuccessDialogFactory
        var optionalMarker: OptionalMarker
        var ssoLinkBuilder: SsoLinkBuilder
        var googleSsoApiProvider: GoogleSsoApiProvider
        var ssoClock: SsoClock
        var signInInteractor: SignInInteractor
        run {
            // This is a factory and not a RemoteBinder instance, so a separate binder can be
            // created for each MykSsoSignInComponent.Args value.
            val bindingFactory: (MykSsoSignInComponent.Args) -> RemoteBinder =
                bindProvider.Factory(
                    generic<MykSsoSignInComponent.Args>(),
                    generic<RemoteBinder>(),
                    null
            )
            remoteBinderFactory = bindingFactory
        }
        run {
            val instance =
                bindProvider.directDI.Instance(
                    generic<EmptyMarkerB>(),
                    null
                )
            emptyMarkerB = instance
        }
        run {
            val instance =
                bindProvider.directDI.Instance(
                    generic<ConfigMarker2>(),
                    null
                )
            configMarker2 = instance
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
            agreementComponentFactory2 = instance
        }
        // This resolves the Provider binding registered in buildSsoSignUp, so each call here runs
        // buildSsoAccountRepository again.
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
                    generic<OptionalMarker>(),
                    null
                )
            optionalMarker = instance
        }
        run {
            val instance =
                bindProvider.directDI
                    .Instance(
                        generic<SsoLinkBuilder>(),
                        null
                    )
            ssoLinkBuilder = instance
        }
        run {
            val instance =
                bindProvider.directDI
                    .Instance(
                        generic<GoogleSsoApiProvider>(),
                        null
                    )
            googleSsoApiProvider = instance
        }
        run {
            val instance =
                bindProvider.directDI
                    .Instance(generic<SsoClock>(),
                        null)
            ssoClock = instance
        }
        run {
            val instance =
                bindProvider.directDI
                    .Instance(generic<SignInInteractor>(),
                        null)
            signInInteractor = instance
        }
        // The argument order must follow the AuthComponentsProviderImpl constructor. Several
        // parameters are marker types, so a mismatch is only caught where the types differ.
        var authComponentsProvider2 = AuthComponentsProviderImpl(remoteBinderFactory,
            emptyMarkerB,
            configMarker2,
            ssoSessionCache,
            agreementComponentFactory2,
            ssoAccountRepository,
            activationSuccessDialogFactory,
            optionalMarker,
            ssoLinkBuilder,
            googleSsoApiProvider,
            ssoClock,
            signInInteractor)
        return (authComponentsProvider2)
    }

    /**
     * Registers the sign-up bindings. buildSsoSignUpPart depends on the executor factory bound in
     * the second block.
     */
    private fun buildSsoSignUp(builder: DI.Builder) {
        run {
            // The DirectDI receiver is the container doing the resolution, so dependencies are
            // looked up when the factory is invoked, not when it is registered.
            val factoryLambda: DirectDI.(MykSsoSignUpComponent.Args) -> SsoSignUpComponentPart =
                { args -> buildSsoSignUpPart(this, args) }
            val bindingFactory =
                Factory(
                    builder.contextType,
                    generic<MykSsoSignUpComponent.Args>(),
                    generic<SsoSignUpComponentPart>(),
                    factoryLambda
            )
            // The null tag makes this the untagged binding that buildSsoSignUpPart and other
            // lookups with a null tag will find.
            builder.Bind(null, null, bindingFactory)
        }
        run {
            // Sign-up executors are bound as a factory keyed by Args, so each call builds a new
            // executor for the given arguments.
            val factoryLambda2: DirectDI.(MykSsoSignUpComponent.Args) -> MykSsoSignUpExecutor =
                { args -> buildSsoSignUpExecutor(this, args) }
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
            // A Provider runs this lambda on every resolution, so each lookup of
            // SsoAccountRepository gets the result of a fresh buildSsoAccountRepository call.
            val providerDispatcher: DirectDI.() -> SsoAccountRepository =
                { buildSsoAccountRepository(this) }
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
     * Builds the sign-up part for one set of arguments. This mirrors the sign-in store: analytics,
     * an autofill interactor, the args and a lazily used executor factory.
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
            // This resolves the factory registered in buildSsoSignUp. The binding must exist
            // before this runs, but no executor is built at this point.
            val signUpExecutorFactory: (MykSsoSignUpComponent.Args) -> MykSsoSignUpExecutor =
                bindFactory.Factory(
                    generic<MykSsoSignUpComponent.Args>(),
                    generic<MykSsoSignUpExecutor>(),
                    null
            )
            signUpComponentImpl = SignUpComponentImpl(activationAnalytics, okEditedAutofillInteractor, args, signUpExecutorFactory)
        }
        // The SignUpComponentImpl is exposed only as SsoSignUpComponentPart, the type under which
        // the factory is bound.
        return signUpComponentImpl
    }
}
