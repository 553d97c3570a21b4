/*
 * Renders the light preview of the alert dialog inside UiKitTheme, within its own restart group.
 * On exit it stores a new instance of itself as the update scope, so each later recomposition of
 * the preview comes back through this invoke.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

internal class KasperskyAlertDialogPreviewRecompose(
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, flags: Int) {
    // The captured flags get bit 0 before updateChangedFlags. A captured 0b0100 becomes 0b0101,
    // and a captured 0 becomes 1.
    val updatedChanged = updateChangedFlags(changed or 0b1)
    val restartComposer = composer.startRestartGroup(-1747132967)
    // The body is skipped only when the updated flags are zero and the restart composer allows
    // skipping.
    if (updatedChanged == 0 && restartComposer.skipping) {
      restartComposer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-1747132967, updatedChanged, -1, "com.dorrarex.platform.components.uikit.compose.widgets.dialogs.KasperskyAlertDialogPreview (KasperskyAlertDialog.kt:181)")
      }
      UiKitTheme(null, null, false, AlertDialogPreviewContent.light, restartComposer, 3072, 7)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    // endRestartGroup pairs with startRestartGroup on both branches. It returns null when there is
    // nothing to restart, and then no update lambda is stored.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
      // The stored instance keeps updatedChanged, so every later restart reuses the flags that
      // were already updated.
      scope.updateScope(KasperskyAlertDialogPreviewRecompose(updatedChanged))
    }
  }
}
