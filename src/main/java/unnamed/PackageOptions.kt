package unnamed

class PackageOptions(
    packageName: String,
    eventType: Int,
    flags: Int
) : AutofillEvent(packageName, eventType) {
    // Bit 4 turns recursive on, bit 8 turns exact off.
    val recursive: Boolean = (flags and 4) != 0
    /**
     * Example: flags 12 gives recursive true and exact false.
     */
    val exact: Boolean = (flags and 8) == 0
}
