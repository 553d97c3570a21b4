package com.dorrarex.platform.components.myk.auth.di

import com.dorrarex.platform.components.myk.auth.activation.accountbased.domain.AccountBasedLicenseInteractor
import com.dorrarex.platform.components.myk.auth.common.domain.MykExecutorsHelper
import com.dorrarex.platform.components.myk.auth.main.autologin.component.AutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.autologin.ui.AutoLoginExecutor
import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent
import com.dorrarex.platform.components.myk.auth.main.captcha.ui.CaptchaExecutor
import com.dorrarex.platform.components.myk.auth.models.SignInContext
import org.kodein.di.DI
import org.kodein.di.DirectDI
import org.kodein.di.bindFactory
import org.kodein.di.bindProvider
import org.kodein.di.factory
import org.kodein.di.instance
import org.kodein.di.instanceOrNull
import unnamed.AccountAutofillInteractor
import unnamed.AccountInfoInteractor
import unnamed.ActionHandler2
import unnamed.ActivationAnalytics
import unnamed.ActivationLicenseProvider
import unnamed.AgreementComponentFactory2
import unnamed.ApplicationInitializationInteractor
import unnamed.AuthComponentFactory
import unnamed.CaptchaComponentFactory
import unnamed.CaptchaComponentModel
import unnamed.ConfigMarker2
import unnamed.DefaultAutoLoginSubscribable
import unnamed.DefaultCaptchaComponent
import unnamed.DeviceInfo2
import unnamed.DiModuleBase
import unnamed.EmptyInterface2
import unnamed.EmptyMarkerB
import unnamed.MarkerInterface3
import unnamed.MykAgreementInteractor
import unnamed.MykConnectionInteractor
import unnamed.Subscribable

/**
 * DI module of the auth components: its builders bind the components' factories and providers,
 * and the factory functions below create the bound instances.
 */
class ComponentsMykAuthDiConnectionModule : DiModuleBase() {
    private fun createAccountBasedLicenseInteractor(
        interactorToken: DirectDI
    ): AccountBasedLicenseInteractor {
        val mykConnectionInteractor =
            interactorToken.instance<MykConnectionInteractor>()
        val accountInfoInteractor =
            interactorToken.instance<AccountInfoInteractor>()
        val deviceInfo =
            interactorToken.instance<DeviceInfo2>()
        val accountLicenseProvider =
            interactorToken.instanceOrNull<ActivationLicenseProvider>()
        return AccountBasedLicenseInteractor(
            mykConnectionInteractor,
            accountInfoInteractor,
            deviceInfo,
            accountLicenseProvider
        )
    }
    private fun DI.Builder.buildAutoLogin() {
        // With a factory binding, every call with Args builds a new subscribable. Nothing is
        // cached between calls.
        bindFactory<AutoLoginComponent.Args, Subscribable> { args ->
            createAutoLoginSubscribable(this, args)
        }
        bindFactory<AutoLoginComponent.Args, AutoLoginExecutor> { args ->
            createAutoLoginExecutor(this, args)
        }
        // This provider builds a new AuthComponentFactory on every retrieval. It depends on the
        // Subscribable factory bound above being in the same container.
        bindProvider<MarkerInterface3> {
            createAuthComponentFactory(this)
        }
    }
    private fun createAutoLoginSubscribable(
        interactorToken: DirectDI,
        args: AutoLoginComponent.Args
    ): Subscribable {
        val analytics = interactorToken.instance<ActivationAnalytics>()
        // the executor factory is handed over, not invoked here
        val autoLoginExecutor =
            interactorToken.factory<AutoLoginComponent.Args, AutoLoginExecutor>()
        val agreementInteractor =
            interactorToken.instance<MykAgreementInteractor>()
        val connectionInteractor =
            interactorToken.instance<MykConnectionInteractor>()
        // The arguments are positional, so they must stay in the constructor's order. Args is
        // passed as received, untouched.
        return DefaultAutoLoginSubscribable(
            analytics,
            args,
            autoLoginExecutor,
            agreementInteractor,
            connectionInteractor
        )
    }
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
        // The action handler is resolved per sign-in context, so a factory binding keyed on
        // SignInContext must exist. Each call can receive a handler for the context carried in
        // these Args.
        val actionHandler =
            interactorToken.instance<SignInContext, ActionHandler2>(
            arg = args.signInContext
        )
        val accountAutofillInteractor =
            interactorToken.instance<AccountAutofillInteractor>()
        val executorsHelper =
            interactorToken.instance<MykExecutorsHelper>()
        // The same Args both select the action handler above and go to the executor, keeping both
        // tied to one sign-in context.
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
    private fun createAuthComponentFactory(interactorToken: DirectDI): MarkerInterface3 {
        // This is the factory, not an instance. AuthComponentFactory creates one subscribable per
        // Args it is given later.
        val autoLoginSubscribableFactory =
            interactorToken.factory<AutoLoginComponent.Args, Subscribable>()
        val noActivationLicenseUseCase =
            interactorToken.instance<EmptyInterface2>()
        val configurationProvider =
            interactorToken.instance<ConfigMarker2>()
        val agreementComponentFactory =
            interactorToken.instance<AgreementComponentFactory2>()
        val dbManager =
            interactorToken.instance<EmptyMarkerB>()
        return AuthComponentFactory(
            autoLoginSubscribableFactory,
            noActivationLicenseUseCase,
            configurationProvider,
            agreementComponentFactory,
            dbManager
        )
    }
    private fun DI.Builder.buildCaptcha() {
        // As with auto-login, each Args value yields a new component and a new executor. The
        // provider below also rebuilds on every lookup.
        bindFactory<CaptchaComponent.Args, CaptchaComponentModel> { args ->
            createCaptchaComponent(this, args)
        }
        bindFactory<CaptchaComponent.Args, CaptchaExecutor> { args ->
            createCaptchaExecutor(this, args)
        }
        bindProvider<CaptchaComponentFactory> {
            createCaptchaComponentFactory(this)
        }
    }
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
        // The arguments are positional and follow the constructor's parameter order. The executor
        // factory is only invoked by the component.
        return DefaultCaptchaComponent(
            analytics,
            autoLogin,
            args,
            captchaExecutor,
            interactor
        )
    }
}
