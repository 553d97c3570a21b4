package unnamed

import com.dorrarex.platform.components.configuration.cdn.data.models.CdnFlagDto
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnResourcesVersionDto
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnStringsDto
import java.io.File

/** Downloads the remote configuration and its resources from the CDN (CdnRepositoryImpl). */
internal interface CdnRepository {
    suspend fun fetch(): Result<List<CdnFlagDto>>

    suspend fun fetchStrings(): Result<CdnStringsDto>

    suspend fun fetchRaw(id: String): Result<File>

    suspend fun fetchResourcesVersion(): Result<List<CdnResourcesVersionDto>>
}
