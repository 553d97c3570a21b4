/*
 * Composes the connection error preview in a keyed restart group, showing
 * ErrorScreenSingletons.connectionPreviewContent inside UiKitTheme. When endRestartGroup hands
 * back a scope, a new instance with the adjusted flags is stored as its restart action, so every
 * recomposition of that scope comes back here.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

// Restartable body of the connection error preview.
private class ErrorScreenConnectionPreviewLambda constructor(
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, i: Int) {
    // Bit 0 is set before updateChangedFlags. The adjusted value drives the skip check and seeds
    // the next instance.
    val updateChangedFlags = updateChangedFlags(changed or 1)
    val composer1 = composer.startRestartGroup(1699208479)
    if (updateChangedFlags == 0 && composer1.skipping) {
      composer1.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(1699208479, updateChangedFlags, -1,
            "com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen.ErrorScreenConnectionPreview (ErrorScreen.kt:120)")
      }
      UiKitTheme(null, null, false, ErrorScreenSingletons.connectionPreviewContent, composer1, 3072, 7)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    // A null scope from endRestartGroup means no restart action is registered.
    composer1.endRestartGroup()?.updateScope(ErrorScreenConnectionPreviewLambda(updateChangedFlags))
  }
}
