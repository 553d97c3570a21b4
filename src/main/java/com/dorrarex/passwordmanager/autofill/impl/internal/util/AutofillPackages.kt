package com.dorrarex.passwordmanager.autofill.impl.internal.util

import android.content.Context
import unnamed.AutofillLogger

/**
 * Which windows of an app the autofill looks at: those whose activity names hold an ignored word
 * (search, chat, ...) are skipped, unless the name also holds an allowed one (login, ...).
 */
internal class AutofillPackages(val context: Context, val logger: AutofillLogger) {
    val ignoredWords: List<String> by lazy { ForbiddenKeywordsProvider(this)().toList() }

    val allowedNames: List<String> by lazy { ExceptionKeywordsProvider(this)().toList() }
}
