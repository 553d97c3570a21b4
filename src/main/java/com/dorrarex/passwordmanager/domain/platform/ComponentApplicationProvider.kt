/*
 * Hands back the held Context as an Application on each call; a non-Application context makes the
 * cast throw.
 */
package com.dorrarex.passwordmanager.domain.platform

import android.app.Application
import android.content.Context

internal class ComponentApplicationProvider(
    private val context: Context
) : () -> Application {
    override fun invoke(): Application = context as Application
}
