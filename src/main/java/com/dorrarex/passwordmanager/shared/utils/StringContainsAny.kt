package com.dorrarex.passwordmanager.shared.utils

/** Whether this text holds any of [words], ignoring case. */
fun String.containsAny(words: Iterable<String>): Boolean = words.any { contains(it, ignoreCase = true) }
