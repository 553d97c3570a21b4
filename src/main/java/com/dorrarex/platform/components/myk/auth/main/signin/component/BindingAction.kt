package com.dorrarex.platform.components.myk.auth.main.signin.component

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.labels

class BindingAction(
    private val component: DefaultMykSignInComponent,
    private val args: MykSignInComponent.Args
) : (BindingsBuilder) -> Unit {
    /**
     * Each store label goes to SignInEventHandler: a dialog, a pushed screen, or an output to the
     * parent.
     */
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            component.store.labels bindTo { label ->
                SignInEventHandler(component, args).handle(label)
            }
        }
    }
}
