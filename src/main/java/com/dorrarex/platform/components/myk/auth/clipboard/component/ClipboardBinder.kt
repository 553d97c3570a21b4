/*
 * Binds the clipboard store's labels to the component's output. Each BufferedDataReceived becomes
 * a ResultReceived2 that keeps its validity flag, buffered data and clip-read flag in that order.
 */
package com.dorrarex.platform.components.myk.auth.clipboard.component

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import unnamed.BufferedDataReceived
import unnamed.DefaultClipboardComponent as DefaultMykClipboardComponent
import unnamed.ResultReceived2
import com.arkivanov.mvikotlin.extensions.coroutines.labels

// Forwards the component's store output to its output callback
class ClipboardBinder(private val component: DefaultMykClipboardComponent) : (BindingsBuilder) -> Unit {
    override fun invoke(builder: BindingsBuilder) = with(builder) {
        // bindTo sends each label the store emits to this consumer.
        component.store.labels bindTo {
            component.output(
                when (it) {
                    is BufferedDataReceived -> ResultReceived2(it.isValid, it.bufferedData, it.isClipRead)
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }
    }
}
