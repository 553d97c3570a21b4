/*
 * Takes a received clip, trims the text of its first item, checks it for the source=, ac= and
 * email= markers and turns it into a query-only Uri. It then publishes a BufferedDataReceived from
 * a coroutine after a one-second pause.
 */
package com.dorrarex.platform.components.myk.auth.clipboard.ui

import android.net.Uri
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseExecutor
import unnamed.BufferedDataReceived
import unnamed.ClipDataReceived
import unnamed.ClipboardIntent
import unnamed.ReceivedData

/**
 * Executor for MYK intents.
 */
class MykClipboardExecutor : BaseExecutor<ClipboardIntent, Nothing, Unit, Nothing, ReceivedData>() {

    override fun executeIntent(intent: ClipboardIntent) {
        when (intent) {
            is ClipDataReceived -> {

                // The work runs in a launched coroutine, so executeIntent returns before anything
                // is published.
                scope.launch {
                    val isDataReceivedFromClipboard = intent.clipData != null

                    val clipboardText = intent.clipData
                        ?.getItemAt(0)
                        ?.text
                        ?.trim()

                    // Each marker only has to appear somewhere in the text, in any order, and its
                    // value is not checked.
                    val isClipboardTextMatchAcProtocol = intent.clipData != null
                            && clipboardText != null
                            && clipboardText.contains("source=")
                            && clipboardText.contains("ac=")
                            && clipboardText.contains("email=")

                    val clipboardTextUri = if (isDataReceivedFromClipboard) {
                        // The leading ? makes the whole text the query part, so "ac=1&email=a"
                        // gives getQueryParameter("ac") == "1".
                        Uri.parse("?$clipboardText")
                    } else null

                    // The result is published only after this one-second pause.
                    delay(1000)

                    publish(BufferedDataReceived(
                        isClipboardTextMatchAcProtocol,
                        clipboardTextUri,
                        isDataReceivedFromClipboard
                    ))
                }
            }
        }
    }
}
