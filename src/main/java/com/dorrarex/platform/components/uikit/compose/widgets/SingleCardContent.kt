/*
 * Wraps single-card content in its own Column with 4dp of vertical space above and below it. The
 * ColumnScope passed in is not used, so the content never gets the caller's column modifiers such
 * as weight.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SingleCardContent(private val content: @Composable () -> Unit) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Column {
            Spacer(Modifier.height(4.dp))
            content.invoke()
            Spacer(Modifier.height(4.dp))
        }
    }
}
