@file:JvmName("ColorStrings")

package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A packed Compose colour as Color prints itself ("Color(r, g, b, a, colour space)"), for Java
 * code that holds colours as longs.
 */
fun colorString(packed: Long): String = Color(packed.toULong()).toString()
