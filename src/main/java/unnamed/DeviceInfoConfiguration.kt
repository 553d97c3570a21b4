/*
 * Holds device-info settings: a work directory, a supplier function for a preselected SHA-256
 * hardware id, and a skip flag. Equality, hashing and text are defined by hand over those three
 * fields.
 */
package unnamed

import java.io.File

class DeviceInfoConfiguration(
    @JvmField val workDirectory: File,
    @JvmField val preselectedHardwareIdSHA256: () -> String?
) {
    /**
     * Each instance builds its own SkipAdvIdFlag(1), so whether two configurations are equal
     * depends on that type's equals.
     */
    @JvmField
    val isNeedToSkipAdvIdCalculation = SkipAdvIdFlag(1)

    /** File name of the hardware id store under workDirectory. */
    val hardwareIdFileName = "hardware_id.preferences_pb"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfoConfiguration) return false
        return workDirectory == other.workDirectory &&
            preselectedHardwareIdSHA256 == other.preselectedHardwareIdSHA256 &&
            isNeedToSkipAdvIdCalculation == other.isNeedToSkipAdvIdCalculation
    }

    override fun hashCode(): Int {
        // Combines the fields as (workDirectory × 31 + supplier) × 31 + flag.
        val result = workDirectory.hashCode() * 31
        val result1 = (preselectedHardwareIdSHA256.hashCode() + result) * 31
        return isNeedToSkipAdvIdCalculation.hashCode() + result1
    }

    override fun toString(): String {
        return "ComponentsCommonDeviceInfoConfiguration(workDirectory=" + workDirectory +
            ", preselectedHardwareIdSHA256=" + preselectedHardwareIdSHA256 +
            ", isNeedToSkipAdvIdCalculation=" + isNeedToSkipAdvIdCalculation + ")"
    }
}
