/*
 * Renders the dark preview of the alert dialog inside UiKitTheme, within its own restart group. On
 * the way out it registers a new instance of itself as the group's update scope, so later
 * recompositions come back through this same invoke.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

internal class KasperskyAlertDialogDarkPreviewRecompose(
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, flags: Int) {
    // The working flags come from the captured value with bit 0 set: a captured 0 becomes 1 before
    // it reaches updateChangedFlags.
    val updatedChanged = updateChangedFlags(changed or 0b1)
    val restartComposer = composer.startRestartGroup(-691087339)
    // The body is skipped only when the updated flags are zero and the restart composer reports
    // that it is skipping.
    if (updatedChanged == 0 && restartComposer.skipping) {
      restartComposer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-691087339, updatedChanged, -1, "com.dorrarex.platform.components.uikit.compose.widgets.dialogs.KasperskyAlertDialogPreviewDarkPreview (KasperskyAlertDialog.kt:199)")
      }
      UiKitTheme(null, null, false, AlertDialogPreviewContent.dark, restartComposer, 3072, 7)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    // endRestartGroup closes the group opened above on both branches. A null scope means no
    // restart is needed, so no update lambda is stored.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
      // The new instance carries updatedChanged, so the next restart sets bit 0 on a value that
      // already has it.
      scope.updateScope(KasperskyAlertDialogDarkPreviewRecompose(updatedChanged))
    }
  }
}
