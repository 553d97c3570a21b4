package unnamed

import com.dorrarex.platform.components.configuration.cdn.data.models.CdnRequestInfo
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnResourcesVersionDto
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnStringsDto
import com.dorrarex.platform.components.configuration.cdn.domain.CleanupLocalResourcesMapper
import kotlinx.coroutines.flow.Flow

/** Keeps the CDN resources' versions, their strings and the last request (CdnResourcesDataStoreImpl). */
internal interface CdnResourcesDataStore {
    /** The last resources request, null before the first. */
    val flow: Flow<CdnRequestInfo?>

    suspend fun setLastResourcesRequestInfo(info: CdnRequestInfo)

    suspend fun setStrings(strings: CdnStringsDto)

    suspend fun getResourcesVersions(): List<CdnResourcesVersionDto>?

    suspend fun saveLocalResourceVersion(version: CdnResourcesVersionDto)

    fun observeStrings(): Flow<List<CdnStringsDto>?>

    suspend fun removeLocalResourceVersion(predicate: CleanupLocalResourcesMapper)
}
