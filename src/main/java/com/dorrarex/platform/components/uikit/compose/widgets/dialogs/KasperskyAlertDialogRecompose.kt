/*
 * Captures every argument of one alert-dialog composable call, together with its two changed-flag
 * words and its default mask, so that a restart scope can call the dialog again with the same
 * title, message, buttons, icon, callbacks and properties.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.window.DialogProperties

internal class KasperskyAlertDialogRecompose(
  private val title: CharSequence,
  private val message: CharSequence,
  private val positiveButton: String?,
  private val neutralButton: String?,
  private val icon: Int?,
  private val negativeButton: String,
  private val onDismissRequest: Function0<Unit>,
  private val onPositiveButtonClicked: Function0<Unit>,
  private val onNegativeButtonClicked: Function0<Unit>,
  private val onNeutralButtonClicked: Function0<Unit>,
  private val properties: DialogProperties,
  private val changed: Int,
  private val changed1: Int,
  private val defaultMask: Int,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(composer: Composer?, flags: Int) {
    // Only the first flags word gets bit 0 before updateChangedFlags. changed 0b1000 is passed as
    // 0b1001, while changed1 goes through updateChangedFlags unchanged.
    KasperskyAlertDialog(
      title,
      message,
      positiveButton,
      neutralButton,
      icon,
      negativeButton,
      onDismissRequest,
      onPositiveButtonClicked,
      onNegativeButtonClicked,
      onNeutralButtonClicked,
      properties,
      composer,
      updateChangedFlags(changed or 0b1),
      updateChangedFlags(changed1),
      defaultMask,
    )
  }
}
