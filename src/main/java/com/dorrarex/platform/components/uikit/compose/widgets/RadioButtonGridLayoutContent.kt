/*
 * Calls RadioButtonGridLayout directly, with no UiKitTheme wrapped around it.
 */
package com.dorrarex.platform.components.uikit.compose.widgets

import androidx.compose.runtime.Composable

@Composable
private fun RadioButtonGridLayoutContent() {
    RadioButtonGridLayout()
}
