/*
 * Bundles an activity result's request code, result code and optional Intent data.
 */
package unnamed

import android.content.Intent

data class ActivityResultParams(
    val requestCode: Int,
    val resultCode: Int,
    val intent: Intent?
)

typealias ActivityResult = ActivityResultParams
