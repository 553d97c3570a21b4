package unnamed

import com.dorrarex.platform.components.configuration.cdn.data.models.CdnFlagDto
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnRequestInfo

/** Keeps the fetched remote-configuration flags and the last request's outcome (CdnDataStoreImpl). */
internal interface CdnDataStore {
    suspend fun setFlags(value: List<CdnFlagDto>)
    suspend fun setLastRequestInfo(info: CdnRequestInfo?)
    suspend fun removeActivatedFlags()
}
