/*
 * Forwards a value to upstream only when it is a successful ItemShareAction whose item is a
 * BaseFileMeta, and silently drops every other action.
 */
package com.dorrarex.passwordmanager.files.picker.presentation.viewmodel

import com.dorrarex.passwordmanager.bl.model.interfaces.BaseFileMeta
import kotlinx.coroutines.flow.FlowCollector as Emitter
import unnamed.ItemShareAction

class FileMetaFilterCollector(
    private val upstream: Emitter<Any?>,
) : Emitter<Any?> {

    override suspend fun emit(value: Any?) {
        // The cast is unchecked, so a value of any other type throws ClassCastException.
        val action = value as ItemShareAction

        if (!action.isSuccess) return
        if (action.item !is BaseFileMeta) return

        upstream.emit(value)
    }
}
