/*
 * Hosts the MYK sign-in wizard as a Decompose child stack. The constructor picks the first screen
 * from the args. createChild turns each Config on the stack into a Compose component built from
 * the injected factories, and renderBody draws the child on top. Children report back through
 * MykRootNavigationHandler or SignInResultHandler. Navigation in this file and in
 * SignInResultHandler calls backStack.navigate with a function that maps the old config list to
 * the new one, or ends the wizard through onFinishWizard. Every sign-in config built here takes
 * its region from createPreselectedRegion.
 */
package com.dorrarex.platform.components.myk.auth.main.root.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dorrarex.passwordmanager.platform.myk.component.WizardResultHandler
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.AccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.main.autologin.component.AutoLoginComponent
import com.dorrarex.platform.components.myk.auth.main.common.domain.models.Region
import com.dorrarex.platform.components.myk.auth.main.root.model.RegionModeArgs
import com.dorrarex.platform.components.myk.auth.main.signin.component.MykSignInComponent
import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.MykSsoSignInComponent
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import com.dorrarex.platform.components.myk.core.domain.isRegistrationCompleted

import kotlinx.serialization.Serializable

import unnamed.SignInFlow as AccountRepository
import unnamed.ActivationComponentFactories
import unnamed.AccountBasedActivationStore
import unnamed.AuthFlowComponents
import unnamed.MykRootNavigationHandler
import com.dorrarex.platform.components.myk.auth.activation.accountbased.component.DefaultAccountBasedActivationComponent
import com.dorrarex.platform.components.myk.auth.main.signin.component.DefaultMykSignInComponent
import unnamed.ActivationDependenciesHolder
import unnamed.ActivationComponentDependenciesImpl
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.DefaultMykLicensesComponent
import com.dorrarex.platform.components.myk.auth.activation.myklicenses.component.MykLicensesComponent
import com.arkivanov.decompose.ComponentContext
import unnamed.AuthComponentsProvider
import com.arkivanov.decompose.extensions.compose.stack.Children
import unnamed.ConstantArrayFunction
import unnamed.DialogStackMapper
import unnamed.AutoLoginComponentFactory as MarkerInterface3
import unnamed.MykComposeComponent
import com.dorrarex.platform.components.common.ui.ComposeComponent
import unnamed.MykConnectionInteractor
import unnamed.RemoveSignInFunction
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import unnamed.UnitFunction2
import unnamed.hasActivation

/**
 * MYK root component. Hosts the sign-in, SSO sign-in, auto login, account based activation and activation screens.
 */
