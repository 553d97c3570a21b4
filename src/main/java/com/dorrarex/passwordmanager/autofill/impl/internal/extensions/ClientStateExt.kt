package com.dorrarex.passwordmanager.autofill.impl.internal.extensions

import android.os.Bundle
import android.os.Parcel
import com.dorrarex.passwordmanager.autofill.impl.internal.data.model.RequestInfo

private const val REQUEST_INFO_KEY = "request_info"

private val requestInfoCreator by lazy { ClientStateExtKtCreatorOfRequestInfo2.invoke() }

/**
 * The request info kept in an autofill client state. It travels as bytes, since the system that
 * carries the client state between requests can't read the app's own classes.
 */
internal fun fromBundle(clientState: Bundle): RequestInfo? {
    val bytes = clientState.getByteArray(REQUEST_INFO_KEY) ?: return null
    val parcel = Parcel.obtain()
    return try {
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
        requestInfoCreator.createFromParcel(parcel)
    } finally {
        parcel.recycle()
    }
}

internal fun toBundle(clientState: Bundle, requestInfo: RequestInfo) {
    val parcel = Parcel.obtain()
    try {
        requestInfo.writeToParcel(parcel, 0)
        clientState.putByteArray(REQUEST_INFO_KEY, parcel.marshall())
    } finally {
        parcel.recycle()
    }
}
