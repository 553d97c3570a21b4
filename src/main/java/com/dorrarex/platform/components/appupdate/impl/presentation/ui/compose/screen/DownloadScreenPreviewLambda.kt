/*
 * Renders the DownloadScreen preview within a restart group, with
 * DownloadScreenSingletons.previewContent shown under UiKitTheme. At the group's end, any returned
 * scope gets a fresh instance carrying the adjusted flags, so a later invalidation repeats this
 * body.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

// Restartable body of the DownloadScreen preview.
private class DownloadScreenPreviewLambda constructor(
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, i: Int) {
    val updateChangedFlags = updateChangedFlags(changed or 1)
    val composer1 = composer.startRestartGroup(1129281413)
    // Skipping needs both zero flags and a composer that reports it may skip. Otherwise the themed
    // content is composed again.
    if (updateChangedFlags == 0 && composer1.skipping) {
      composer1.skipToGroupEnd()
    } else {
      // The start and end of the trace event are each guarded by isTraceInProgress, so nothing is
      // recorded when no trace is running.
      if (isTraceInProgress()) {
        traceEventStart(1129281413, updateChangedFlags, -1,
            "com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen.DownloadScreenPreview (DownloadScreen.kt:67)")
      }
      UiKitTheme(null, null, false, DownloadScreenSingletons.previewContent, composer1, 3072, 7)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    composer1.endRestartGroup()?.updateScope(DownloadScreenPreviewLambda(updateChangedFlags))
  }
}
