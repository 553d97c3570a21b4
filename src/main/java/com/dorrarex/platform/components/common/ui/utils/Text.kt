/*
 * Models displayable text as a serializable sealed hierarchy: a literal string, a string resource
 * with arguments, or a plural resource with a count and arguments, resolved later by asString.
 */
package com.dorrarex.platform.components.common.ui.utils

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import kotlinx.serialization.Serializable

/**
 * Describes text that can come from two sources: string resources or simple string.
 */
@Serializable
sealed interface Text {

    @Serializable
    data class StringText(val text: String) : Text

    /**
     * The id is a plain Int, so it serializes as a number and is looked up only when resolved.
     */
    @Serializable
    data class StringResource(
        @StringRes val textResourceId: Int,
        val args: List<Argument>,
    ) : Text {
        /**
         * Vararg form so callers can pass arguments directly instead of building a list.
         */
        constructor(@StringRes textResourceId: Int, vararg args: Argument) : this(
            textResourceId,
            args.asList()
        )
    }

    /**
     * count only selects the plural form, so it must also be in args if the string prints it.
     */
    @Serializable
    data class PluralStringResource(
        @PluralsRes val textResourceId: Int,
        val count: Int,
        val args: List<Argument>,
    ) : Text {
        constructor(@PluralsRes textResourceId: Int, count: Int, vararg args: Argument) : this(
            textResourceId,
            count,
            args.asList()
        )
    }
}
