package unnamed

/** Huawei Mobile Services' advertising id source (RegexInputValidator). */
interface HuaweiAdvertisingIdProvider
