/*
 * Parcelable base that tags each scan result with its ScanResultType.
 */
package com.dorrarex.passwordmanager.qrscanner.data.model

import android.os.Parcelable

abstract class ScanResult(
    val type: ScanResultType,
    open val scannedLinks: List<ScannedLink> = listOf()
) : Parcelable
