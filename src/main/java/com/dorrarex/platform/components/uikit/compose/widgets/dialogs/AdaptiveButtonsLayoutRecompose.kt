/*
 * Captures the arguments of one AdaptiveButtonsLayout call so that a restart scope can run it
 * again later with the same buttons, modifier, offset and default mask.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class AdaptiveButtonsLayoutRecompose(
  private val buttons: Collection<@JvmSuppressWildcards @Composable() () -> Unit>,
  private val modifier: Modifier,
  private val offset: Float,
  private val changed: Int,
  private val defaultMask: Int,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, flags: Int) {
    // Runs AdaptiveButtonsLayout again with the captured values, setting bit 0 in the stored
    // changed flags first, so 0b0100 reaches updateChangedFlags as 0b0101.
    AdaptiveButtonsLayout(
      buttons,
      modifier,
      offset,
      composer,
      updateChangedFlags(changed or 0b1),
      defaultMask,
    )
  }
}
