/*
 * Supplies the starting dialog state: each invoke creates a new MutableState holding the type
 * given at construction, which may be null.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private class AuthErrorDialogStateFactory(
    private val initialValue: DialogType?,
) : () -> MutableState<DialogType?> {

    override fun invoke(): MutableState<DialogType?> =
        mutableStateOf(initialValue)
}
