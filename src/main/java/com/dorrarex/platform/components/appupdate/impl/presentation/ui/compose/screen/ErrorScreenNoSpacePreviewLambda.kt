/*
 * Shows the no-space error preview by composing ErrorScreenSingletons.noSpacePreviewContent under
 * UiKitTheme inside a keyed restart group. If a scope is returned at the end, a new instance with
 * the adjusted flags is registered, so each invalidation reruns this body.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

// Restartable body of the no-space error preview.
private class ErrorScreenNoSpacePreviewLambda constructor(
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, i: Int) {
    val updateChangedFlags = updateChangedFlags(changed or 1)
    val composer1 = composer.startRestartGroup(2090451172)
    // The previous output is kept only when the adjusted flags are zero and the composer reports
    // it may skip.
    if (updateChangedFlags == 0 && composer1.skipping) {
      composer1.skipToGroupEnd()
    } else {
      // Trace start and end are checked separately against isTraceInProgress, so a run with no
      // active trace records nothing.
      if (isTraceInProgress()) {
        traceEventStart(2090451172, updateChangedFlags, -1,
            "com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen.ErrorScreenNoSpacePreview (ErrorScreen.kt:112)")
      }
      UiKitTheme(null, null, false, ErrorScreenSingletons.noSpacePreviewContent, composer1, 3072, 7)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    composer1.endRestartGroup()?.updateScope(ErrorScreenNoSpacePreviewLambda(updateChangedFlags))
  }
}
