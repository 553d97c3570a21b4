package com.dorrarex.passwordmanager.mainscreen.domain

/**
 * Waits for the first synchronization of the vault and tells how it went.
 */
interface FirstSyncUseCase {
    fun invoke(): Status

    /**
     * Ordinals and compareTo follow declaration order: LOADED, SYNCED, FAILED.
     */
    enum class Status {
        LOADED,
        SYNCED,
        FAILED
    }
}
