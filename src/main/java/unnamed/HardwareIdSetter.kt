package unnamed

import com.dorrarex.platform.components.common.hardwareid.model.HardwareIdSource

/** Writes the hardware id and where it came from (HardwareIdWriter). */
interface HardwareIdSetter {
    suspend fun setHardwareId(hardwareId: HardwareId, source: HardwareIdSource)
}
