package com.dorrarex.platform.components.myk.auth.main.sso.signin.component

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder

import unnamed.Logger
import unnamed.MappedStateFlow
import com.arkivanov.mvikotlin.extensions.coroutines.labels

/**
 * Binder of Interactor.State to SsoSignInStore
 */
internal class SsoInteractorsBinder(
    val component: DefaultMykSsoSignInComponent,
) : Function1<BindingsBuilder, Unit> {

    override fun invoke(binder: BindingsBuilder) {
        val store = component.store

        with(binder) {
            // Every store label goes to handleSignInAction: dialogs and screens open here, results
            // go through onOutput, which disables the back callback and reaches outCallback.
            store.labels bindTo { label -> component.handleSignInAction(label) }

            Logger.log("bindSsoInteractors")
            // Each interactor flow is wrapped with its own distinct number, 3 to 6, before being
            // bound to the store.
            MappedStateFlow(component.yandexLoginInteractor.state, 3) bindTo store

            MappedStateFlow(component.facebookLoginInteractor.states, 4) bindTo store

            MappedStateFlow(component.webLoginInteractor.stateFlowView, 5) bindTo store

            MappedStateFlow(component.googleLoginInteractor.state, 6) bindTo store
        }
    }
}
