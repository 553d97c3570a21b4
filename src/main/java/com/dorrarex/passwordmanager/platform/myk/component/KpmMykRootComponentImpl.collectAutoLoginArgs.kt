/*
 * Applies each non-null auto-login value that differs from the last one handled. collectLatest
 * cancels an apply still running when a newer value arrives.
 */
package com.dorrarex.passwordmanager.platform.myk.component

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun KpmMykRootComponentImpl.collectAutoLoginArgs() {
    autoLoginChecker.autoLoginArgsFlow
        .filterNotNull()
        // Skip args that have already been handled
        .filterNot { it == state.handledAutoLoginArgs }
        .collectLatest { applyAutoLoginArgs(it) }
}
