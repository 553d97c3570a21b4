/*
 * Replays a saved ErrorScreen call, from title through confirm, when Compose restarts its scope.
 */
package com.dorrarex.platform.components.appupdate.impl.presentation.ui.compose.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts ErrorScreen when its recompose scope is invalidated.
private class ErrorScreenLambda constructor(
  private val title: String,
  private val subtitle: String,
  private val drawableRes: Int,
  private val confirmText: String,
  private val confirm: Function0<Unit>,
  private val changed: Int,
  private val default: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, i: Int) {
    // Only changed gets bit 0 set and goes through updateChangedFlags. default is passed on
    // exactly as stored.
    ErrorScreen(title, subtitle, drawableRes, confirmText, confirm, composer,
        updateChangedFlags(changed or 1), default)
  }
}
