/*
 * Hosts the region chooser. A store built from the args is kept by the instance keeper. UI intents
 * and lifecycle events go into that store, and its labels go to an event handler. An error dialog
 * sits in a single child slot that is driven by `dialogNavigation`. Both dialog callbacks close
 * the slot and then send the store an `ActionClickedEvent`.
 */
package com.dorrarex.platform.components.myk.auth.main.regions.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.essenty.lifecycle.subscribe
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import unnamed.AuthErrorDialogComponentFactory
import unnamed.ActionClickedEvent
import com.arkivanov.decompose.router.slot.dismiss
import com.dorrarex.platform.components.uikit.compose.widgets.dialogs.ErrorDialogAction
import unnamed.MykChooseRegionScreen
import unnamed.MykChooseRegionStore
import unnamed.RegionIntent
import com.dorrarex.platform.components.myk.auth.dialog.auth.model.MykAuthErrorDialogType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class DefaultMykChooseRegionComponent(
    componentContext: ComponentContext,
    args: MykChooseRegionComponent.Args,
    internal val storeFactory: (MykChooseRegionComponent.Args) -> MykChooseRegionStore,
    internal val output: (MykChooseRegionComponent.Output) -> Unit,
    internal val authErrorDialogComponentFactory: AuthErrorDialogComponentFactory,
) : MykChooseRegionComponent,
    ComponentContext by componentContext {

    /**
     * Holds at most one active `DialogConfig`, and `dialogSlot` follows it. Activating a config
     * shows the error dialog, and `dismiss()` empties the slot again.
     */
    internal val dialogNavigation = SlotNavigation<DialogConfig>()

    // Retained across configuration changes by the instance keeper
    internal val store = instanceKeeper.getStore { storeFactory(args) }

    /**
     * The serializer lets the open dialog's config be saved and restored with the component state.
     * With `handleBackButton = true`, a back press closes an open dialog rather than leaving the
     * screen.
     */
    val dialogSlot =
        childSlot(
            source = dialogNavigation,
            serializer = DialogConfig.serializer(),
            handleBackButton = true,
            childFactory = DefaultMykChooseRegionComponentDialogSlot(this),
        )

    /**
     * Passes each intent straight to the store with no filtering, so the UI and the lifecycle
     * hooks below share one input path.
     */
    val onIntent: (RegionIntent) -> Unit = { intent -> store.accept(intent) }

    init {
        // Label collection starts at create and stops at destroy, so labels emitted after destroy
        // are not handled.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            store.labels bindTo DefaultMykChooseRegionComponentEventHandler(this@DefaultMykChooseRegionComponent)::handle
        }

        // Turns each lifecycle callback into a store intent, so the store can start or stop work
        // in step with the component.
        lifecycle.subscribe(
            onCreate = { store.accept(MykChooseRegionStore.Intent.OnCreate) },
            onStart = { store.accept(MykChooseRegionStore.Intent.OnStart) },
            onStop = { store.accept(MykChooseRegionStore.Intent.OnStop) },
            onDestroy = { store.accept(MykChooseRegionStore.Intent.OnDestroy) },
        )
    }

    /** The error dialog's action: close it and load the regions again. */
    internal fun onConfirmAuthErrorDialog(dialogType: MykAuthErrorDialogType) {
        dialogNavigation.dismiss()
        store.accept(ActionClickedEvent(ErrorDialogAction.TryAgain))
    }

    /** The error dialog was dismissed: close it and leave the chooser. */
    internal fun onDismissAuthErrorDialog() {
        dialogNavigation.dismiss()
        store.accept(ActionClickedEvent(ErrorDialogAction.Close))
    }

    @Composable
    override fun Render(modifier: Modifier) {
        MykChooseRegionScreen(component = this, modifier = modifier)
    }

    private companion object {
        private val TAG = DefaultMykChooseRegionComponent::class.simpleName
    }


    @Serializable
    sealed interface DialogConfig {

        /**
         * The fixed serial name keeps saved dialog state readable even if this class is renamed or
         * moved.
         */
        @Serializable
        @SerialName("com.dorrarex.platform.components.myk.auth.main.regions.component.DefaultMykChooseRegionComponent.DialogConfig.AuthError")
        data class AuthError(val dialogType: MykAuthErrorDialogType) : DialogConfig
    }

}
