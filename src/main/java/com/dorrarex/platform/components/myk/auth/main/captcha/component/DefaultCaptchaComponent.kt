package com.dorrarex.platform.components.myk.auth.main.captcha.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.dorrarex.platform.components.myk.auth.main.captcha.component.CaptchaComponent.Args
import kotlinx.serialization.Serializable
import unnamed.ActivationErrorDialogFactory
import unnamed.ActivationSuccessDialogFactory
import unnamed.AuthDialogComponentFactory
import unnamed.AuthErrorDialogComponentFactory
import unnamed.BackCallback
import unnamed.CaptchaStore
import com.arkivanov.decompose.ComponentContext
import unnamed.ComposableComponent
import unnamed.LifecycleCallback
import unnamed.SecretCodeComponentFactory
import unnamed.SlotNavigator
import unnamed.StackNavigator
import unnamed.bindLifecycle
import unnamed.childStack
import unnamed.createDialogSlot
import unnamed.getOrCreate
import unnamed.renderChildStack
import unnamed.subscribe

/**
 * Shows the captcha screen in a child stack and dialogs in a single slot.
 */
internal class DefaultCaptchaComponent(
    private val componentContext: ComponentContext,
    args: Args,
    private val storeFactory: (Args) -> CaptchaStore,
    private val outCallback: (Out) -> Unit,
    private val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
    private val authDialogComponentFactory: AuthDialogComponentFactory,
    private val secretCodeComponentFactory: SecretCodeComponentFactory,
    private val activationSuccessDialogFactory: ActivationSuccessDialogFactory,
    private val activationErrorDialogFactory: ActivationErrorDialogFactory,
) : ComposableComponent, ComponentContext by componentContext {

    /**
     * Held in the instance keeper, so storeFactory runs only when no store is kept yet, and later
     * args do not rebuild it.
     */
    private val store = componentContext.instanceKeeper.getOrCreate { storeFactory(args) }

    private val navigation = StackNavigator<Config>(15)

    private val childStack = childStack(
        source = navigation,
        serializer = Config.serializer(),
        initialConfiguration = Config.Captcha,
        childFactory = CaptchaChildFactory(this, args)
    )

    private val dialogNavigation = SlotNavigator()

    private val dialogSlot = createDialogSlot(
        componentContext = this,
        source = dialogNavigation,
        serializer = DialogConfig.serializer(),
        handleBackButton = true,
        childFactory = DialogSlotCallback(this)
    )

    private val backHandler = BackCallback(this)

    init {
        // CREATE_DESTROY keeps the binder connected from create until destroy, not only while the
        // component is started.
        bindLifecycle(
            lifecycle = componentContext.lifecycle,
            mode = BinderLifecycleMode.CREATE_DESTROY,
            binder = CaptchaBinder(this, args)
        )

        subscribe(
            lifecycle = componentContext.lifecycle,
            onCreate = LifecycleCallback(this, 1),
            onStart = LifecycleCallback(this, 2),
            onStop = LifecycleCallback(this, 3),
            onDestroy = LifecycleCallback(this, 4)
        )
    }

    @Composable
    override fun Render(modifier: Modifier) {
        // Every child is drawn with the caller's modifier.
        renderChildStack(childStack, null) { componentChild ->
            componentChild.instance.Render(modifier)
        }
    }

    @Serializable
    private sealed interface Config {
        @Serializable
        data object Captcha : Config
    }

    @Serializable
    private sealed interface DialogConfig

    sealed interface Out

    private companion object {
        private val TAG = DefaultCaptchaComponent::class.simpleName
    }
}
