package unnamed

/**
 * The hardware id provider that the native modules' configurators take
 * (DefaultNativeHardwareIdProvider, which they read through its own methods).
 */
interface HardwareIdProvider2
