/*
 * Wraps a ValueCallback as a Kotlin function so each UiEvent invocation is forwarded to its
 * onEvent.
 */
package com.dorrarex.passwordmanager.mainscreen

import unnamed.UiEvent
import unnamed.ValueCallback

internal class EventAcceptFunction(private val receiver: ValueCallback) :
    (UiEvent) -> Unit {
    override fun invoke(value: UiEvent) =
        receiver.onEvent(value)
}
