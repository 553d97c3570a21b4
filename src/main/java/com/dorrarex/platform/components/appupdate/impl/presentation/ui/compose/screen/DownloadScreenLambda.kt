/*
 * Replays a saved DownloadScreen call with its version, progress, status text and cancel callback
 * when Compose restarts that scope.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts DownloadScreen when its recompose scope is invalidated.
private class DownloadScreenLambda constructor(
  private val version: String,
  private val progress: Float,
  private val progressStatus: String,
  private val cancel: Function0<Unit>,
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, i: Int) {
    // The stored flags get bit 0 set and pass through updateChangedFlags. The other values are
    // passed back unchanged.
    DownloadScreen(version, progress, progressStatus, cancel, composer, updateChangedFlags(changed or 1))
  }
}
