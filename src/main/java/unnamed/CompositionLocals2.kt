/*
 * Holds three composition locals whose defaults are built by DefaultValueProvider with the
 * arguments 4, 5 and 6.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

object CompositionLocals2 {

    val localFirst = compositionLocalOf(defaultFactory = DefaultValueProvider(4))

    val localSecond = compositionLocalOf(defaultFactory = DefaultValueProvider(5))

    val localThird = compositionLocalOf(defaultFactory = DefaultValueProvider(6))
}
