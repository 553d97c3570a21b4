/*
 * Encodes the state's current DialogType to a string with its serializer, in the format
 * AuthErrorDialogRestorer decodes.
 */
package com.dorrarex.platform.components.uikit.compose.widgets.dialogs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaverScope
import unnamed.JsonCodec

private object AuthErrorDialogSaver : (SaverScope, MutableState<DialogType?>) -> String? {

    /**
     * A null type yields null instead of a string.
     */
    override fun invoke(
        saverScope: SaverScope,
        state: MutableState<DialogType?>,
    ): String? = state.value?.let {
        JsonCodec.encodeToString(it, DialogType.serializer())
    }
}
