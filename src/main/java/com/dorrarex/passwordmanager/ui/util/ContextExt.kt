/*
 * Context helpers for locale-aware resources and toolbar setup. supportedLocales reads the
 * configured locale list, and primaryLocale takes its first entry. resourcesForLocales builds a
 * Resources object for each locale with localizedResources. localeChangedFlow turns locale-change
 * broadcasts into a Flow of provider results.
 */
package com.dorrarex.passwordmanager.ui.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import com.dorrarex.passwordmanager.shared.R
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart
import moxy.MvpAppCompatFragment

fun Context.localizedResources(desiredLocale: Locale): Resources {
    var conf = resources.configuration
    // Copy first so that setLocale leaves this context's own configuration unchanged.
    conf = Configuration(conf)
    conf.setLocale(desiredLocale)
    val localizedContext = createConfigurationContext(conf)
    return localizedContext.resources
}

fun Context.localeChangedFlow(provider: Context.() -> Locale): Flow<Locale> = callbackFlow {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                // provider runs on the outer Context, which is the only Context receiver in scope
                // here.
                Intent.ACTION_LOCALE_CHANGED -> trySend(provider())
            }
        }
    }

    ContextCompat.registerReceiver(
        this@localeChangedFlow,
        receiver,
        IntentFilter(Intent.ACTION_LOCALE_CHANGED),
        ContextCompat.RECEIVER_NOT_EXPORTED
    )

    // Keeps the flow open until the collector cancels, then unregisters the receiver.
    awaitClose { unregisterReceiver(receiver) }
}.onStart { emit(provider()) }

fun MvpAppCompatFragment.setupToolbar(
    toolbar: Toolbar,
    homeIcon: Int = R.drawable.ic_back,
    title: String? = null
) {
    ((activity as? AppCompatActivity))?.run {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(homeIcon)
            setTitle(title)
        }
    }
}

val Context.primaryLocale: Locale
    get() = supportedLocales.firstOrNull() ?: Locale.getDefault()

val Context.supportedLocales: Set<Locale>
    get() {
        val all = ConfigurationCompat.getLocales(resources.configuration)

        // Null entries are skipped; the set keeps list order and drops repeats.
        return buildSet(all.size()) {
            repeat(all.size()) { i ->
                all[i]?.let { add(it) }
            }
        }
    }

fun Context.resourcesForLocales(defaultLocales: Set<Locale>): List<Resources> {
    val primaryLocaleSupportSet = supportedLocales
    val primaryLocaleSupport = primaryLocaleSupportSet.firstOrNull()
        ?: return listOf(resources)

    val locales = (primaryLocaleSupportSet + defaultLocales)
        .filter { it != primaryLocaleSupport }

    return buildList {
        add(resources)

        // Example: supported {de-DE, fr-FR} with defaults {en-GB} gives locales [fr-FR, en-GB].
        // English is present, so no US copy is added, and the result is [own, fr-FR, en-GB].
        // Supported {de-DE} with no defaults gives [own, en-US].
        if (locales.none { it.language == Locale.US.language }) {
            add(localizedResources(Locale.US))
        }

        locales.forEach {
            add(localizedResources(it))
        }
    }
}
