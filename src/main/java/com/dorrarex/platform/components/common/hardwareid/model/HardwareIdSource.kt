/*
 * Labels the origin of a hardware identifier, including an Unknown value.
 */
package com.dorrarex.platform.components.common.hardwareid.model

enum class HardwareIdSource {
    Imei,
    Serial,
    WiFiMacAddress,
    AndroidId,
    AdvertisingId,
    Uuid,
    RssLib,
    Unknown
}
