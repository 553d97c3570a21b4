/*
 * Forwards every broadcast it receives as a Unit signal into a send channel, without reading the
 * context or intent.
 */
package com.dorrarex.passwordmanager.shared.id

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.channels.SendChannel

internal class LocaleChangeReceiver(
    private val emitter: SendChannel<Unit>
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // trySend never suspends inside onReceive; if the channel is closed or cannot take the
        // element, the signal is dropped.
        emitter.trySend(Unit)
    }
}
