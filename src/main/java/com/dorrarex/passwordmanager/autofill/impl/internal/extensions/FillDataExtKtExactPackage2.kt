/*
 * Sets the exactPackage flag to true on each item it is given, changing it in place.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.extensions

import kotlin.jvm.functions.Function1
import unnamed.FillDataItem

internal object FillDataExtKtExactPackage2 : Function1<FillDataItem, Unit> {
	override fun invoke(it: FillDataItem) {
    it.exactPackage = true
  }
}
