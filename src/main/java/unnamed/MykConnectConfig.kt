/*
 * Holds device details for a connection: name, vendor, tablet flag, OS version and type, and the
 * name the user set. Equality compares all six fields, and hashCode combines the same six, so the
 * two stay consistent.
 */
package unnamed

class MykConnectConfig(val deviceName: String,
                       val vendorName: String,
                       val isTablet: Boolean,
                       val osVersion: Int,
                       val userDefinedDeviceName: String,
                       val osType: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MykConnectConfig) return false

        return deviceName == other.deviceName &&
                isTablet == other.isTablet &&
                osVersion == other.osVersion &&
                osType == other.osType &&
                vendorName == other.vendorName &&
                userDefinedDeviceName == other.userDefinedDeviceName
    }

    /**
     * Each step multiplies by 31 and adds the next field. The Boolean adds 1231 for true and 1237
     * for false, and ints add as they are, so an osVersion of 30 adds exactly 30 at its step.
     */
    override fun hashCode(): Int {
        var result = deviceName.hashCode()
        result = 31 * result + isTablet.hashCode()
        result = 31 * result + osVersion
        result = 31 * result + osType
        result = 31 * result + vendorName.hashCode()
        result = 31 * result + userDefinedDeviceName.hashCode()
        return result
    }

    override fun toString(): String {
        return "MykConnectConfig(vpnAgentId=, deviceName=$deviceName, isTablet=$isTablet, osVersion=$osVersion, osType=$osType, vendorName=$vendorName, userDefinedDeviceName=$userDefinedDeviceName)"
    }
}
