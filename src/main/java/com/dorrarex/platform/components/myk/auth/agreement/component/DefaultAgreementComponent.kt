/*
 * Connects a retained agreement store to the screen's lifecycle, back handling and a single
 * optional dialog. Store labels drive navigation: a back label calls onBack, and a link-warning
 * label opens or closes the dialog slot. Lifecycle callbacks are sent into the store as intents.
 * The dialog's callbacks close the slot and report a confirmed link back to the store.
 */
package com.dorrarex.platform.components.myk.auth.agreement.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.slot.SlotNavigation
import com.arkivanov.decompose.router.slot.activate
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.router.slot.dismiss
import com.arkivanov.essenty.lifecycle.subscribe
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.dorrarex.platform.components.common.ui.ComposeComponent
import com.dorrarex.platform.components.myk.auth.agreement.ui.store.AgreementStore
import kotlinx.serialization.Serializable
import unnamed.AgreementScreen
import unnamed.LinkWarningDialogComponentFactory
import unnamed.BackAction
import unnamed.BackClicked
import unnamed.LinkWarningConfirmed
import unnamed.ScreenCreated
import unnamed.ScreenDestroyed
import unnamed.ScreenStarted
import unnamed.ScreenStopped
import unnamed.ShowLinkWarningDialog

internal class DefaultAgreementComponent(
    componentContext: ComponentContext,
    agreementStoreArgs: AgreementStore.Args,
    onBack: () -> Unit,
    private val linkWarningDialogComponentFactory: LinkWarningDialogComponentFactory,
    internal val storeFactory: (AgreementStore.Args) -> AgreementStore,
) : ComposeComponent, ComponentContext by componentContext {

    /**
     * Slot navigation holds at most one dialog config; activate replaces the current one and
     * dismiss clears it.
     */
    private val dialogNavigation = SlotNavigation<DialogConfig>()

    /**
     * The instance keeper keeps the store across configuration changes, so storeFactory runs only
     * when no store is kept yet.
     */
    internal val store = componentContext.instanceKeeper.getStore { storeFactory(agreementStoreArgs) }
    /**
     * With handleBackButton set, a back press closes an open dialog before it reaches the screen.
     */
    val dialogSlot = childSlot(
        source = dialogNavigation,
        serializer = DialogConfig.serializer(),
        handleBackButton = true,
        childFactory = ::dialogChild
    )

    val backAction = BackAction(onBack)

    init {
        // Labels are collected from create to destroy, so they are still handled while the screen
        // is stopped.
        bind(componentContext.lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            store.labels bindTo { label ->
                when (label) {
                    // A ShowLinkWarningDialog with a null link closes any open dialog instead of
                    // opening one.
                    BackClicked -> onBack()
                    is ShowLinkWarningDialog -> label.link?.let { link ->
                        dialogNavigation.activate(DialogConfig.LinkWarning(link = link))
                    } ?: dialogNavigation.dismiss()
                }
            }
        }

        componentContext.lifecycle.subscribe(
            onCreate = { store.accept(ScreenCreated) },
            onStart = { store.accept(ScreenStarted) },
            onStop = { store.accept(ScreenStopped) },
            onDestroy = { store.accept(ScreenDestroyed) }
        )
    }

    @Composable
    override fun Render(modifier: Modifier) {
        AgreementScreen(component = this, modifier = modifier)
    }

    private fun dialogChild(
        dialogConfig: DialogConfig,
        componentContext: ComponentContext
    ): ComposeComponent =
        when (dialogConfig) {
            is DialogConfig.LinkWarning -> {
                // On confirm, the dialog is dismissed first, then the store gets the link held in
                // this config.
                linkWarningDialogComponentFactory.create(
                    context = componentContext,
                    link = dialogConfig.link,
                    onUserConfirmLink = {
                        dialogNavigation.dismiss()
                        store.accept(LinkWarningConfirmed(dialogConfig.link))
                    },
                    onDismissRequest = { dialogNavigation.dismiss() }
                )
            }
        }

    /**
     * The config is serializable so the slot can save and restore which dialog is open.
     */
    @Serializable
    sealed interface DialogConfig {
        @Serializable
        data class LinkWarning(val link: String) : DialogConfig
    }
}
