/*
 * Hosts the sign-up wizard: a stack of screens (sign-up form, region chooser, agreement, captcha)
 * with a single dialog slot above it. The sign-up store's labels arrive through the binding made
 * at creation and go to handleSignUpEffects. That method pushes screens, opens or closes dialogs,
 * or passes the action to the output callback. Child screens report back through the on…Output
 * methods, which usually pop the stack. Both navigations use serializable configs, so the stack
 * and the open dialog can be saved and rebuilt.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.component

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.push
import com.arkivanov.decompose.value.Value
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.licensing.domain.models.licensing.LicenseResultCode
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthDialogType
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import com.dorrarex.platform.components.myk.auth.models.AgreementPurpose
import com.dorrarex.platform.components.myk.core.domain.models.AddLicenseResult
import com.dorrarex.platform.components.myk.core.domain.models.LicenseFilter
import kotlinx.serialization.Serializable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.dorrarex.platform.components.myk.auth.main.signup.ui.MykSignUpScreen
import unnamed.Agreement
import com.dorrarex.platform.components.myk.auth.main.regions.component.MykChooseRegionComponent
import unnamed.AgreementComponentFactory
import unnamed.AgreementNav3 as OpenAgreement
import unnamed.AuthDialogAction
import unnamed.Captcha
import unnamed.CaptchaAction as ShowTextCaptcha
import unnamed.CaptchaComponentFactory
import unnamed.CaptchaEvent
import unnamed.FinishWizard
import unnamed.HCaptchaNavigation as ShowHCaptcha
import unnamed.MykSignUpStore
import unnamed.OpenRegionChooser
import unnamed.RegionsComponentFactory
import unnamed.ShowAuthDialog as ShowDialog
import unnamed.ShowErrorAction as ShowErrorDialog
import unnamed.SignUpAction
import unnamed.WizardBack as CloseWizard
import unnamed.ActivationErrorDialogFactory
import unnamed.ActivationSuccessDialogFactory
import unnamed.AuthDialogComponentFactory
import unnamed.AuthErrorDialogComponentFactory
import unnamed.HCaptchaComponentFactory
import unnamed.LicenseDialogRenderer
import unnamed.SelectRegionAction

/**
 * Lifecycle and instanceKeeper come from the delegated componentContext. The internal factories
 * and storeFactory are internal so that ChildComponentFactory and SignUpBindLambda, which receive
 * this instance, can use them.
 */
