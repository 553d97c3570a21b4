/*
 * Hosts the QR code sign-in flow as a Decompose component, using an MVIKotlin store kept across
 * recreation, a saved navigation stack that starts on the QR code screen and can switch to
 * auto-login, and a single dialog slot. Store labels go to a QrCodeEventHandler, which receives
 * this component and its args. Render draws whichever child is on top of the stack.
 */
package com.dorrarex.platform.components.myk.auth.main.qrcode.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import unnamed.AutoLoginChild
import unnamed.AutoLoginComponentFactory
import unnamed.AuthDialogAction
import unnamed.QrCodeChild
import unnamed.QrCodeScreen
import unnamed.QrCodeDialogComponentFactory
import unnamed.DispatchFunction0
import com.arkivanov.decompose.router.slot.dismiss
import com.dorrarex.platform.components.myk.auth.main.qrcode.ui.QrCodeStore
import com.dorrarex.platform.components.myk.auth.main.autologin.component.AutoLoginComponent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

internal class DefaultQrCodeComponent(
    componentContext: ComponentContext,
    args: QrCodeComponent.Args,
    internal val storeFactory: (QrCodeComponent.Args) -> QrCodeStore,
    internal val outCallback: (AuthDialogAction) -> Unit,
    internal val qrCodeDialogComponentFactory: QrCodeDialogComponentFactory,
    internal val autoLoginComponentFactory: AutoLoginComponentFactory,
) : QrCodeComponent, ComponentContext by componentContext {

    /**
     * getStore keeps the store in the instance keeper, so storeFactory runs only when no retained
     * store exists, and a kept store still has the args from its first creation.
     */
    internal val store = instanceKeeper.getStore {
        storeFactory(args)
    }

    /**
     * Pushes and pops here change childStack, and ChildComponentFactory turns each new Config into
     * a child.
     */
    internal val navigation = StackNavigation<Config>()

    /**
     * Configurations are serialized so the stack can be saved and restored. With handleBackButton,
     * back pops the top child only while more than one child is stacked, so on the initial QrCode
     * screen the back press passes on to the parent.
     */
    private val childStack = childStack(
        source = navigation,
        serializer = Config.serializer(),
        initialConfiguration = Config.QrCode,
        handleBackButton = true,
        childFactory = ChildComponentFactory(
            component = this,
        ),
    )

    /**
     * Activating a DialogConfig here shows that dialog in dialogSlot, and the slot holds at most
     * one dialog at a time.
     */
    internal val dialogNavigation = SlotNavigation<DialogConfig>()

    /**
     * The open dialog is saved through DialogConfig's serializer, and back dismisses it before any
     * stack navigation.
     */
    val dialogSlot = childSlot(
        source = dialogNavigation,
        childFactory = DefaultQrCodeComponentDialogSlot(this)::invoke,
        handleBackButton = true,
        serializer = DialogConfig.serializer(),
    )

    /**
     * With CREATE_DESTROY the label subscription opens on lifecycle create and closes on destroy,
     * and a new QrCodeEventHandler is built for every label.
     */
    init {
        // Forward store labels to the outer callback while the component is alive
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            // Each label is handled together with the args this component was built with.
            store.labels bindTo { label ->
                QrCodeEventHandler(this@DefaultQrCodeComponent, args)(label)
            }
        }
    }

    @Composable
    override fun Render(modifier: Modifier) {
        // Only the active child is drawn, and the branches cover the two kinds of value
        // ChildComponentFactory returns, since the instance is typed Any.
        Children(stack = childStack) { child ->
            when (val instance = child.instance) {
                is AutoLoginChild -> instance.component.Render(modifier = modifier)
                QrCodeChild -> QrCodeScreen(component = this, modifier = modifier)
            }
        }
    }


    /**
     * These configurations must stay serializable because the stack is saved with
     * Config.serializer().
     */
    @Serializable
    sealed interface Config {
        /**
         * Fixed SerialName values keep saved stack state readable even if these classes are moved
         * or renamed.
         */
        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent.Config.QrCode")
        data object QrCode : Config

        /**
         * AutoLogin carries the args for the auto-login factory, so they are saved and restored
         * along with the stack.
         */
        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent.Config.AutoLogin")
        data class AutoLogin(val args: AutoLoginComponent.Args) : Config
    }


    /**
     * Configurations for dialogSlot, where InvalidData is the only case.
     */
    @Serializable
    sealed interface DialogConfig {

        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.qrcode.component.DefaultQrCodeComponent.DialogConfig.InvalidData")
        data object InvalidData : DialogConfig
    }

}
