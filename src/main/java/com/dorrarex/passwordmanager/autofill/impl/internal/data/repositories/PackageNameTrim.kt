/*
 * Mapper that strips leading and trailing whitespace from a package name.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.data.repositories

internal val PackageNameTrim: (String) -> String
    get() = { it.trim() }
