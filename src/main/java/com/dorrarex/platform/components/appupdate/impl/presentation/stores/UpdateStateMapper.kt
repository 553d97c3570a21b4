package com.dorrarex.platform.components.appupdate.impl.presentation.stores

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import unnamed.Emitter
import unnamed.UpdateEvent

internal class UpdateStateMapper(
    private val downstream: Emitter<UpdateEvent>,
    private val storeChecker: AppStoreUpdaterInteractor
) : Emitter<UpdateInfo> {

    override suspend fun emit(value: UpdateInfo) {
        // A null pair means no store matched, so the event reports no store, no updater, no hotfix
        // and a null name.
        val pair = storeChecker.getPreferOrderingAppStore(value)
        downstream.emit(
            UpdateEvent(
                pair != null,
                pair?.updater?.isAvailable == true,
                pair?.store?.hotfix == true,
                pair?.store?.name
            )
        )
    }
}
