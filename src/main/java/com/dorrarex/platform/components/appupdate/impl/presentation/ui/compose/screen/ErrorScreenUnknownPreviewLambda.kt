/*
 * Composes the unknown error preview, ErrorScreenSingletons.unknownPreviewContent wrapped in
 * UiKitTheme, inside a restart group with a fixed key. Ending the group may return a scope, and
 * that scope gets a new instance holding the adjusted flags, so later invalidations run the same
 * body again.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import com.dorrarex.platform.components.uikit.compose.theme.UiKitTheme

// Restartable body of the unknown error preview.
private class ErrorScreenUnknownPreviewLambda constructor(
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, i: Int) {
    // The adjusted flags feed the skip check below and become the next instance's stored value.
    val updateChangedFlags = updateChangedFlags(changed or 1)
    val composer1 = composer.startRestartGroup(512027007)
    if (updateChangedFlags == 0 && composer1.skipping) {
      composer1.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(512027007, updateChangedFlags, -1,
            "com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen.ErrorScreenUnknownPreview (ErrorScreen.kt:128)")
      }
      UiKitTheme(null, null, false, ErrorScreenSingletons.unknownPreviewContent, composer1, 3072, 7)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
    // Nothing is registered when endRestartGroup yields null.
    composer1.endRestartGroup()?.updateScope(ErrorScreenUnknownPreviewLambda(updateChangedFlags))
  }
}
