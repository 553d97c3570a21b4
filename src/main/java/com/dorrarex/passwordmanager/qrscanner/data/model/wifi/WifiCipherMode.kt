/*
 * Wi-Fi security modes: no password, WEP, WPA and SAE.
 */
package com.dorrarex.passwordmanager.qrscanner.data.model.wifi

enum class WifiCipherMode {
    NO_PASSWORD,
    WEP,
    WPA,
    SAE
}
