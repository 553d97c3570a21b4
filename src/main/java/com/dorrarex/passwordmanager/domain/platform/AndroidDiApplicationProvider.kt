/*
 * Returns the held Context cast to Application on each call; any other Context type throws
 * ClassCastException.
 */
package com.dorrarex.passwordmanager.domain.platform

import android.app.Application
import android.content.Context

internal class AndroidDiApplicationProvider(
    private val context: Context
) : () -> Application {

    override fun invoke(): Application = context as Application
}
