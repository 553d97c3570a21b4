/*
 * Parcelable WIFI scan result: nullable ssid, password and cipher mode with their own
 * wifiInformationId.
 */
package com.dorrarex.passwordmanager.qrscanner.data.model

import com.dorrarex.passwordmanager.qrscanner.data.model.wifi.WifiCipherMode
import kotlinx.parcelize.Parcelize

/**
 * Only the type goes up; scannedLinks resolves to this override.
 */
@Parcelize
data class WifiScanResult(
    val scanId: Long?,
    val timestamp: Long,
    val rawQrContent: String?,
    override val scannedLinks: List<ScannedLink>,
    val wifiInformationId: Long?,
    val ssid: String?,
    val password: String?,
    val cipherMode: WifiCipherMode?
) : ScanResult(ScanResultType.WIFI)
