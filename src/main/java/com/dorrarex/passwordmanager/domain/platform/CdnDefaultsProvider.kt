/*
 * Opens the bundled cdn_remote_config_defaults.json asset as a new stream on each call, which the
 * caller must close.
 */
package com.dorrarex.passwordmanager.domain.platform

import android.content.Context

import java.io.InputStream

internal class CdnDefaultsProvider(
    private val context: Context
) : () -> InputStream {
    override fun invoke(): InputStream {
        return context.assets.open("cdn_remote_config_defaults.json")
    }
}
