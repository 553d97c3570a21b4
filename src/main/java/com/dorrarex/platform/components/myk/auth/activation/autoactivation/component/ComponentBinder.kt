package com.dorrarex.platform.components.myk.auth.activation.autoactivation.component

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import unnamed.states

// Forwards every store state to the component while the binding is active.
internal class ComponentBinder(private val component: AutoActivationComponentInternal) : (BindingsBuilder) -> Unit {
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            // Each emitted state is passed on unchanged and in order; nothing is filtered here.
            component.store.states bindTo {
                component.observeStoreStates(it)
            }
        }
    }
}
