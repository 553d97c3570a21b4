/*
 * Scan result tagged UNKNOWN carrying a PossibleResultType; as a plain class it compares by
 * identity.
 */
package com.dorrarex.passwordmanager.qrscanner.data.model

import com.dorrarex.passwordmanager.qrscanner.data.model.raw.PossibleResultType
import kotlinx.parcelize.Parcelize

@Parcelize
class UnknownScanResult(val possibleResultType: PossibleResultType) : ScanResult(ScanResultType.UNKNOWN)
