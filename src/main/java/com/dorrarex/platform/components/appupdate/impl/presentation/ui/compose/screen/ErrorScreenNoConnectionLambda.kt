/*
 * Replays a saved ErrorScreenNoConnection call, which holds only its confirm callback, when
 * Compose restarts that scope.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts ErrorScreenNoConnection when its recompose scope is invalidated.
private class ErrorScreenNoConnectionLambda constructor(
  private val confirm: Function0<Unit>,
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, i: Int) {
    // Bit 0 is set on the saved flags before updateChangedFlags adjusts them.
    ErrorScreenNoConnection(confirm, composer, updateChangedFlags(changed or 1))
  }
}
