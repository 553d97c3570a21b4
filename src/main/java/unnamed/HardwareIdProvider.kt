package unnamed

import com.dorrarex.platform.components.common.hardwareid.model.HardwareIdSource
import kotlinx.coroutines.flow.Flow

/** The device's hardware id, computed once and kept (HardwareIdProviderImpl). */
interface HardwareIdProvider {
    suspend fun getHardwareId(): HardwareId
    /** Computes the id anew (kept or taken afresh, then stored), without waiting for the start's calculation. */
    suspend fun calculateHardwareId(): HardwareId
    /** The stored hardware id and each later change of it (MykHardwareIdUpdateService). */
    fun getHardwareIdFlow(): Flow<HardwareId>
    suspend fun setHardwareIdSha256Hash(hash: String, source: HardwareIdSource)
}
