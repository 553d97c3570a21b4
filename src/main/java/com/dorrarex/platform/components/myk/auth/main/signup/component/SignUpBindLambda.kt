/*
 * Connects the sign-up store's labels to the component's effect handler, passing along the sign-up
 * args.
 */
package com.dorrarex.platform.components.myk.auth.main.signup.component

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.labels

/**
 * Binding block that forwards the sign-up store's flow to the component.
 */
internal class SignUpBindLambda(
    val component: DefaultMykSignUpComponent,
    val args: MykSignUpComponent.Args
) : (BindingsBuilder) -> Unit {

    override fun invoke(bindScope: BindingsBuilder) {
        with(bindScope) {
            // Each label the store emits is handed, together with args, to handleSignUpEffects.
            component.store.labels bindTo { effect ->
                component.handleSignUpEffects(effect, args)
            }
        }
    }
}
