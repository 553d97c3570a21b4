package com.dorrarex.platform.components.myk.auth.main.captcha.component

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.states

internal class CaptchaBinder(
    private val component: DefaultCaptchaComponent,
    private val args: CaptchaComponent.Args
) : (BindingsBuilder) -> Unit {

    override fun invoke(bindingsBuilder: BindingsBuilder) {
        with(bindingsBuilder) {
            // Each store emission re-runs onStoreState with the same args; the emitted state
            // itself is ignored.
            component.store.states bindTo { component.onStoreState(args) }
        }
    }
}
