/*
 * Routes each AppState to its optional callback. Ready and Failed end listening: they notify
 * first, then dispose. InitializingApp and Unavailable keep the listener active for later states,
 * and any other state is ignored.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.appinit

import com.dorrarex.passwordmanager.starter.AppState

import unnamed.AppInitListener

internal fun AppInitListener.appStateHandler(
    onReady: (() -> Unit)?,
    onInitializing: (() -> Unit)?,
    onUnavailable: (() -> Unit)?,
    onFailed: ((Throwable?) -> Unit)?,
): (AppState) -> Unit = { state ->
    when (state) {
        AppState.Ready -> {
            onReady?.invoke()
            dispose()
        }

        AppState.InitializingApp -> onInitializing?.invoke()

        AppState.Unavailable -> onUnavailable?.invoke()

        // A failed state carries no cause.
        AppState.Failed -> {
            onFailed?.invoke(null)
            dispose()
        }

        else -> Unit
    }
}
