package com.dorrarex.platform.components.myk.auth.main.signin.component

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.labels

class BindingAction(
    private val component: DefaultMykSignInComponent,
    private val args: MykSignInComponent.Args
) : (BindingsBuilder) -> Unit {
    /**
     * Every store label becomes an output, so each one also disables back handling in the
     * component.
     */
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            component.store.labels bindTo { label ->
                component.onOutput(label)
            }
        }
    }
}
