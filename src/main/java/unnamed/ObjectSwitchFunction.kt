/*
 * Runs one of several single-argument operations chosen by the construction index, mostly setting
 * up a kotlinx.serialization JsonBuilder or returning Unit.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder

public class ObjectSwitchFunction(
    private val index: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (index) {
            // Indexes 12, 16 and 17 only cast the argument, throwing ClassCastException on another
            // type, and return Unit.
            12 -> {
                p1 as Throwable
                Unit
            }

            16 -> {
                p1 as String
                Unit
            }

            17 -> {
                p1 as String
                Unit
            }

            23 -> {
                // Lenient parsing accepts relaxed syntax such as unquoted strings, unknown keys
                // are skipped instead of failing, and nulls are left out when encoding.
                val builder = p1 as JsonBuilder
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
                Unit
            }

            24 -> {
                val builder = p1 as JsonBuilder
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
                Unit
            }

            // Adds encodeDefaults, so default values are written, and coerceInputValues, so null
            // for a non-null field or an unknown enum value decodes to the default.
            25 -> {
                val builder = p1 as JsonBuilder
                builder.explicitNulls = false
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                builder.coerceInputValues = true
                Unit
            }

            26 -> {
                val builder = p1 as JsonBuilder
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                builder.explicitNulls = false
                Unit
            }

            27 -> {
                val collection = p1 as List<Any?>
                // True only for an empty list.
                collection.isEmpty()
            }

            // Index 28 (a type check of StatusEvent, a type that exists nowhere; nothing builds it)
            // is dropped.

            else -> {
                // Null is accepted here; any non-Throwable fails the cast.
                p1 as Throwable?
                Unit
            }
        }
}
