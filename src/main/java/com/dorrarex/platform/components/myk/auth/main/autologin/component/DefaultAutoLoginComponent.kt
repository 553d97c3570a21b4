package com.dorrarex.platform.components.myk.auth.main.autologin.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.dorrarex.platform.components.myk.auth.main.root.model.AutoLoginTypeArgs
import unnamed.AgreementComponentFactory
import unnamed.AgreementState
import unnamed.AuthDialogComponent
import unnamed.AuthErrorDialogComponent
import unnamed.AutoLoginDialogComponentFactory
import unnamed.AutoLoginState
import unnamed.AutoLoginStore
import unnamed.Children
import com.arkivanov.decompose.ComponentContext
import unnamed.DialogNavigation
import unnamed.DismissErrorDialogAction
import unnamed.ScrollAnimationController
import unnamed.TaggedAdapter
import unnamed.asFlow
import unnamed.bind
import unnamed.childSlot
import unnamed.childStack
import unnamed.getStore

internal class DefaultAutoLoginComponent(
    private val componentContext: ComponentContext,
    args: AutoLoginComponent.Args,
    private val storeFactory: (AutoLoginTypeArgs) -> AutoLoginStore,
    private val outCallback: (AutoLoginOutput) -> Unit,
    private val autoLoginDialogComponentFactory: AutoLoginDialogComponentFactory,
    private val authDialogComponentFactory: AuthDialogComponent.Factory,
    private val agreementComponentFactory: AgreementComponentFactory,
    private val authErrorDialogComponentFactory: AuthErrorDialogComponent.Factory
) : ComponentContext by componentContext, AutoLoginComponent {

    /**
     * Kept in instanceKeeper, so a recreated component reuses the existing store, and storeFactory
     * is not called again with new args.
     */
    private val store: AutoLoginStore =
        instanceKeeper.getStore { storeFactory(args.autoLoginTypeArgs) }

    private val navigation = TaggedAdapter<Config>()

    /**
     * The stack starts at Config.AutoLogin. Configs are saved through Config.serializer(), so
     * every Config must stay serializable.
     */
    private val stack: ScrollAnimationController = childStack(
        source = navigation,
        serializer = Config.serializer(),
        initialConfiguration = Config.AutoLogin,
        handleBackButton = true,
        childFactory = AutoLoginChildFactory(
            component = this,
        ),
    )

    private val dialogNavigation = DialogNavigation<DialogConfig>()

    /**
     * Dialogs sit in their own slot, apart from the stack, so one can show over any stack child.
     */
    private val dialogSlot: ScrollAnimationController =
        childSlot(
            source = dialogNavigation,
            serializer = DialogConfig.serializer(),
            handleBackButton = true,
            childFactory = DialogSlotCallback(
                component = this,
            ),
        )


    init {
        // With CREATE_DESTROY, store states are collected from create to destroy, not only while
        // the component is started.
        bind(componentContext.lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            store.asFlow() bindTo StoreStateCollector(this@DefaultAutoLoginComponent)
        }
    }

    @Composable
    override fun Render(modifier: Modifier) {
        Children(
            stack,
            null,
        ) {
            // Only the Agreement child draws anything. The AutoLogin child renders nothing here.
            when (val child = it.instance) {
                is AgreementState -> child.agreementComponent.Render(modifier)
                is AutoLoginState -> Unit
            }
        }
    }

    private class AutoLoginChildFactory(
        private val component: DefaultAutoLoginComponent,
    ) : Function2<Config, ComponentContext, Any> {
        /**
         * The Agreement child is built in its own child context, so it is torn down when that
         * config leaves the stack.
         */
        override fun invoke(config: Config, childComponentContext: ComponentContext): Any =
            when (config) {
                is Config.Agreement -> AgreementState(
                    agreementComponent = component.agreementComponentFactory(
                        componentContext = childComponentContext,
                        agreementPurpose = config.agreementPurpose,
                        componentOutputListener = DismissErrorDialogAction(
                            component = component,
                        )
                    )
                )

                // AutoLogin needs no child component, so a shared object stands for it.
                Config.AutoLogin -> AutoLoginState
            }
    }
}
