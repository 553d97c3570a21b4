package unnamed

import android.content.Context

/** What the scanner checks the camera permission against (PermissionManager). */
interface QrScannerPermissionManager {
    val context: Context
}
