/*
 * Replays a saved DownloadCompleteScreen call when Compose restarts that composable's scope, so
 * the screen can run again without its caller.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts DownloadCompleteScreen when its recompose scope is invalidated.
private class DownloadCompleteScreenLambda constructor(
  private val version: String,
  private val installInProgress: Boolean,
  private val showProgressBar: Boolean,
  private val install: Function0<Unit>,
  private val cancel: Function0<Unit>,
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, i: Int) {
    // The saved arguments are passed back in declaration order. changed or 1 sets bit 0 of the
    // flags before updateChangedFlags adjusts them.
    DownloadCompleteScreen(version, installInProgress, showProgressBar, install, cancel, composer,
        updateChangedFlags(changed or 1))
  }
}
