/*
 * Builds an error callback that passes the throwable to onFailed, then disposes the listener.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.appinit

import unnamed.AppInitListener

internal fun AppInitListener.appErrorHandler(
    onFailed: ((Throwable?) -> Unit)?,
): (Throwable) -> Unit = { error ->
    onFailed?.invoke(error)
    dispose()
}
