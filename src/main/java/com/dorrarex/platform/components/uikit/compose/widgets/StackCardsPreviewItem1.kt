/*
 * Wraps a title and a description so that invoking the instance composes a StackCard with them.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable

class StackCardsPreviewItem1(private val title: String, private val description: String) {
    @Composable
    operator fun invoke() {
        StackCard(
            title = title,
            description = description,
        )
    }
}