internal class DefaultMykSignUpComponent(
    private val componentContext: ComponentContext,
    args: MykSignUpComponent.Args,
    internal val storeFactory: (MykSignUpComponent.Args) -> MykSignUpStore,
    private val output: (AuthDialogAction) -> Unit,
    private val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
    private val authDialogComponentFactory: AuthDialogComponentFactory,
    internal val agreementComponentFactory: AgreementComponentFactory,
    internal val captchaComponentFactory: CaptchaComponentFactory,
    internal val regionsComponentFactory: RegionsComponentFactory,
    private val hCaptchaComponentFactory: HCaptchaComponentFactory,
    private val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    private val activationErrorDialogFactory: ActivationErrorDialogFactory,
) : MykSignUpComponent, ComponentContext by componentContext {

    /**
     * Kept in the instance keeper, so the store survives configuration changes and storeFactory
     * runs only when no store is kept yet.
     */
    internal val store: MykSignUpStore = instanceKeeper.getStore { storeFactory(args) }

    /**
     * Every push or pop here changes childStack. Render then shows the new top child.
     */
    private val navigation = StackNavigation<Config>()

    /**
     * The sign-up screen first; region chooser, agreement and captcha screens are pushed over it.
     */
    private val childStack = childStack(
        source = navigation,
        serializer = Config.serializer(),
        initialConfiguration = Config.SignUp,
        handleBackButton = true,
        childFactory = ChildComponentFactory(this, args),
    )

    /**
     * A slot holds at most one dialog. Activating a new config replaces whatever dialog is open,
     * and dismiss empties the slot.
     */
    private val dialogNavigation = SlotNavigation<DialogConfig>()

    /**
     * Exposed so the sign-up screen can draw the current dialog. With handleBackButton set, back
     * closes an open dialog before the stack gets it.
     */
    val dialogSlot: Value<ChildSlot<*, ComposeComponent>> = childSlot(
        source = dialogNavigation,
        serializer = DialogConfig.serializer(),
        handleBackButton = true,
        childFactory = ::dialogChild,
    )

    /**
     * Kotlin runs initializers in declaration order, so this binding has to come after store,
     * navigation and dialogNavigation. Otherwise a label could reach handleSignUpEffects before
     * those exist.
     */
    init {
        // Store labels are handled from creation until destruction (SignUpBindLambda).
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, builder = SignUpBindLambda(this, args))
    }

    /**
     * Routes the sign-up store's labels to screen and dialog navigation or to the output.
     */
    internal fun handleSignUpEffects(action: AuthDialogAction, args: MykSignUpComponent.Args) {
        // For example, ShowHCaptcha with siteKey "k" activates DialogConfig.HCaptcha("k"), which
        // replaces any auth dialog already open. OpenRegionChooser leaves the slot as it is and
        // pushes a screen.
        when (action) {
            is ShowErrorDialog -> dialogNavigation.activate(DialogConfig.AuthError(action.errorType))
            is ShowHCaptcha -> dialogNavigation.activate(DialogConfig.HCaptcha(action.siteKey))
            OpenRegionChooser -> navigation.push(Config.SelectRegion)
            // The wizard is left through the output, as a back.
            CloseWizard -> output(action)
            // Any open dialog is closed first, so none stays over the captcha screen. The pushed
            // config copies the two values from args, which lets a restored stack rebuild the
            // captcha screen with them.
            ShowTextCaptcha -> {
                dialogNavigation.dismiss()
                navigation.push(
                    Config.Captcha(
                        licenseFilter = args.licenseFilter,
                        shouldSuggestLicensesFromMyk = args.shouldSuggestLicensesFromMyk
                    )
                )
            }
            is FinishWizard -> output(action)
            is ShowDialog -> {
                // A null type means "no dialog": it closes the slot instead of activating one. A
                // non-null type replaces the current dialog.
                val dialog = action.type
                if (dialog != null) {
                    dialogNavigation.activate(DialogConfig.Auth(dialog))
                } else {
                    dialogNavigation.dismiss()
                }
            }
            is OpenAgreement -> navigation.push(Config.Agreement(action.agreementPurpose))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** The region chooser closed (a chosen region reaches the store through the wizard state). */
    internal fun onChooseRegionOutput(output: MykChooseRegionComponent.Output) {
        // Pops the top child, which is the region chooser pushed by OpenRegionChooser, and the
        // screen under it shows again.
        navigation.pop()
    }

    /** Back from the agreement screen. */
    internal fun onAgreementOutput() {
        // Pops the agreement screen that OpenAgreement pushed.
        navigation.pop()
    }

    /** The captcha screen's result: a finished wizard leaves through the output, anything else returns here. */
    internal fun onCaptchaOutput(captchaOutput: CaptchaEvent) {
        // A FinishWizard is passed on unchanged and the stack is left alone. Any other event pops
        // the captcha screen, returning to the screen under it.
        if (captchaOutput is FinishWizard) output(captchaOutput) else navigation.pop()
    }

    @Composable
    override fun Render(modifier: Modifier) {
        // Switches screens with no transition animation. Each stack child is drawn by matching its
        // instance type.
        Children(stack = childStack, animation = null) { child ->
            when (val instance = child.instance) {
                // The sign-up child is a single object with no component of its own, so the screen
                // gets this component and can reach the store and dialogSlot.
                SignUpAction -> MykSignUpScreen(component = this, modifier = modifier)
                is SelectRegionAction -> instance.component.Render(modifier)
                is Agreement -> instance.component.Render(modifier)
                is Captcha -> instance.component.Render(modifier)
            }
        }
    }

    /**
     * Builds the dialog component for the config in the slot. Each callback passed here only calls
     * dismiss, which empties the slot and destroys this child along with its context.
     */
    private fun dialogChild(
        config: DialogConfig,
        componentContext: ComponentContext
    ): ComposeComponent = when (config) {
        is DialogConfig.Auth -> {
            authDialogComponentFactory.createAuthDialog(
                componentContext = componentContext,
                dialogType = config.dialogType
            )
        }
        is DialogConfig.AuthError -> {
            // The action button and a dismiss request both just close the error dialog.
            authErrorDialogComponentFactory.createAuthErrorDialog(
                context = componentContext,
                dialogType = config.dialogType,
                onActionClicked = { dialogNavigation.dismiss() },
                onDismissRequested = { dialogNavigation.dismiss() }
            )
        }
        is DialogConfig.HCaptcha -> {
            // Any hCaptcha response closes the dialog; nothing else is done with it here.
            hCaptchaComponentFactory.create(
                componentContext = componentContext,
                siteKey = config.siteKey,
                onHCaptchaResponse = { dialogNavigation.dismiss() },
            )
        }
        is DialogConfig.AddLicenseErrorDialog -> {
            // Built from the result code and two close callbacks; the second callback ignores its
            // one argument.
            LicenseDialogRenderer(
                config.resultCode,
                { dialogNavigation.dismiss() },
                { _: Any? -> dialogNavigation.dismiss() }
            )
        }
        is DialogConfig.ActivationErrorDialog -> {
            // Passes hideMoreOptions = true, and both dismiss and action close the slot.
            activationErrorDialogFactory.create(
                componentContext = componentContext,
                resultCode = config.resultCode,
                hideMoreOptions = true,
                onDismiss = { dialogNavigation.dismiss() },
                onAction = { dialogNavigation.dismiss() },
            )
        }
        // A data object, so the factory gets only the context and a close callback.
        DialogConfig.ActivationSuccessDialog -> {
            activationSuccessDialogFactory.create(
                componentContext = componentContext,
                onDismiss = { dialogNavigation.dismiss() },
            )
        }
    }

    /**
     * Serializable so that Config.serializer() can save and restore the whole stack. Each case's
     * fields are what its screen needs in order to be rebuilt.
     */
    @Serializable
    internal sealed interface Config {
        @Serializable
        data object SignUp : Config
        @Serializable
        data class Agreement(val agreementPurpose: AgreementPurpose) : Config

        @Serializable
        data class Captcha(
            val licenseFilter: LicenseFilter,
            val shouldSuggestLicensesFromMyk: Boolean,
        ) : Config
        @Serializable
        data object SelectRegion : Config
    }

    /**
     * Serialized through DialogConfig.serializer(), so an open dialog and its fields are restored
     * together with the stack.
     */
    @Serializable
    internal sealed interface DialogConfig {

        @Serializable
        data class Auth(
            val dialogType: MykAuthDialogType,
        ) : DialogConfig

        @Serializable
        data class AuthError(
            val dialogType: MykAuthErrorDialogType,
        ) : DialogConfig

        @Serializable
        data object ActivationSuccessDialog : DialogConfig

        @Serializable
        data class ActivationErrorDialog(
            val activationCode: String,
            val signedBinding: String,
            val resultCode: LicenseResultCode?,
        ) : DialogConfig

        @Serializable
        data class AddLicenseErrorDialog(
            val resultCode: AddLicenseResult.ResultCode?,
        ) : DialogConfig

        @Serializable
        data class HCaptcha(
            val siteKey: String
        ) : DialogConfig
    }
}
