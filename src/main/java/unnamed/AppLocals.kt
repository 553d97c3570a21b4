/*
 * Holds a composition local whose own value is another composition local; reading it with no
 * provider above throws "No value".
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object AppLocals {

    val LocalAppValue: ProvidableCompositionLocal<ProvidableCompositionLocal<*>> = compositionLocalOf { error("No value") }
}
