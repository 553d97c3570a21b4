/*
 * Lists the kinds of device identifier; from maps a hardware-id source to the constant with the
 * same name.
 */
package com.dorrarex.passwordmanager.shared.id;

import androidx.annotation.NonNull;

import com.dorrarex.components.utils.SharedUtils;

public enum DeviceIdType {

    Imei,

    Serial,

    WiFiMacAddress,

    AndroidId,

    ImportedFromKsc,

    AdvertisingId,

    Unknown;

    public static DeviceIdType from(@NonNull SharedUtils.HardwareIdSource deviceUid) {
        // valueOf throws IllegalArgumentException if the source's name has no matching constant
        // here.
        return DeviceIdType.valueOf(deviceUid.name());
    }

}
