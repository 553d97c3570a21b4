/*
 * Exposes the private qr_scanner_preferences SharedPreferences, opened once per instance at
 * construction.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class QrScannerPreferences(
    context: Context,
) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("qr_scanner_preferences", Context.MODE_PRIVATE)
}
