package unnamed

import com.dorrarex.platform.components.common.hardwareid.model.HardwareIdSource

/** The device's hardware id, computed once and kept (HardwareIdProviderImpl). */
interface HardwareIdProvider {
    suspend fun getHardwareId(): HardwareId
    suspend fun setHardwareIdSha256Hash(hash: String, source: HardwareIdSource)
}
