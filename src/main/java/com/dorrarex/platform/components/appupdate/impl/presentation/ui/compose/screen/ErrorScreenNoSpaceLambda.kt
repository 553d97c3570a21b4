/*
 * Replays a saved ErrorScreenNoSpace call with its required size and confirm callback when Compose
 * restarts that scope.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts ErrorScreenNoSpace when its recompose scope is invalidated.
private class ErrorScreenNoSpaceLambda constructor(
  private val requiredSize: Long,
  private val confirm: Function0<Unit>,
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, i: Int) {
    // The fields are stored size first, but ErrorScreenNoSpace takes confirm first. The argument
    // order here must follow the function's parameter list.
    ErrorScreenNoSpace(confirm, requiredSize, composer, updateChangedFlags(changed or 1))
  }
}
