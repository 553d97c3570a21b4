package com.dorrarex.platform.components.appupdate.impl.data.network

import com.dorrarex.platform.components.appupdate.impl.data.model.UpdateInfo
import com.dorrarex.platform.components.configuration.cdn.domain.CdnResourcesInteractorImpl
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import unnamed.AppUpdateConfiguration
import unnamed.AppUpdateEndpoint
import unnamed.CdnResourcesInteractor

/**
 * Implementation of [AppUpdateEndpoint] using CDN resources.
 */
internal class AppUpdateEndpointImpl(
    private val configuration: AppUpdateConfiguration,
    private val cdnInteractor: CdnResourcesInteractor
) : AppUpdateEndpoint {
    
    /**
     * ignoreUnknownKeys lets the CDN resource carry fields that UpdateInfo does not declare
     * without making decoding fail.
     */
    private val json = Json { ignoreUnknownKeys = true }
    
    /**
     * @throws FileNotFoundException Thrown when the requested resource file is not found after processing.
     * @throws IOException Thrown when the resource file cannot be read.
     */
    override suspend fun getLatestUpdateInfo(): UpdateInfo {
        // Request fresh resources from CDN
        (cdnInteractor as CdnResourcesInteractorImpl).fetchResourcesAndActivate(isForce = true)
        
        // An id of "app.JSON" is used as it is, while an id of "app" becomes "app.json".
        val resourceFileName = if (configuration.cdnJsonFileName.endsWith(".json", ignoreCase = true))
            configuration.cdnJsonFileName
        else
            "${configuration.cdnJsonFileName}.json"
        
        // The file read is cacheDir/raw/<resourceFileName>, and it is opened only after the forced
        // refresh above has returned.
        val fileToParse = File(
            File((cdnInteractor as CdnResourcesInteractorImpl).configuration.workDirectory, "raw"),
            resourceFileName
        )
        
        // use closes the stream even when decoding throws.
        return fileToParse.inputStream().use { inputStream ->
            json.decodeFromStream<UpdateInfo>(inputStream)
        }
    }
}
