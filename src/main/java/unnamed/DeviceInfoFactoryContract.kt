package unnamed

/** Builds the device description that the account service registers (DeviceInfoFactory). */
interface DeviceInfoFactoryContract {
    fun createDeviceInfo(): MykConnectConfig
}
