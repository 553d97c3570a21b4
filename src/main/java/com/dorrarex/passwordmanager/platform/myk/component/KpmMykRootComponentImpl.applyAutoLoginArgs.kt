/*
 * Replaces the navigation stack on the main thread, then marks the arguments handled, so if
 * navigation throws or is cancelled they stay unhandled.
 */
package com.dorrarex.passwordmanager.platform.myk.component

import com.dorrarex.passwordmanager.platform.myk.model.AutoLoginArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun KpmMykRootComponentImpl.applyAutoLoginArgs(autoLoginArgs: AutoLoginArgs) {
    withContext(Dispatchers.Main) { pushMykConfig(autoLoginArgs) }
    state.handledAutoLoginArgs = autoLoginArgs
}
