/*
 * Rebuilds dialog state from a string by decoding a DialogType with its serializer into a new
 * MutableState, the reverse of AuthErrorDialogSaver.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import unnamed.JsonCodec

private object AuthErrorDialogRestorer : (String) -> MutableState<DialogType?> {

    override fun invoke(value: String): MutableState<DialogType?> =
        mutableStateOf(JsonCodec.decodeFromString(value, DialogType.serializer()))
}