internal class DefaultMykRootComponent constructor(
    componentContext: ComponentContext,
    internal val onFinishWizard: (MykNavWizardResult) -> Unit,
    private val mykSignInComponentFactory: AccountRepository,
    private val mykSsoSignInComponentFactory: AuthComponentsProvider,
    private val mykLicensesComponentFactory: ActivationDependenciesHolder,
    private val autoLoginComponentFactory: MarkerInterface3,
    private val accountBasedActivationComponentFactory: ActivationComponentFactories,
    internal val args: MykRootComponent.Args,
    mykConnectionInteractor: MykConnectionInteractor,
) : MykComposeComponent(), ComponentContext by componentContext {

    /**
     * Internal so that SignInResultHandler can navigate it. childStack below observes it, so every
     * navigate call on it changes which child is shown.
     */
    internal val backStack = StackNavigation<Config>()
    /**
     * SSO is used only when the flag is set and the providers list is not known to be empty. A
     * null isPreselectedSsoProvidersEmpty gives null != false, which is true. A value of true
     * gives !true = false, and false != false is false, which turns SSO off. A value of false
     * gives true.
     */
    private val shouldUseSso = args.shouldUseSso && args.isPreselectedSsoProvidersEmpty?.let { !it } != false

    /**
     * The first screen is picked in a fixed order. An activation code comes first. A completed
     * registration with an activation scenario comes next, then an autoLoginType, then the SSO
     * rule, and plain sign-in is the fallback. handleBackButton lets the stack pop on system back.
     */
    val stack = childStack(
        source = backStack,
        serializer = Config.serializer(),
        initialConfiguration = if (args.accountBasedActivationCode != null) {
            Config.AccountBased(
                args = AccountBasedActivationComponent.Args(
                    args.signInContext,
                    args.accountBasedActivationCode,
                    args.emailFromLink,
                )
            )
        } else if (mykConnectionInteractor.isRegistrationCompleted() && args.activationScenario.hasActivation()) {
            // Reached only when no activation code is given. This config carries no args because
            // createChild reads the licences screen's input from the root's args.
            Config.Activation
        } else if (args.autoLoginType != null) {
            Config.AutoLogin(
                args = AutoLoginComponent.Args(
                    args.signInContext,
                    args.showVpnDisclaimer,
                    args.showBackOnInitialScreens,
                    args.showExitConfirmOnInitialScreens,
                    args.autoLoginType,
                    true,
                    args.activationScenario.hasActivation(),
                    args.licenseFilter,
                )
            )
        } else if (shouldUseSso) {
            // The first SSO screen starts with no preselected login and keepPreselectedLogin
            // false. navigateToSignIn fills these slots from its parameters instead.
            Config.MykSsoSignIn(
                args = MykSsoSignInComponent.Args(
                    args.signInContext,
                    args.showBackOnInitialScreens,
                    args.showAuthSkip,
                    args.showExitConfirmOnInitialScreens,
                    args.activationScenario.hasActivation(),
                    args.licenseFilter,
                    args.isUsingHuaweiMobileServices,
                    args.ssoListRegionSortPriority,
                    args.shouldShowLearnMoreButtonInSsoAuthFailedDialog,
                    createPreselectedRegion(),
                    null,
                    false,
                )
            )
        } else {
            // The first plain sign-in screen starts without a preselected login, the same as the
            // SSO branch. It takes showAuthSkip from args.
            Config.MykSignIn(
                signInArgs = MykSignInComponent.Args(
                    args.signInContext,
                    args.showVpnDisclaimer,
                    args.showBackOnInitialScreens,
                    args.showExitConfirmOnInitialScreens,
                    args.shouldUseQrScanner,
                    args.activationScenario.hasActivation(),
                    args.showAuthSkip,
                    args.licenseFilter,
                    createPreselectedRegion(),
                    null,
                    false,
                )
            )
        },
        handleBackButton = true,
        childFactory = ::createChild,
    )

    @Composable
    override fun renderBody(modifier: Modifier) {
        // With animation = null, screens switch without a transition. Only the active child of the
        // stack is rendered, and it gets the root's modifier.
        Children(stack, animation = null) { child ->
            child.instance.Render(modifier)
        }
    }

    /**
     * Passed to childStack as childFactory, so it builds a component for each config that becomes
     * an active child. That includes configs restored from saved state. Each branch also picks the
     * handler through which its child reports back.
     */
    private fun createChild(config: Config, componentContext: ComponentContext): ComposeComponent =
        when (config) {
            is Config.Activation -> {
                // The licences screen is built from the factory's parts with the root's args (as
                // DefaultMykRootComponentStack1 builds it); its finish ends the wizard.
                val factory = mykLicensesComponentFactory as ActivationComponentDependenciesImpl
                // The cast above requires the injected ActivationDependenciesHolder to be an
                // ActivationComponentDependenciesImpl; otherwise a ClassCastException is thrown
                // here. The last Args flag is true exactly when the wizard was started with an
                // autoLoginType. The finish callback forwards only finish.result to
                // onFinishWizard.
                DefaultMykLicensesComponent(
                    componentContext,
                    MykLicensesComponent.Args(
                        args.signInContext, args.showBackOnInitialScreens, args.licensesScreenVariant,
                        args.licenseFilter, args.shouldHidePurchaseButton, args.autoLoginType != null
                    ),
                    factory.activationRenewalComponentFactory,
                    factory.agreementComponentFactory,
                    factory.activationSuccessDialogFactory,
                    factory.activationErrorDialogFactory,
                    factory.storeFactory,
                ) { finish -> onFinishWizard(finish.result) }
            }
            is Config.MykSignIn -> {
                // The sign-in screen is built from the factory's parts (as DefaultMykRootComponentStack1
                // builds it); its outputs go through MykRootNavigationHandler.
                val factory = mykSignInComponentFactory as AuthFlowComponents
                // Requires mykSignInComponentFactory to be an AuthFlowComponents. The sign-in
                // component gets its store and every dialog factory from it, and it receives a
                // MykRootNavigationHandler bound to this root.
                DefaultMykSignInComponent(
                    componentContext, config.signInArgs, factory.storeFactory, MykRootNavigationHandler(this, 1),
                    factory.authErrorDialogComponentFactory, factory.authDialogComponentFactory,
                    factory.agreementComponentFactory, factory.captchaComponentFactory,
                    factory.secretCodeComponentFactory, factory.signUpComponentFactory,
                    factory.qrCodeComponentFactory, factory.hCaptchaComponentFactory,
                    factory.activationSuccessDialogFactory, factory.activationErrorDialogFactory,
                )
            }
            is Config.MykSsoSignIn -> mykSsoSignInComponentFactory(componentContext, config.args, SignInResultHandler(this))
            is Config.AccountBased -> {
                // The SSO branch above calls its factory as a function and hands it a
                // SignInResultHandler. SSO outcomes are therefore routed by that handler, not by
                // MykRootNavigationHandler.
                val factory = accountBasedActivationComponentFactory
                // The cast is unchecked because generic function types are erased at runtime. Only
                // the fact that storeFactory is a one-argument function is checked here.
                @Suppress("UNCHECKED_CAST")
                DefaultAccountBasedActivationComponent(
                    componentContext, config.args,
                    factory.storeFactory as (AccountBasedActivationComponent.Args) -> AccountBasedActivationStore,
                    factory.activationSuccessDialogFactory, factory.authDialogComponentFactory,
                    factory.agreementComponentFactory, factory.authErrorDialogComponentFactory,
                    factory.activationErrorDialogFactory, MykRootNavigationHandler(this, 3),
                )
            }
            is Config.AutoLogin -> autoLoginComponentFactory.createComponent(componentContext, config.args, MykRootNavigationHandler(this, 0))
        }

    /**
     * Invoked by SignInResultHandler on NoLicenses. If the activation scenario has activation,
     * backStack is navigated with a transform built from Config.Activation. Otherwise the wizard
     * ends with SignedInNoLicenses and the stack is left untouched.
     */
    internal fun onRootExhausted() {
        val activationWasDone = args.activationScenario.hasActivation()

        if (activationWasDone) {
            @Suppress("UNCHECKED_CAST")
            backStack.navigate(ConstantArrayFunction(arrayOf<Any?>(Config.Activation), 2) as (List<Config>) -> List<Config>, UnitFunction2(15))
        } else {
            onFinishWizard.invoke(MykNavWizardResult.SignedInNoLicenses)
        }
    }

    /**
     * When openNewScreen is false, the stack is trimmed by SignInStackTrimmer(1) back to the
     * latest sign-in config instead of pushing a new one. In that case preselectedLogin and
     * keepPreselectedLogin are ignored.
     */
    internal fun navigateToSignIn(preselectedLogin: String?, openNewScreen: Boolean, keepPreselectedLogin: Boolean) {
        if (!openNewScreen) {
            backStack.navigate(
                SignInStackTrimmer(
                    variant = 1,
                ),
                UnitFunction2(16),
            )
            return
        }

        // A fresh sign-in config carries the caller's preselected login. SSO or plain sign-in is
        // chosen by the same shouldUseSso rule as the first screen.
        if (shouldUseSso) {
            val ssoConfig = Config.MykSsoSignIn(
                args = MykSsoSignInComponent.Args(
                    args.signInContext,
                    args.showBackOnInitialScreens,
                    args.showAuthSkip,
                    args.showExitConfirmOnInitialScreens,
                    args.activationScenario.hasActivation(),
                    args.licenseFilter,
                    args.isUsingHuaweiMobileServices,
                    args.ssoListRegionSortPriority,
                    args.shouldShowLearnMoreButtonInSsoAuthFailedDialog,
                    createPreselectedRegion(),
                    preselectedLogin,
                    keepPreselectedLogin,
                )
            )

            @Suppress("UNCHECKED_CAST")
            backStack.navigate(DialogStackMapper(ssoConfig, 26) as (List<Config>) -> List<Config>, UnitFunction2(17))
        } else {
            // This plain sign-in passes false in the slot where the initial config passes
            // args.showAuthSkip.
            val mykSignInConfig = Config.MykSignIn(
                signInArgs = MykSignInComponent.Args(
                    args.signInContext,
                    args.showVpnDisclaimer,
                    args.showBackOnInitialScreens,
                    args.showExitConfirmOnInitialScreens,
                    args.shouldUseQrScanner,
                    args.activationScenario.hasActivation(),
                    false,
                    args.licenseFilter,
                    createPreselectedRegion(),
                    preselectedLogin,
                    keepPreselectedLogin,
                )
            )

            @Suppress("UNCHECKED_CAST")
            backStack.navigate(RemoveSignInFunction(mykSignInConfig, 1) as (List<Config>) -> List<Config>, UnitFunction2(18))
        }
    }

    /**
     * Called for every sign-in config, so each one carries the same region. For
     * RegionModeArgs.Preselected, only the locale and countryCode come from the mode. Any other
     * mode returns null.
     */
    internal fun createPreselectedRegion(): Region? {
        return if (args.regionMode is RegionModeArgs.Preselected) {
            Region(
                "",
                "",
                "",
                args.regionMode.locale,
                args.regionMode.countryCode,
            )
        } else {
            null
        }
    }

    /**
     * Configs are Serializable because childStack saves and restores the stack with
     * Config.serializer(), so every args type held here must stay serializable. Activation is an
     * object because its screen takes all its input from the root's args.
     */
    @Serializable
    sealed class Config {
        @Serializable
        object Activation : Config()

        @Serializable
        data class MykSignIn(val signInArgs: MykSignInComponent.Args) : Config()

        @Serializable
        data class MykSsoSignIn(val args: MykSsoSignInComponent.Args) : Config()

        @Serializable
        data class AccountBased constructor(val args: AccountBasedActivationComponent.Args) : Config()

        @Serializable
        data class AutoLogin(val args: AutoLoginComponent.Args) : Config()
    }
}
