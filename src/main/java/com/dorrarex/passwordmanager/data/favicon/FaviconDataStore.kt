package com.dorrarex.passwordmanager.data.favicon

/**
 * Keeps the website icon data of vault entries, by entity id.
 */
interface FaviconDataStore {
    fun saveFaviconDataAsync(faviconData: FaviconData)

    suspend fun getFaviconData(entityId: String): FaviconData?

    fun getFaviconDataBlocking(entityId: String): FaviconData?

    suspend fun saveFaviconData(faviconData: FaviconData)
}
