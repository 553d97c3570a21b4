/*
 * Turns system locale-change broadcasts into region-only Locale values sent through the producer's
 * channel, with a receiver that stays registered for as long as the producer scope is open.
 */
package com.dorrarex.passwordmanager.domain.platform

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.dorrarex.passwordmanager.R

import java.util.Locale

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import unnamed.RegionUtils

internal suspend fun ProducerScope<Locale>.awaitLocaleChanges(appContext: Context) {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val regionCode = RegionUtils.getRegionCode(appContext)
            // Without a stored region, use the region part of the default locale string
            val regionCode2 = if (regionCode.isEmpty()) {
                // Takes the second hyphen-separated part, so en-US gives US.
                appContext.getString(R.string.default_region).split("-")[1]
            } else regionCode
            // trySend never suspends, so a value that can't be sent at once is dropped.
            trySend(Locale("", regionCode2))
        }
    }
    appContext.registerReceiver(receiver, IntentFilter(Intent.ACTION_LOCALE_CHANGED))
    // Suspends until the scope closes, then unregisters so the receiver does not outlive
    // collection.
    awaitClose { appContext.unregisterReceiver(receiver) }
}
