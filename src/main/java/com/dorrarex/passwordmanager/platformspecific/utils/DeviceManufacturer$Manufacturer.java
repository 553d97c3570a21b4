/*
 * Enumerates device manufacturers as constants; OTHER is declared first, so its ordinal is 0.
 */
package com.dorrarex.passwordmanager.platformspecific.utils;

public enum DeviceManufacturer$Manufacturer {
    OTHER,
    SAMSUNG,
    XIAOMI,
    MEIZU,
    HUAWEI,
    LG,
    LENOVO,
    ULEFONE,
    MOTOROLA,
    WIKO,
    VIVO,
    LE_MOBILE,
    ONEPLUS,
    HTC
}
