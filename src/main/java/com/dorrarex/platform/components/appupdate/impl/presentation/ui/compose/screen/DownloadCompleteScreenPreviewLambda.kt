/*
 * Draws the DownloadCompleteScreen preview inside a Compose restart group with a fixed key,
 * wrapping shared preview content in UiKitTheme. When the group ends with a scope, a new instance
 * holding the adjusted flags becomes its restart action, so every invalidation reruns this same
 * body.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

// Restartable body of the DownloadCompleteScreen preview.
private class DownloadCompleteScreenPreviewLambda constructor(
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, i: Int) {
    val updateChangedFlags = updateChangedFlags(changed or 1)
    val composer1 = composer.startRestartGroup(-1224571675)
    // The body is skipped only when the adjusted flags are zero and the composer allows skipping.
    // In that case the group's previous output is kept.
    if (updateChangedFlags == 0 && composer1.skipping) {
      composer1.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-1224571675, updateChangedFlags, -1,
            "com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen.DownloadCompleteScreenPreview (DownloadCompleteScreen.kt:87)")
      }
      UiKitTheme(null, null, false, DownloadCompleteScreenSingletons.previewContent, composer1, 3072, 7)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    // If endRestartGroup returns null, no restart action is registered.
    composer1.endRestartGroup()?.updateScope(DownloadCompleteScreenPreviewLambda(updateChangedFlags))
  }
}
