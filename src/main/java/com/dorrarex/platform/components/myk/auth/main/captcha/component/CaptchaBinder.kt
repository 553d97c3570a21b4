package com.dorrarex.platform.components.myk.auth.main.captcha.component

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.labels

internal class CaptchaBinder(
    private val component: DefaultCaptchaComponent,
    private val args: CaptchaComponent.Args
) : (BindingsBuilder) -> Unit {

    override fun invoke(bindingsBuilder: BindingsBuilder) {
        with(bindingsBuilder) {
            // Each store label goes to the event handler, built with the same args.
            component.store.labels bindTo { CaptchaEventHandler(component, args).handle(it) }
        }
    }
}
