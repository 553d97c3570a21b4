/*
 * Supplies the Parcelable.Creator for RequestInfo by reading its static CREATOR field through
 * reflection; a missing field throws, and the cast is unchecked.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.extensions

import android.os.Parcelable
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo
import kotlin.jvm.functions.Function0

internal object ClientStateExtKtCreatorOfRequestInfo2 : Function0<Parcelable.Creator<RequestInfo>> {
	override fun invoke(): Parcelable.Creator<RequestInfo> {
    @Suppress("UNCHECKED_CAST")
    return RequestInfo::class.java.getField("CREATOR").get(null) as Parcelable.Creator<RequestInfo>
  }
}
