package unnamed

/** Facts about this device for the platform components (DeviceInfo). */
interface DeviceInfoProvider
