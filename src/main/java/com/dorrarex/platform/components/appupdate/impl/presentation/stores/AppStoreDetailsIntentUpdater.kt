package com.dorrarex.platform.components.appupdate.impl.presentation.stores

import androidx.annotation.WorkerThread

interface AppStoreDetailsIntentUpdater {
    /**
     * Callers must invoke this off the main thread.
     */
    @WorkerThread
    suspend fun startUpdate(force: Boolean): Boolean
}
