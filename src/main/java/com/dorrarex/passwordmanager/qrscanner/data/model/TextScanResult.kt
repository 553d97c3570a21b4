/*
 * Scan result tagged TEXT holding decoded text; scannedLinks is also passed up, so the base field
 * matches.
 */
package com.dorrarex.passwordmanager.qrscanner.data.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class TextScanResult(
    val scanId: Long?,
    val timestamp: Long,
    val rawQrContent: String?,
    override val scannedLinks: List<ScannedLink>,
    val text: String?
) : ScanResult(ScanResultType.TEXT, scannedLinks)
