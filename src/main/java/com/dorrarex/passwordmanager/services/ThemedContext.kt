package com.dorrarex.passwordmanager.services

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper

/**
 * A new wrapper is built on every call, from the owner's current appContext.
 */
private class ThemedContext(private val owner: WebAutofillDialog) :
    () -> ContextThemeWrapper {
    private val appContext: Context get() = owner.appContext
    // The second argument is the theme style resource id.
    override fun invoke(): ContextThemeWrapper =
        ContextThemeWrapper(appContext, 2132083019)
}
