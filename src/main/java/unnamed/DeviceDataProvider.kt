package unnamed

/**
 * The store purchase reporting service LicensePurchaser is given (AppComponent's provider55,
 * DeviceDataCollector): purchases bought in the app store are reported to the account server
 * through it.
 */
interface DeviceDataProvider
