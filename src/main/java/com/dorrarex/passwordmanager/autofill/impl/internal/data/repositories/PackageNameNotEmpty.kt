/*
 * Predicate that keeps a string unless it has zero length.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.data.repositories

internal val PackageNameNotEmpty: (String) -> Boolean
    get() = { it.isNotEmpty() }
