/*
 * Escapes text with Pattern.quote so a regex matches it literally.
 */
package unnamed

import java.util.regex.Pattern

fun quoteLiteral(literal: String): String {
    return Pattern.quote(literal)
}
