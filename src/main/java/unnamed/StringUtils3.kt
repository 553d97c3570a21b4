/*
 * Checks email syntax with a regex and reads customised string resources inside composition.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalResources

@Suppress("RegExpRedundantEscape")
fun String.isValidEmail(): Boolean {
    return isNotEmpty() &&
        "^(?=.{1,254}$)[A-Za-z0-9%](?!.*\\.\\.)[A-Za-z0-9.+_%-]{0,63}(?<!\\.)@(?:[\\p{L}0-9](?:[\\p{L}0-9-]*[\\p{L}0-9])?\\.)+\\p{L}{2,}"
            .toRegex()
            .matches(this)
}
@Composable
internal fun uikitStringResource(id: Int): String {
    val context = LocalResources.current
    return customizeString(context, context.getString(id))
}
