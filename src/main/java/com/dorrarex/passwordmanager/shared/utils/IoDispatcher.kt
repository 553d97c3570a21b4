/*
 * Supplies the IO coroutine dispatcher held by DispatcherHolder, read anew on each call.
 */
package com.dorrarex.passwordmanager.shared.utils

import kotlinx.coroutines.CoroutineDispatcher
import unnamed.DispatcherHolder

private object IoDispatcher : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher = DispatcherHolder.io
}
