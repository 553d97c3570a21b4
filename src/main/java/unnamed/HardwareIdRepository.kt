package unnamed

import com.dorrarex.platform.components.common.hardwareid.model.HardwareIdSource
import kotlinx.coroutines.flow.Flow

/** The stored hardware id and its source, read and written (HardwareIdWriter). */
interface HardwareIdRepository : HardwareIdSetter {
    val hardwareId: Flow<HardwareId>
    val source: Flow<HardwareIdSource>
}
