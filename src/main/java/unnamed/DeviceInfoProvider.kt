package unnamed

/** Facts about this device for the platform components (DeviceInfo). */
interface DeviceInfoProvider {
    /** The device maker (Build.MANUFACTURER). */
    val manufacturer: String

    /** The device model (Build.MODEL). */
    fun getModel(): String

    /** The build's display id (Build.DISPLAY). */
    val buildDisplay: String
}
