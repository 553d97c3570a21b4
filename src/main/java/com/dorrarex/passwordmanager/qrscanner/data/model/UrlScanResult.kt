/*
 * Scan result tagged URL holding the decoded url; scannedLinks is passed up too, so the base field
 * agrees.
 */
package com.dorrarex.passwordmanager.qrscanner.data.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class UrlScanResult(
    val scanId: Long?,
    val timestamp: Long,
    val rawQrContent: String?,
    override val scannedLinks: List<ScannedLink>,
    val url: String?
) : ScanResult(ScanResultType.URL, scannedLinks)
