package unnamed

import com.dorrarex.platform.components.common.hardwareid.model.HardwareIdSource

/** Gives the raw hardware id to keep, from the stored one and its source (HardwareIdCalculator). */
interface HardwareIdCalculatorInteractor {
    suspend fun calculate(rawHardwareId: String, hardwareIdSource: HardwareIdSource): Pair<String, HardwareIdSource>
}
