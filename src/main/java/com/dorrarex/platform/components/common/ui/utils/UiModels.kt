/*
 * Resolves a Text to a String during composition by flattening its Argument list into raw values
 * used as format arguments.
 */
package com.dorrarex.platform.components.common.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

/**
 * StringText is returned as is, while both resource cases resolve through Compose resource
 * lookups.
 */
@Composable
fun Text.asString() = when (this) {
    is Text.StringText -> text
    is Text.StringResource -> stringResource(
        id = textResourceId,
        formatArgs = *args.argumentValues()
    )

    is Text.PluralStringResource -> pluralStringResource(
        id = textResourceId,
        count = count,
        formatArgs = *args.argumentValues()
    )
}

/**
 * Keeps argument order, so [IntValue(3), StringValue("a")] becomes [3, "a"] for %1$d and %2$s.
 */
fun List<Argument>.argumentValues(): Array<Any> = map {
    when (it) {
        is Argument.FloatValue -> it.value
        is Argument.IntValue -> it.value
        is Argument.StringValue -> it.value
        is Argument.LongValue -> it.value
    }
}.toTypedArray()
