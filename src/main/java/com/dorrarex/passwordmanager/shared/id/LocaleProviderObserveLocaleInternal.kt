/*
 * Turns system locale-change broadcasts into a flow of Unit signals and emits one extra signal
 * when collection starts, so collectors act on the current locale at once.
 */
package com.dorrarex.passwordmanager.shared.id

import android.content.IntentFilter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart
import unnamed.LocaleProviderImpl

@ExperimentalCoroutinesApi
private fun LocaleProviderImpl.observeLocaleInternal(): Flow<Unit> {
    return callbackFlow {
        val receiver = LocaleChangeReceiver(this)
        context.registerReceiver(receiver, IntentFilter("android.intent.action.LOCALE_CHANGED"))

        // The receiver is unregistered only when the flow is cancelled or closed, so it lives
        // exactly as long as one collection.
        awaitClose {
            context.unregisterReceiver(receiver)
        }
    }.onStart {
        // This start signal comes before any broadcast, even if the locale never changes.
        emit(Unit)
    }
}
