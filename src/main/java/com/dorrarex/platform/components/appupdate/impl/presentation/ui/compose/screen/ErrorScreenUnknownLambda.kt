/*
 * Replays a saved ErrorScreenUnknown call, which holds only its confirm callback, when its Compose
 * scope restarts.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts ErrorScreenUnknown when its recompose scope is invalidated.
private class ErrorScreenUnknownLambda constructor(
  private val confirm: Function0<Unit>,
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, i: Int) {
    // changed or 1 turns on bit 0 before updateChangedFlags prepares the flags for this restart.
    ErrorScreenUnknown(confirm, composer, updateChangedFlags(changed or 1))
  }
}
