/*
 * A LoginSet that also carries a device name and package name, with equality and hashing extended
 * to both strings.
 */
package unnamed

internal class DeviceLoginsRecord(
    meta: AccountRef,
    logins: List<LoginData>,
    initialHash: ByteArray?,
    val deviceName: String,
    val packageName: String
) : LoginSet(meta, logins, initialHash) {

    /**
     * LoginSet's own equality must hold first; then both strings must match exactly.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceLoginsRecord) return false
        if (!super.equals(other)) return false

        if (deviceName != other.deviceName) return false
        if (packageName != other.packageName) return false

        return true
    }

    /**
     * Folds the two strings into the parent hash with multiplier 31, so records that are equal
     * under equals also hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + deviceName.hashCode()
        result = 31 * result + packageName.hashCode()
        return result
    }
}
