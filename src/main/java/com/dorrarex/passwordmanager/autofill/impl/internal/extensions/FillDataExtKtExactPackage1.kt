/*
 * Predicate matching a fill data item whose app package name equals the given package by plain
 * string equality.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.extensions

import kotlin.jvm.functions.Function1
import unnamed.FillDataItem

internal class FillDataExtKtExactPackage1 internal constructor(private val appPackage: String) : Function1<FillDataItem, Boolean> {
	override fun invoke(it: FillDataItem): Boolean {
    return it.app.packageName() == appPackage
  }
}
